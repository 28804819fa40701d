package me.belnovo.m4.appearance;

import me.belnovo.m4.R;

public enum FontSize {
    /**
     * Default font size.
     */
    DEFAULT("default", R.id.tv_small_font, R.style.AppTheme_DF),
    /**
     * Large font size.
     */
    LARGE("large", R.id.tv_large_font, R.style.AppTheme_LF);

    /**
     * Constant for the url parameter that stores the currently selected font size.
     */
    public static final String fontSizeKey = "fontSize";
    /**
     * Value of the fontSize URL parameter, e.g. LARGE gives fontSize=large.
     */
    public final String fontSizeParam;
    public final int resId;
    /**
     * Applied with force on top of the skin theme in AppearanceSetting.getContextWrapper.
     */
    public final int styleId;

    FontSize(String fontSizeParam, int resId, int styleId) {
        this.fontSizeParam = fontSizeParam;
        this.resId = resId;
        this.styleId = styleId;
    }

}
