/*
 * A colour picker in the captions settings. Each of its eight rows carries a non-zero ARGB colour,
 * so the adapter draws them with the colour-swatch layout. The chosen key, such as "red", is read
 * from and written to the captions colour preference.
 */
package me.belnovo.m4.dialog_setting_captions;

import android.graphics.Color;

import me.belnovo.m4.data.M4SportPreferences;

public class SettingCaptionsColorDialog extends SettingCaptionsDialog {

    /**
     * For re-creation by the fragment manager; the title comes back from the arguments.
     */
    public SettingCaptionsColorDialog() {
        this(null);
    }

    public SettingCaptionsColorDialog(String title) {
        super(title);
        // The first argument is the key that is stored and matched against the saved preference.
        // The second is the display label. Color.BLACK is 0xFF000000, not 0, so black still counts
        // as a colour row.
        items.add(new KeyValues("white", "fehér", null, Color.WHITE));
        items.add(new KeyValues("black", "fekete", null, Color.BLACK));
        items.add(new KeyValues("red", "piros", null, Color.RED));
        items.add(new KeyValues("green", "zöld", null, Color.GREEN));
        items.add(new KeyValues("blue", "kék", null, Color.BLUE));
        items.add(new KeyValues("yellow", "sárga", null, Color.YELLOW));
        items.add(new KeyValues("magenta", "magenta", null, Color.MAGENTA));
        items.add(new KeyValues("cyan", "cián", null, Color.CYAN));

    }


    @Override
    public String getSelectedItem() {
        return M4SportPreferences.get(getContext()).getCaptionsPreferences().getColor();
    }

    @Override
    public void setSelectedItem(String colorCode) {
        M4SportPreferences.get(getContext()).getCaptionsPreferences().setColor(colorCode).save();
    }

}
