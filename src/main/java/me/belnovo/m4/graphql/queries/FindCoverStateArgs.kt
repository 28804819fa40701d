package me.belnovo.m4.graphql.queries

/**
 * Key of FindCoverStateTask's shared tasks (OnDemandMap): one task per id.
 */
data class FindCoverStateArgs(val id: String)
