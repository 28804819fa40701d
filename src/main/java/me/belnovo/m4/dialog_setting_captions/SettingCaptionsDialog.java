/*
 * A base bottom-list dialog for the caption settings. Subclasses fill items in their constructors
 * and supply getSelectedItem and setSelectedItem, which are tied to one preference each.
 * onViewCreated sets a half-transparent backdrop and the title, then builds a
 * SettingCaptionsListAdapter with the items, the current selection and a listener that wraps this
 * dialog. A row click goes back through itemClickListener, which saves the key and closes the
 * dialog.
 */
package me.belnovo.m4.dialog_setting_captions;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import me.belnovo.m4.R;
import me.belnovo.m4.pages_common.DialogFragment;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

public abstract class SettingCaptionsDialog extends DialogFragment<ViewModel> {

    /**
     * A colour of 0 marks a text row. A null font gives the row its layout's typeface.
     */
    public class KeyValues {
        public String key;
        public String value;
        public String font;
        public int color;

        public KeyValues(String key, String value, String font, int color) {
            this.key = key;
            this.value = value;
            this.font = font;
            this.color = color;
        }
    }

    /**
     * Filled only by subclass constructors, so the list already exists before onViewCreated hands
     * it to the adapter. Because it is rebuilt in every constructor, a dialog re-created by the
     * fragment manager gets its rows back.
     */
    ArrayList<KeyValues> items = new ArrayList<>();
    String title;

    SettingCaptionsDialogViewBinding views;

    private static final String ARG_TITLE = "AK_TITLE";

    /**
     * The title is kept in the arguments, so a dialog re-created by the fragment manager (through
     * the subclasses' no-argument constructors) shows it again.
     */
    public SettingCaptionsDialog(String title) {
        this.title = title;
        if (title != null) {
            Bundle arguments = new Bundle();
            arguments.putString(ARG_TITLE, title);
            setArguments(arguments);
        }
    }

    /**
     * Saves first and then dismisses. The open list is never rebound, so the new choice is seen
     * the next time a dialog reads the preference.
     */
    void itemClickListener(String selectedItem) {
        setSelectedItem(selectedItem);
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params come from the dialog window and not
        // from the container.
        View view = inflater.inflate(R.layout.dialog_setting_captions, null);
        views = new SettingCaptionsDialogViewBinding().create(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the theme colour when the attribute resolves, and falls back to opaque black
        // otherwise. Setting the alpha to 128 then makes it half transparent, so 0xFF000000
        // becomes 0x80000000.
        Integer backgroundColor = Utils.defaultIfNull(ViewUtils.nullableColorFromAttr(getContext(), R.attr.dialog_cancel_area_color), 0xFF000000);
        backgroundColor = ColorUtils.setAlphaComponent(backgroundColor.intValue(), 128);

        views.dialogRoot.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        // A title from the arguments wins over the field, which is null after re-creation through
        // a no-argument constructor.
        if (getArguments() != null && getArguments().getString(ARG_TITLE) != null) {
            title = getArguments().getString(ARG_TITLE);
        }
        views.tvTitle.setText(title);
        views.rvSettings.setLayoutManager(new LinearLayoutManager(requireContext()));
        views.ivClose.setOnClickListener(v -> dismiss());

        // The selection is read once, here. A later change to the preference does not move the
        // highlight in an open list.
        views.rvSettings.setAdapter(new SettingCaptionsListAdapter(items, getSelectedItem(), new SettingCaptionsDialogListener(this)));
    }

    public abstract String getSelectedItem();
    public abstract void setSelectedItem(String item);

}
