/*
 * Holds the dialog's views, filled by ButterKnife from the @BindView ids when create is called on
 * the inflated root.
 */
package me.belnovo.m4.dialog_setting_captions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.belnovo.m4.R;

public class SettingCaptionsDialogViewBinding {

    @BindView(R.id.dialog_root)
    public View dialogRoot;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.rv_settings)
    public RecyclerView rvSettings;

    @BindView(R.id.iv_close)
    public ImageView ivClose;

    public SettingCaptionsDialogViewBinding() {
    }

    public SettingCaptionsDialogViewBinding create(View view) {
        // Fills the four fields from view, so none of them can be used before create has run.
        ButterKnife.bind(this, view);
        return this;
    }
}
