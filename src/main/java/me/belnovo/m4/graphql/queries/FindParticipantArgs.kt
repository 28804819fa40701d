package me.belnovo.m4.graphql.queries

/**
 * Key of FindParticipantTask's shared tasks (OnDemandMap): one task per id.
 */
data class FindParticipantArgs(val id: String)
