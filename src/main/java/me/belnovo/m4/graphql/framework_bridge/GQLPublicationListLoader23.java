/*
 * Connects list interests to expandable GraphQL queries. Each interest registers itself as its
 * query's listener, asks the query for pages when more items are wanted, and feeds each returned
 * page into its list through expand. The progress LiveData goes true when more is asked for on an
 * incomplete list, and false when a page or a failure comes back.
 */
package me.belnovo.m4.graphql.framework_bridge;

import java.util.ArrayList;

import me.belnovo.m4.data.PublicationStore;
import me.belnovo.m4.models.PublicationModel;

public abstract class GQLPublicationListLoader23<T_Loader_Key> extends PublicationListLoader23<T_Loader_Key>
{
	public GQLPublicationListLoader23(PublicationStore publicationStore)
	{
		super(publicationStore);
	}

	public abstract class GQLInterest extends PublicationListInterest implements GraphQLExpandableQuery23.ExpandableQueryListener<PublicationModel>
	{
		private final GraphQLExpandableQuery23<?, PublicationModel> query;

		public GQLInterest(T_Loader_Key key, GraphQLExpandableQuery23<?, PublicationModel> query)
		{
			super(key);
			this.query = query;
			// Makes this interest the query's only result listener. Calling onResult again on the
			// same query replaces it. A failed page ends the progress as a result does.
			query.onResult(this, error -> isInProgressLiveData.postValue(false));
		}

		@Override
		public void loadFromStart(final int itemCount)
		{
			// Resetting first makes the next page request start again from page 1.
			query.resetPaging();
			loadMore(itemCount);
		}

		@Override
		public void loadMore(int itemCount)
		{
			if (query instanceof GraphQLPageableQuery23 && !isComplete)
				((GraphQLPageableQuery23) query).loadPage(itemCount);

			isInProgressLiveData.postValue(!isComplete);
		}

		@Override
		public void onResult(ArrayList<PublicationModel> publications, boolean isComplete)
		{
			expand(publications, isComplete);
			isInProgressLiveData.postValue(false);
		}

	}
}
