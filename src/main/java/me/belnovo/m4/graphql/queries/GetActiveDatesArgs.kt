/*
 * Carries the event value GetActiveDatesTask passes to its query.
 */
package me.belnovo.m4.graphql.queries

data class GetActiveDatesArgs(
  val event: String
)
