/*
 * Carries the Application value GetBreakingNewsTask sends with its query.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.type.Application

data class GetBreakingNewsArgs(
  val application: Application
)
