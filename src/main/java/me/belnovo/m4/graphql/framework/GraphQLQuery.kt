/*
 * Turns one Apollo query callback into a suspending load that many coroutines can await together.
 * The first load call enqueues the query with this object as its callback. Any later calls made
 * before the answer arrives only join the waiting list. When onResponse or onFailure runs, it
 * resumes every waiter with the converted result or a QueryError and then empties the list, so the
 * next load sends a fresh query.
 */
package me.belnovo.m4.graphql.framework

import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import me.belnovo.m4.api_23.api.CoreAppSyncClient

abstract class GraphQLQuery<T_GQLQueryData : Operation.Data, T_Result> : GraphQLCall.Callback<T_GQLQueryData>() {
    /**
     * Access is guarded by synchronizing on this list. Each waiter is resumed once and then
     * removed.
     */
    private val suspendedCoroutines: MutableList<Continuation<T_Result>> = mutableListOf()
    private var onClearedCallback: () -> Unit = {}

    abstract fun provideQuery(): Query<T_GQLQueryData, T_GQLQueryData, out Operation.Variables>
    abstract fun convert(data: T_GQLQueryData): T_Result

    /**
     * This neither locks nor clears the list. The callers in this class do both.
     */
    fun handleQueryError(error: QueryError) {
        for (coroutine in suspendedCoroutines) {
            coroutine.resumeWithException(error)
        }
    }

    public override fun onFailure(ex: ApolloException) {
        synchronized(suspendedCoroutines) {
            handleQueryError(
                QueryError(QueryError.Type.SDK, ex.message ?: "", ex)
            )
            suspendedCoroutines.clear()
        }
    }

    public override fun onResponse(response: Response<T_GQLQueryData>) {
        synchronized(suspendedCoroutines) {
            if (!response.hasErrors()) {
                try {
                    val result = convert(response.data()!!)
                    suspendedCoroutines.forEach {
                        it.resume(result)
                    }
                } catch (e: Exception) {
                    handleQueryError(
                        QueryError(QueryError.Type.PARSE, e.message ?: "", e)
                    )
                }
            } else {
                // A response that has errors is still accepted if its data converts. Only when
                // conversion throws, including when the data is null, is the first API error
                // message reported.
                try {
                    // Errors are ignored as long as the data can still be converted
                    val result = convert(response.data()!!)
                    suspendedCoroutines.forEach {
                        it.resume(result)
                    }
                } catch (e: Exception) {
                    handleQueryError(
                        QueryError(QueryError.Type.API, response.errors()[0].message() ?: "", null)
                    )
                }
            }

            // This runs after either outcome, so resumed continuations are never resumed a second
            // time.
            suspendedCoroutines.clear()
        }
    }

    suspend fun load(): T_Result = suspendCoroutine {
        synchronized(suspendedCoroutines) {
            suspendedCoroutines.add(it)

            // Only the first waiter sends the request. For example, if three loads arrive before
            // the reply, one query is made and all three receive the same result.
            if (suspendedCoroutines.count() == 1) {
                CoreAppSyncClient.client.query(provideQuery())
                .enqueue(this)
            }
        }
    }
}
