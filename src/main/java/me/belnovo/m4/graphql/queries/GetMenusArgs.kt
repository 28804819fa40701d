/*
 * Holds the one input of a menu query, the target application.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.type.Application

data class GetMenusArgs(val application: Application)
