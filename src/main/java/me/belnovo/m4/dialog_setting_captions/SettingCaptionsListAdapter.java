/*
 * Binds the dialog's rows to SettingCaptionsItemVH and picks the row layout by colour. Colour 0
 * gives a text row and any other value gives a swatch row. On attach it sizes the RecyclerView to
 * the row count, capped at ten rows, and it resizes again on orientation change through
 * ScreenOrientation. The selected key is fixed at construction and is compared to each row's key
 * on every bind.
 */
package me.belnovo.m4.dialog_setting_captions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.ViewUtils;

public class SettingCaptionsListAdapter extends RecyclerView.Adapter<SettingCaptionsItemVH> implements ScreenOrientation.Listener {

    private List<SettingCaptionsDialog.KeyValues> items;
    private String selectedItem;
    private RecyclerView recyclerView;
    private final SettingCaptionsItemVH.Listener listener;

    public SettingCaptionsListAdapter(List<SettingCaptionsDialog.KeyValues> items, String selectedItem,
                                      SettingCaptionsItemVH.Listener listener) {
        this.items = items;
        this.selectedItem = selectedItem;
        this.listener = listener;
    }

    // Show at most 10 rows before the list scrolls
    private void updateRecyclerViewHeight(ScreenOrientation screenOrientation) {
        View recyclerView = this.recyclerView;
        if (recyclerView != null) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            // The height is the row height times min(10, item count). The seven text-size rows fit
            // exactly, while a font list with 30 families is cut to ten rows and scrolls.
            layoutParams.height = (int) (ViewUtils.dimen(recyclerView.getContext(), R.dimen.dialog_setting_captions_item_height) * Math.min(10, items.size()));
            recyclerView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SettingCaptionsItemVH holder, int position) {
        // This is an exact string match on the key, so a null selection highlights nothing, and a
        // saved "1.50" would not match the "1.5" row.
        boolean isSelected = this.selectedItem != null && items.get(position).key.contentEquals(this.selectedItem);

        holder.attach(items.get(position), isSelected);
    }

    @Override
    public SettingCaptionsItemVH onCreateViewHolder(@NonNull ViewGroup parent,
                                                    int viewType) {
        int layout;

        // Values come from getItemViewType: 0 is a text row and anything else is a colour row.
        if (viewType == 0) {
            layout = R.layout.item_setting_captions_dialog;
        } else {
            layout = R.layout.item_setting_captions_color_dialog;
        }

        View view =
                LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new SettingCaptionsItemVH(view, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // Only colour 0 maps to the text layout, so a colour of Color.TRANSPARENT, which is also
        // 0, would be shown as a text row.
        return items.get(position).color == 0 ? 0 : 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // The RecyclerView reference must be set before this call, because
        // updateRecyclerViewHeight does nothing while the reference is null.
        updateRecyclerViewHeight(ScreenOrientation.get(recyclerView.getContext()));
        ScreenOrientation.addListener(this);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // After this, orientation callbacks find a null reference and leave the layout alone.
        this.recyclerView = null;
    }

    @Override
    public void onOrientationChanged(ScreenOrientation screenOrientation) {
        updateRecyclerViewHeight(screenOrientation);
    }
}
