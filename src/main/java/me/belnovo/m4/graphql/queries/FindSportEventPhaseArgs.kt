package me.belnovo.m4.graphql.queries

/**
 * Key of FindSportEventPhaseTask's shared tasks (OnDemandMap): one task per id.
 */
data class FindSportEventPhaseArgs(val id: String)
