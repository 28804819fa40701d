/*
 * Turns clicks into calls to one of three static SettingsPageFragment methods, passing the bound
 * fragment and the clicked view; the index fixed at construction picks the method.
 */
package settings.handlers;

import android.view.View;

import me.belnovo.m4.page_settings.SettingsPageFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsPageFragment fragment;

    public SettingsClickListener(SettingsPageFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Any index other than 0 or 1 reaches openColorDialog.
        switch (index) {
            case 0 -> SettingsPageFragment.openTextSizeDialog(this.fragment, v);
            case 1 -> SettingsPageFragment.openFontDialog(this.fragment, v);
            default -> SettingsPageFragment.openColorDialog(this.fragment, v);
        }
    }
}
