package me.belnovo.m4.navigation;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.CommandObserver;
import me.belnovo.m4.utils.Utils;

/**
 * post stores the reported skin on the setup; execute updates the layout through M4SCommands.
 */
public final class SetupSkinCallback implements Utils.ValueCallback, CommandObserver.Operation {
    public final DisplaySetup displaySetup;


    @Override // me.belnovo.m4.utils.Utils.ValueCallback
    public final void post(Object obj) {
        DisplaySetup.applyAssociatedSkin(displaySetup, (Skin) obj);
    }
    @Override // me.belnovo.m4.utils.CommandObserver.Operation
    public final void execute(Object obj) {
        M4SCommands.updateLayoutTo(displaySetup, (M4SCommands.Commands) obj);
    }

    public SetupSkinCallback(DisplaySetup displaySetup) {
        this.displaySetup = displaySetup;
    }
}
