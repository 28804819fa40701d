package me.belnovo.m4.graphql.queries

/**
 * Key of FindSportTask's shared tasks (OnDemandMap): one task per id.
 */
data class FindSportArgs(val id: String)
