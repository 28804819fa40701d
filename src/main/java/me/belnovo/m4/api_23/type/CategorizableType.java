package me.belnovo.m4.api_23.type;

/**
 * Definition of possible values for concrete types.
 */
public enum CategorizableType {
    /**
     * Corresponds to the Concrete Article type.
     */
    Article,
    /**
     * Corresponds to the Concrete Video type.
     */
    Video,
    /**
     * Corresponds to the Concrete Gallery type.
     */
    Gallery,
    /**
     * Corresponds to the Concrete News Feed type.
     */
    NewsFeed,
    /**
     * Corresponds to the Concrete AOD type.
     */
    AOD
}
