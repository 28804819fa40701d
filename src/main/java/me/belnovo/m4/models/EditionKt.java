/*
 * Gathers branding id strings as constants in a final holder class: a default id, ids for several
 * events and editions, two countdown variants and one more standalone id. Every value is
 * lowercase, which matches the Locale.ROOT lowercasing that the model constructors apply to
 * branding.
 */
package me.belnovo.m4.models;

public final class EditionKt {
    
    public static final String BRANDING_ID_DEFAULT = "m4";
    public static final String BRANDING_ID_BEIJING_22 = "beijing2022";
    public static final String BRANDING_ID_FIFA_22 = "qatar2022";
    public static final String BRANDING_ID_TOKYO_21 = "tokyo2020";
    public static final String BRANDING_ID_EURO_24 = "eb_2024";
    public static final String BRANDING_ID_EURO_24_COUNTDOWN = "eb_2024_countdown";
    public static final String BRANDING_ID_FINA_23 = "fina2023";
    public static final String BRANDING_ID_PARIS_24 = "paris_2024";
    public static final String BRANDING_ID_PARIS_2024_COUNTDOWN = "paris_2024_countdown";
    public static final String BRANDING_ID_WA_23 = "athletics2023";

    public static final String BRANDING_ID_BOXUTCA = "boxutca";
}
