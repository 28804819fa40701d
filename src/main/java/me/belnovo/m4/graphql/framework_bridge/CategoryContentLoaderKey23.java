/*
 * Identifies one category's publication list by its id, so that equal ids share one loader
 * interest, and builds the query that fetches that category's items.
 */
package me.belnovo.m4.graphql.framework_bridge;

import java.util.Objects;

import me.belnovo.m4.models.PublicationModel;

public class CategoryContentLoaderKey23 extends GQLListLoaderKey23
{
	private final String categoryId;

	public CategoryContentLoaderKey23(String categoryId)
	{
		this.categoryId = categoryId;
	}

	@Override
	public GraphQLExpandableQuery23<?, PublicationModel> createQuery()
	{
		return new CategoryItemsTask23(categoryId, null);
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		CategoryContentLoaderKey23 key = (CategoryContentLoaderKey23) o;
		// Equality rests on the id alone, matching hashCode, so a new key for the same category
		// finds the existing entry in the loader's maps.
		return categoryId.equals(key.categoryId);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(categoryId);
	}
}
