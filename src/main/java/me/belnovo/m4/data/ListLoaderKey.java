/*
 * Identifies one list to load by its root category id, its category id and its list kind, and
 * serves as a value key. equals and hashCode compare all three fields and handle nulls, so two
 * keys built from equal values match the same entry. isMixedCategory reports keys that have no
 * category, and the two-argument constructor always produces such a key.
 */
package me.belnovo.m4.data;

public class ListLoaderKey {

    /**
     * Kinds of list a key can name; MixedListLoader picks its query by whether this is
     * MIXED_TYPE_BY_SPORT.
     */
    public enum ListInstance {
        START_FEATURED,
        BREAKING_NEWS,
        START_VIDEOS,
        START_FURTHER,
        GENERIC_ARTICLES,
        GENERIC_GALLERIES,
        GENERIC_VIDEOS,
        RELATED_PUBLICATIONS,
        MIXED_TYPE,
        MIXED_TYPE_BY_SPORT
    }

    public final String rootCategoryId;
    public final String categoryId;
    public final ListInstance listInstance;

    /** Basic constructor */
    public ListLoaderKey(String rootCategoryId, String categoryId, ListInstance listInstance) {
        this.rootCategoryId = rootCategoryId;
        this.categoryId = categoryId;
        this.listInstance = listInstance;
    }

    /** No category: can't be null */
    public ListLoaderKey(ListInstance listInstance, String rootCategoryId) {
        this.rootCategoryId = rootCategoryId;
        this.categoryId = "";
        this.listInstance = listInstance;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ListLoaderKey))
            return false;
        final ListLoaderKey other = (ListLoaderKey) o;

        if (rootCategoryId == null ? other.rootCategoryId != null : !rootCategoryId.equals(other.rootCategoryId))
            return false;
        if (this.categoryId == null ? other.categoryId != null : !this.categoryId.equals(other.categoryId))
            return false;
        if (this.listInstance == null ? other.listInstance != null : !this.listInstance.equals(other.listInstance))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each field is folded in as result * 59 + its hash, with 43 standing for null; a key with
        // all three fields null hashes to ((1*59+43)*59+43)*59+43 = 357642.
        int result = 1;
        result = result * PRIME + (this.rootCategoryId == null ? 43 : this.rootCategoryId.hashCode());
        result = result * PRIME + (this.categoryId == null ? 43 : this.categoryId.hashCode());
        result = result * PRIME + (this.listInstance == null ? 43 : this.listInstance.hashCode());
        return result;
    }

    /**
     * A null categoryId and an empty one both count as no category, because keys may come from
     * either constructor.
     */
    public boolean isMixedCategory() {
        return this.categoryId == null || this.categoryId.isEmpty();
    }

    @Override
    public String toString() {
        return listInstance.name();
    }
}
