/*
 * A font picker built from the system font map. It offers a default row followed by every font
 * family, sorted by name, and stores the chosen family name in the captions font preference. All
 * rows use colour 0, so they are drawn with the text-row layout.
 */
package me.belnovo.m4.dialog_setting_captions;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Map;

import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.utils.Utils;

public class SettingCaptionsFontDialog extends SettingCaptionsDialog {

    /**
     * For re-creation by the fragment manager; the title comes back from the arguments.
     */
    public SettingCaptionsFontDialog() {
        this(null);
    }

    public SettingCaptionsFontDialog(String title) {
        super(title);
        // The key is an empty string and the font is null. Choosing this row therefore stores "",
        // and the row is drawn in the layout's own typeface.
        items.add(new KeyValues("", "Alapértelmezett", null, 0));

        Map<String, Typeface> systemFonts = Utils.getSystemFontMap();

        ArrayList<String> fontFamilies = new ArrayList<>(systemFonts.keySet());

        // This is plain String.compareTo, so the order is case-sensitive and uppercase names sort
        // before lowercase ones.
        fontFamilies.sort((o1, o2) -> o1.compareTo(o2));

        for (String fontFamily : fontFamilies) {
            // The family name serves as the key, the label and the font, so each row is rendered
            // in the typeface it names.
            items.add(new KeyValues(fontFamily, fontFamily, fontFamily, 0));
        }
    }


    @Override
    public String getSelectedItem() {
        return M4SportPreferences.get(getContext()).getCaptionsPreferences().getFont();
    }

    @Override
    public void setSelectedItem(String font) {
        M4SportPreferences.get(getContext()).getCaptionsPreferences().setFont(font).save();
    }
}
