/*
 * Carries the owning dialog to the row view holders. SettingCaptionsItemVH casts its listener to
 * this type to reach itemClickListener.
 */
package me.belnovo.m4.dialog_setting_captions;

public final class SettingCaptionsDialogListener implements SettingCaptionsItemVH.Listener {

    public final SettingCaptionsDialog dialog;

    public SettingCaptionsDialogListener(SettingCaptionsDialog dialog) {
        this.dialog = dialog;
    }
}
