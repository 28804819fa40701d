/*
 * Shows the live channel list as a full-screen dialog over a half-transparent backdrop. It closes
 * when a channel is picked, the close icon is tapped, the backdrop around the list is tapped, or
 * the dialog is cancelled. Rows reach the dialog through a DialogChannelListener passed to the
 * adapter, and a row click opens the channel through M4SCommands before dismissing. The onDismiss
 * callback given to the constructor runs whenever the dialog is dismissed.
 */
package me.belnovo.m4.dialog_channel_list;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.analytics.Analytics;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class ChannelListDialog extends Dialog {
    @BindView(R.id.dialog_root)    ViewGroup dialogRootView;
    @BindView(R.id.rv_channel_list) RecyclerView       rvChannelList;

    public ChannelListDialog(Context context,
                             Runnable onDismiss) {
        // Cancelable, so the back key dismisses the dialog; no separate cancel listener is set.
        super(context, true, (DialogInterface.OnCancelListener) null);
        Analytics.instance().hit(context, "Élő");
        setContentView(R.layout.dialog_channel_list);

        // Uses the theme colour, or black when the attribute is absent, with alpha 128 so the
        // content behind shows through at about half opacity.
        @ColorInt int dialogCancelAreaColor = ColorUtils.setAlphaComponent(
            Utils.
                defaultIfNull(ViewUtils.nullableColorFromAttr(context, R.attr.dialog_cancel_area_color), Color.BLACK),
                128
            );
        // Remove background dimming
        getWindow().setDimAmount(0.0f);

        // Add top-level background for dialog
        getWindow().setBackgroundDrawable(new ColorDrawable(dialogCancelAreaColor));

        // Must follow setContentView, since the bound views come from that layout.
        ButterKnife.bind(this);

        rvChannelList.addItemDecoration(new SeparatorDecoration(context));
        rvChannelList.setAdapter(new ChannelListAdapter(DataContext.get().channelStore.getChannelList(true), new DialogChannelListener(this)));
        rvChannelList.setLayoutManager(new LinearLayoutManager(context));

        // Catch clicks that are in dialog area outside of channel list to close dialog
        dialogRootView.setOnClickListener(view -> dismissFromRoot(view));

        // Channel clicks, the close icon and backdrop taps all call dismiss, so this runs on each
        // of those closes.
        setOnDismissListener(dialog -> onDismiss.run());
    } // constructor

    /**
     * Static entry point that each row's click handler uses to reach this dialog.
     */
    public static void onChannelClicked(ChannelListDialog channelListDialog, LiveVideoModel liveVideoModel) {
        channelListDialog.channelClickListener(liveVideoModel);
    }

    private void channelClickListener(LiveVideoModel liveVideoModel) {
        M4SCommands.openContent(liveVideoModel, 4);
        dismiss();
    }

    private void dismissFromRoot(View view) {
        dismiss();
    }

    @OnClick(R.id.iv_close)
    public void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        //noinspection ConstantConditions
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    } // onStart

} // ChannelListDialog
