/*
 * Serialises page loads. loadPage queues an item count, and execute sends at most one request at a
 * time, taking the page number from the parent's next-page counter. Each result clears the busy
 * flag and starts the next queued request.
 */
package me.belnovo.m4.graphql.framework_bridge;

import com.apollographql.apollo.api.Operation;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class GraphQLPageableQuery23<T_GQLQueryData extends Operation.Data, T_Result>
		  extends GraphQLExpandableQuery23<T_GQLQueryData, T_Result>
{

	private final Queue<Integer> pageQueue = new ArrayDeque<>();
	private boolean isExecuting = false;

	@Override
	public final void execute()
	{
		if (!pageQueue.isEmpty() && !isExecuting)
		{
			isExecuting = true;
			// The page is read when the request is sent, so a queued request gets the page that
			// follows the previous result.
			execute(pageQueue.poll(), page);
		}
	}

	@Override
	public void onResult(PageQueryResult<T_Result> pageQueryResult)
	{
		isExecuting = false;
		super.onResult(pageQueryResult);
		execute();
	}

	@Override
	protected void notifyFailure(GraphQLQueryError error)
	{
		// A failed page ends the request as a result does, so the next loadPage is sent.
		isExecuting = false;
		super.notifyFailure(error);
	}

	public abstract void execute(int itemCount, int page);

	public void loadPage(int itemCount)
	{
		pageQueue.add(itemCount);
		execute();
	}
}
