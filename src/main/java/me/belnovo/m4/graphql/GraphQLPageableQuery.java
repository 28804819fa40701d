/*
 * Adds a queue of page sizes and a busy flag so that only one page request is in flight at a time.
 * Callers add sizes to pageQueue and call execute(). Each call takes the next size and sends it
 * with the stored token. Each result or error clears the flag. Subclasses build the actual query
 * in execute(int, String).
 */
package me.belnovo.m4.graphql;

import com.apollographql.apollo.api.Operation;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class GraphQLPageableQuery<T_GQLQueryData extends Operation.Data, T_Result>
        extends GraphQLExpandableQuery {

    public Queue<Integer> pageQueue = new ArrayDeque<>();
    public boolean isExecuting = false;

    public abstract void execute(int nItems, String nextToken);

    @Override
    public final void execute() {
        // Returns when no size is queued or a request is pending. For example, with the queue [20,
        // 20], two quick calls send only one request.
        if (pageQueue.isEmpty() || isExecuting) {
            return;
        }
        isExecuting = true;
        execute(pageQueue.poll(), nextToken);
    }

    @Override
    public void onResult(Object result) {
        // The flag is cleared before the base class may call execute() for the next page;
        // otherwise that call would return without doing anything.
        isExecuting = false;
        super.onResult((PageQueryResult<T_Result>) result);
    }

    @Override
    public void onResult(PageQueryResult result) {
        isExecuting = false;
        super.onResult(result);
    }

    @Override
    protected void deliverError(GraphQLQueryError error) {
        // A failed page ends the request as a result does, so a later execute() can send one.
        isExecuting = false;
        super.deliverError(error);
    }
}
