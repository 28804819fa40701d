/*
 * Holds the user's font size, contrast mode and skin, and turns them into an Android theme wrapper
 * and a query fragment for web content. The constructor and every setter post this same object to
 * appearanceLiveData, so observers re-read the whole setting after any change. The clone methods
 * return a separate object with its own LiveData.
 */
package me.belnovo.m4.appearance;

import android.content.Context;

import java.util.Locale;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.MutableLiveData;

import me.belnovo.m4.utils.Utils;

public class AppearanceSetting {

    private FontSize fontSize;
    private ContrastMode contrastMode;
    private Skin skin;

    public final MutableLiveData<AppearanceSetting> appearanceLiveData = new MutableLiveData<>();

    public AppearanceSetting(FontSize fontSize, ContrastMode contrastMode, Skin skin) {
        this.fontSize = fontSize;
        this.contrastMode = contrastMode;
        this.skin = skin;
        // postValue rather than setValue, so construction is allowed off the main thread;
        // observers get the value only on a later main-thread pass.
        appearanceLiveData.postValue(this);
    }

    /**
     * Observers of this instance are not told about the copy, because the copy posts only to its
     * own LiveData.
     */
    public AppearanceSetting cloneWithContrastMode(ContrastMode contrastMode) {
        return new AppearanceSetting(fontSize, contrastMode, skin);
    }

    public AppearanceSetting cloneWithSkin(Skin skin) {
        return new AppearanceSetting(fontSize, contrastMode, skin);
    }

    public String appendToArticleUrl(String url) {
        // Picks the separator from the URL: "page" becomes
        // "page?fontSize=default&layout=dark&branding=M4" with the default settings, while
        // "page?id=1" gets "&" instead.
        return url + (url.contains("?") ? "&" : "?") + getFragmentForUrl();
    }

    public MutableLiveData<AppearanceSetting> getAppearanceLiveData() {
        return appearanceLiveData;
    }

    public ContextThemeWrapper getContextWrapper(Context context) {
        ContextThemeWrapper wrapper =
                new ContextThemeWrapper(context, getStyleResId(context));
        // The font style is applied over the skin and contrast style with force set to true, so
        // its attributes override any that are shared.
        wrapper.getTheme().applyStyle(getFontSize().styleId, true);
        return wrapper;
    }

    public ContrastMode getContrastMode() {
        return contrastMode;
    }

    public FontSize getFontSize() {
        return fontSize;
    }

    /**
     * This method retrieves fragment data for url that's passed to web views throughout the whole
     * app.
     *
     * @return Definition of font, contrast mode and branding settings for URLs.
     */
    public String getFragmentForUrl() {
        // The skin decides the layout value through getContrastModeParam, and the branding is
        // upper-cased, so DEFAULT gives "M4".
        return FontSize.fontSizeKey + "=" + getFontSize().fontSizeParam + "&" +
                ContrastMode.contrastModeKey + "=" + getContrastMode().getContrastModeParam(skin) +
                "&branding=" + skin.brandingId.toUpperCase();
    }

    public Skin getSkin() {
        return skin;
    }

    public Skin getSkinForBranding(String branding) {
        if (Utils.notEmpty(branding)) {
            // A branding that Skin.forBranding does not know gives null, and that null falls back
            // to the current skin.
            return Utils.defaultIfNull(Skin.forBranding(branding), skin);
        }
        return skin;
    }

    public int getStyleResId(Context context) {
        // The style name is built as skin_contrast in lower case, for example "paris_24_bright";
        // getIdentifier returns 0 when no style of that name exists.
        String styleName = getSkin().name().toLowerCase(Locale.ROOT) + "_" +
                getContrastMode().name().toLowerCase(Locale.ROOT);
        return context.getResources().getIdentifier(styleName, "style", context.getPackageName());
    }

    public void setContrastMode(ContrastMode contrastMode) {
        this.contrastMode = contrastMode;
        // The setters change this instance in place and post it again, unlike the clone methods.
        appearanceLiveData.postValue(this);
    }

    public void setFontSize(FontSize fontSize) {
        this.fontSize = fontSize;
        appearanceLiveData.postValue(this);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        appearanceLiveData.postValue(this);
    }
}
