/*
 * Holds the application, tag, optional branding and page number for one tag search.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.type.Application

data class SearchByTagArgs(val application: Application, val tagId: String, val branding: String?, val page: Int)
