package me.belnovo.m4.api_23.type;

/**
 * Specifies if content entry title or cover_title should be displayed for the content.
 */
public enum CoverTitleType {
    /**
     * Display full title
     */
    TITLE,
    /**
     * Display cover title
     */
    COVER_TITLE,
    /**
     * Do not display either title or cover title
     */
    NONE
}
