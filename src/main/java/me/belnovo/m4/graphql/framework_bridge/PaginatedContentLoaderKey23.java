/*
 * Identifies the paginated content of one menu item by its id, so that equal ids share one loader
 * interest, and builds the query that fetches that content.
 */
package me.belnovo.m4.graphql.framework_bridge;

import java.util.Objects;

import me.belnovo.m4.models.PublicationModel;

public class PaginatedContentLoaderKey23 extends GQLListLoaderKey23
{
	private final String menuItemId;

	public PaginatedContentLoaderKey23(String menuItemId)
	{
		this.menuItemId = menuItemId;
	}

	@Override
	public GraphQLExpandableQuery23<?, PublicationModel> createQuery()
	{
		return new PaginatedContentTask23(menuItemId);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		PaginatedContentLoaderKey23 key = (PaginatedContentLoaderKey23) o;
		// Equality uses only the id, matching hashCode, so a new key object for the same menu item
		// finds the existing interest.
		return menuItemId.equals(key.menuItemId);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(menuItemId);
	}
}
