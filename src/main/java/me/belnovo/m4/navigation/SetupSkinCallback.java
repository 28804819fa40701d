package me.belnovo.m4.navigation;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.Utils;

/**
 * Stores the skin the host reports, once the setup's fragment is shown, as the setup's associated
 * skin.
 */
public final class SetupSkinCallback implements Utils.ValueCallback<Skin> {
    public final DisplaySetup displaySetup;


    @Override // me.belnovo.m4.utils.Utils.ValueCallback
    public final void post(Skin skin) {
        DisplaySetup.applyAssociatedSkin(displaySetup, skin);
    }

    public SetupSkinCallback(DisplaySetup displaySetup) {
        this.displaySetup = displaySetup;
    }
}
