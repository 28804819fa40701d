package me.belnovo.m4.api_23.type;

/**
 * Specifies what aspect ratio image should be displayed for the content.
 */
public enum DisplayImageType {
    /**
     * Display basic image
     */
    IMAGE,
    /**
     * Display 9:16 aspect ratio image
     */
    IMAGE9X16,
    /**
     * Display 1:1 aspect ratio image
     */
    IMAGE1X1,
    /**
     * Do not display any image
     */
    NONE
}
