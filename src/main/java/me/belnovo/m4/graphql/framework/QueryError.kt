package me.belnovo.m4.graphql.framework

/**
 * The failure given to loaders, and its Type says whether conversion, the API or the SDK failed.
 */
class QueryError(private val errorType: Type, message: String, e: Throwable?) : Exception(message, e) {
    enum class Type {
        PARSE, API, SDK
    }
}
