/*
 * Holds four seasonal-content flags given at construction. Each accessor reports its flag as on
 * when the stored value is true or when TestSettings.MOCK_SEASONAL_CONTENT_AVAILABLE is set, so
 * that one switch turns all four on together.
 */
package me.belnovo.m4.models;

import me.belnovo.m4.utils.TestSettings;

public class ApiSettings {
    /**
     * These are the raw values as passed in; read them through the accessors so the TestSettings
     * override applies.
     */
    protected boolean fina2022Active;
    protected boolean qatar2022Active;
    protected boolean fina2023Active;
    protected boolean worldAthletics2023Active;

    public ApiSettings(boolean fina2022Active, boolean qatar2022Active, boolean fina2023Active, boolean worldAthletics2023Active) {
        this.fina2022Active = fina2022Active;
        this.qatar2022Active = qatar2022Active;
        this.fina2023Active = fina2023Active;
        this.worldAthletics2023Active = worldAthletics2023Active;
    }

    public boolean fina2022Active() {
        return fina2022Active || TestSettings.MOCK_SEASONAL_CONTENT_AVAILABLE;
    }

    public boolean fina2023Active() {
        return fina2023Active || TestSettings.MOCK_SEASONAL_CONTENT_AVAILABLE;
    }

    public boolean qatar2022Active() {
        return qatar2022Active || TestSettings.MOCK_SEASONAL_CONTENT_AVAILABLE;
    }

    public boolean worldAthletics2023Active() {
        return worldAthletics2023Active || TestSettings.MOCK_SEASONAL_CONTENT_AVAILABLE;
    }
}
