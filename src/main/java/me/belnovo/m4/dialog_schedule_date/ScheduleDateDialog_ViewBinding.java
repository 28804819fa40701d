/*
 * Connects the dialog's annotated fields and click handlers to views in the inflated layout. The
 * constructor finds each view under source, stores it in the target's field and attaches debounced
 * click listeners. The arrow views may be absent, which matches their optional handlers, while the
 * root, title, grid, OK and cancel views are required. unbind reverses this, clearing the target's
 * fields and every listener the constructor set.
 */
package me.belnovo.m4.dialog_schedule_date;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.DateGridView;

public class ScheduleDateDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private ScheduleDateDialog target;
    private android.view.View viewDialogRoot;
    private android.view.View viewPrevMonth;
    private android.view.View viewNextMonth;
    private android.view.View viewOk;
    private android.view.View viewCancel;

    public ScheduleDateDialog_ViewBinding(ScheduleDateDialog target, android.view.View source) {
        this.target = target;

        View viewDialogRoot = Utils.findRequiredView(source, R.id.dialog_root, "field 'dialogRootView' and method 'onCancelClick'");
        target.dialogRootView = Utils.castView(viewDialogRoot, R.id.dialog_root, "field 'dialogRootView'", ViewGroup.class);
        this.viewDialogRoot = viewDialogRoot;
        // A tap on the root container routes to onCancelClick, closing the dialog just like the
        // cancel button.
        viewDialogRoot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onCancelClick(v);
            }
        });

        // Uses plain findViewById rather than a required lookup, so layouts without the back arrow
        // still bind; the listener is attached only when the view exists.
        android.view.View viewPrevMonth = source.findViewById(R.id.iv_prev_month);
        target.ivPrevMonth = Utils.castView(viewPrevMonth, R.id.iv_prev_month, "field 'ivPrevMonth'", ImageView.class);
        if (viewPrevMonth != null) {
            this.viewPrevMonth = viewPrevMonth;
            viewPrevMonth.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onPrevMonthClick(v);
                }
            });
        }
        target.tvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_current_month, "field 'tvCurrentMonth'", TextView.class);

        android.view.View viewNextMonth = source.findViewById(R.id.iv_next_month);
        target.ivNextMonth = Utils.castView(viewNextMonth, R.id.iv_next_month, "field 'ivNextMonth'", ImageView.class);
        if (viewNextMonth != null) {
            this.viewNextMonth = viewNextMonth;
            viewNextMonth.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(android.view.View v) {
                    target.onNextMonthClick(v);
                }
            });
        }
        target.dateGrid = Utils.findRequiredViewAsType(source, R.id.date_grid, "field 'dateGrid'", DateGridView.class);

        // The OK view is bound only for its click handler; the dialog keeps no field for it.
        android.view.View viewOk = Utils.findRequiredView(source, R.id.tv_ok, "method 'onAcceptClick'");
        this.viewOk = viewOk;
        viewOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onAcceptClick(v);
            }
        });

        android.view.View viewCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
        this.viewCancel = viewCancel;
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onCancelClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target and then clears it before anything else, so any later call fails at the
        // null check.
        ScheduleDateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogRootView = null;
        target.ivPrevMonth = null;
        target.tvCurrentMonth = null;
        target.ivNextMonth = null;
        target.dateGrid = null;

        viewDialogRoot.setOnClickListener(null);
        viewDialogRoot = null;

        // The arrow views were stored only when found, so they are cleared only when present.
        if (viewPrevMonth != null) {
            viewPrevMonth.setOnClickListener(null);
            viewPrevMonth = null;
        }
        if (viewNextMonth != null) {
            viewNextMonth.setOnClickListener(null);
            viewNextMonth = null;
        }
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
