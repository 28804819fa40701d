package me.belnovo.m4.graphql.queries

/**
 * Key of FindCountryTask's shared tasks (OnDemandMap): one task per id.
 */
data class FindCountryArgs(val id: String)
