/*
 * Loader whose interests take their query from the key itself, so any GQLListLoaderKey23 subclass
 * can be loaded without a loader class of its own.
 */
package me.belnovo.m4.graphql.framework_bridge;

import me.belnovo.m4.data.PublicationStore;
import me.belnovo.m4.models.PublicationModel;

public class GenericPublicationListLoader23 extends GQLPublicationListLoader23<GQLListLoaderKey23>
{
	@Override
	public PublicationListInterest createNewInterest(final GQLListLoaderKey23 listLoaderKey)
	{
		// A fresh query is made for each new interest, so interests never share paging state.
		return new GenericPublicationListInterest(listLoaderKey, listLoaderKey.createQuery());
	}

	/**
	 * @param publicationStore The store that loaded publications are added to
	 */
	public GenericPublicationListLoader23(PublicationStore publicationStore)
	{
		super(publicationStore);
	}

	public class GenericPublicationListInterest extends GQLInterest
	{
		public GenericPublicationListInterest(GQLListLoaderKey23 key, GraphQLExpandableQuery23<?, PublicationModel> query)
		{
			super(key, query);
		}
	}
}
