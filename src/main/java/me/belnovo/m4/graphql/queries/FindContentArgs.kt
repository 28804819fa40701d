/*
 * Pairs a content id with its ContentType, compared by value as a data class.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.model_23.ContentType

data class FindContentArgs(val id: String, val contentType: ContentType)
