/*
 * A text-size picker with seven fixed scale factors, from 2.0 down to 0.5. The chosen key string
 * is stored in the captions text-size preference. All rows use colour 0, so they are drawn with
 * the text-row layout.
 */
package me.belnovo.m4.dialog_setting_captions;

import me.belnovo.m4.data.M4SportPreferences;

public class SettingCaptionsTextSizeDialog extends SettingCaptionsDialog {

    /**
     * For re-creation by the fragment manager; the title comes back from the arguments.
     */
    public SettingCaptionsTextSizeDialog() {
        this(null);
    }

    public SettingCaptionsTextSizeDialog(String title) {
        super(title);
        // The key is the scale factor as a string and the label is its percentage, so "1.75" is
        // shown as "175%". Highlighting needs the saved preference to hold exactly this string.
        items.add(new KeyValues("2.0", "200%", null, 0));
        items.add(new KeyValues("1.75", "175%", null, 0));
        items.add(new KeyValues("1.5", "150%", null, 0));
        items.add(new KeyValues("1.25", "125%", null, 0));
        items.add(new KeyValues("1.0", "100%", null, 0));
        items.add(new KeyValues("0.75", "75%", null, 0));
        items.add(new KeyValues("0.5", "50%", null, 0));

    }


    @Override
    public String getSelectedItem() {
        return M4SportPreferences.get(getContext()).getCaptionsPreferences().getTextSize();
    }

    @Override
    public void setSelectedItem(String textSize) {
        M4SportPreferences.get(getContext()).getCaptionsPreferences().setTextSize(textSize).save();
    }
}
