/*
 * Holds the application that a channel list is requested for, compared by value.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.type.Application

data class ChannelListArgs(val application: Application)
