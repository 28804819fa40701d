/*
 * Performs the ButterKnife binding for SettingCaptionsDialogViewBinding. ButterKnife.bind finds
 * this class by the _ViewBinding name suffix. The constructor looks up each id under the source
 * view, and unbind releases the references.
 */
package me.belnovo.m4.dialog_setting_captions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class SettingCaptionsDialogViewBinding_ViewBinding implements Unbinder {

    private SettingCaptionsDialogViewBinding target;

    @UiThread
    public SettingCaptionsDialogViewBinding_ViewBinding(SettingCaptionsDialogViewBinding target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the inflated layout. The AsType
        // variants also check the view's class, so a layout change shows up at bind time.
        target.dialogRoot = Utils.findRequiredView(source, R.id.dialog_root, "field 'dialogRoot'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvSettings = Utils.findRequiredViewAsType(source, R.id.rv_settings, "field 'rvSettings'", RecyclerView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingCaptionsDialogViewBinding target = this.target;
        // unbind may run only once. A second call fails here because target was cleared to null
        // the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogRoot = null;
        target.tvTitle = null;
        target.rvSettings = null;
        target.ivClose = null;
    }
}
