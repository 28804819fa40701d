/*
 * Wraps a GraphQL query whose results arrive as numbered pages, tracking which page comes next and
 * whether the last page has been reached. The query registers itself with the base class as its
 * own result listener. It turns each page result into an item list plus a completion flag and
 * forwards both to the one listener set through onResult. resetPaging returns it to page 1 for a
 * reload.
 */
package me.belnovo.m4.graphql.framework_bridge;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.apollographql.apollo.api.Operation;

import java.util.ArrayList;

import me.belnovo.m4.graphql.framework_old.GraphQLQuery;

public abstract class GraphQLExpandableQuery23<T_GQLQueryData extends Operation.Data, T_Result> extends GraphQLQuery<T_GQLQueryData, GraphQLExpandableQuery23.PageQueryResult<T_Result>> implements GraphQLQuery.QueryResultListener<GraphQLExpandableQuery23.PageQueryResult<T_Result>>
{
	private boolean isComplete = false;
	protected int page = 1; // Page to be loaded, not the current page

	private ExpandableQueryListener<T_Result> expandableQueryListener;

	public GraphQLExpandableQuery23<T_GQLQueryData, T_Result>

	onResult(final ExpandableQueryListener<T_Result> pageQueryResultListener)
	{
		// Failures are ignored by default
		return onResult(pageQueryResultListener, error -> {});
	}

	@SuppressLint("CheckResult")
	public GraphQLExpandableQuery23<T_GQLQueryData, T_Result> onResult(ExpandableQueryListener<T_Result> pageQueryResultListener, QueryFailureListener queryFailureListener)
	{
		// Only one listener is kept; a later call replaces it.
		expandableQueryListener = pageQueryResultListener;
		super.onResult(this, queryFailureListener);

		return this;
	}

	@Override
	public void onResult(final PageQueryResult<T_Result> pageQueryResult)
	{
		page = pageQueryResult.currentPage + 1;
		// Complete once the pages seen cover the total: with perPage 20, currentPage 3 and total
		// 55, 60 >= 55, so no further page is expected.
		isComplete = pageQueryResult.perPage * pageQueryResult.currentPage >= pageQueryResult.total;

		expandableQueryListener.onResult(pageQueryResult.items, isComplete());
	}

	public final boolean isComplete()
	{
		return isComplete;
	}

	public void resetPaging()
	{
		page = 1;
		isComplete = false;
	}

	public interface ExpandableQueryListener<T_Item>
	{
		void onResult(@NonNull ArrayList<T_Item> items, boolean isComplete);
	}

	public static class PageQueryResult<T_Item>
	{
		public final int total, perPage, currentPage;
		public final ArrayList<T_Item> items;

		public PageQueryResult(@NonNull ArrayList<T_Item> items, int currentPage, int perPage, int total)
		{
			this.items = items;
			this.currentPage = currentPage;
			this.perPage = perPage;
			this.total = total;
		}
	}
}
