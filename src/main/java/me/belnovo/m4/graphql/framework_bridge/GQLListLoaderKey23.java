/*
 * Base for keys that name a publication list and build its query.
 */
package me.belnovo.m4.graphql.framework_bridge;

import me.belnovo.m4.models.PublicationModel;

public abstract class GQLListLoaderKey23
{
	public abstract GraphQLExpandableQuery23<?, PublicationModel> createQuery();

}
