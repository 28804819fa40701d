package me.belnovo.m4.appearance;

import me.belnovo.m4.R;

public enum ContrastMode {
    /**
     * Dark contrast mode.
     */
    DARK("dark", "dark", R.id.cmode_dark, R.style.default_dark),
    /**
     * Bright contrast mode.
     */
    BRIGHT("light", "light", R.id.cmode_bright, R.style.default_bright),
    /**
     * High contrast mode.
     */
    HIGH_CONTRAST("contrast", "contrast", R.id.cmode_high_contrast, R.style.default_high_contrast),
    /**
     * Night contrast mode.
     */
    NIGHT("night", "night", R.id.cmode_night, R.style.default_night);

    /**
     * Constant for the url parameter that stores the currently selected contrast mode.
     */
    public static final String contrastModeKey = "layout";
    /**
     * Value sent for the "layout" URL parameter, e.g. BRIGHT sends "light", not "bright".
     */
    public final String contrastModeParam;
    /**
     * Parameter value used instead of {@link #contrastModeParam} for the PARIS_24 skin.
     */
    public final String contrastModeParam_beijing_22;
    /**
     * resId is a view id; styleId is the theme style for this mode.
     */
    public final int resId;
    public final int styleId;

    ContrastMode(String contrastModeParam, String contrastModeParam_beijing_22, int resId, int styleId) {
        this.contrastModeParam = contrastModeParam;
        this.contrastModeParam_beijing_22 = contrastModeParam_beijing_22;
        this.resId = resId;
        this.styleId = styleId;
    }



    /**
     * Only PARIS_24 reads the alternate field. Every mode currently holds identical strings in
     * both fields, so the result is the same either way.
     */
    public String getContrastModeParam(Skin skin) {
        if (skin != Skin.PARIS_24) {
            return contrastModeParam;
        }
        return contrastModeParam_beijing_22;
    }
}
