package me.belnovo.m4.api_23.type;

/**
 * Definition of autoplay video type values.
 */
public enum AutoplayVideoType {
    /**
     * MEDIAKLIKK here is unrelated to Application.MEDIAKLIKK despite the shared name.
     */
    YOUTUBE,
    FACEBOOK,
    MEDIAKLIKK
}
