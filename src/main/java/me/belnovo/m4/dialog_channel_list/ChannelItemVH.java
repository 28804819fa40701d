/*
 * Shows one channel row in the channel list: attach stores the channel, loads its logo through
 * Glide and asks ProgramGuide for that channel's guide, then fills in the time, title and subtitle
 * from the current program item. A click on the row passes the stored channel to
 * ChannelListDialog.onChannelClicked, so attach must run before a click can name a channel.
 */
package me.belnovo.m4.dialog_channel_list;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import me.belnovo.m4.R;
import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.utils.DateUtils;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class ChannelItemVH extends RecyclerView.ViewHolder {
    /**
     * Channel last passed to attach; null until the first attach. The guide callback compares
     * against it to drop results for a channel the row no longer shows.
     */
    @Nullable LiveVideoModel liveVideoModel;
    @BindView(R.id.tv_time)     TextView tvTime;
    @BindView(R.id.iv_logo)     ImageView ivLogo;
    @BindView(R.id.tv_title)    TextView tvTitle;
    @BindView(R.id.tv_subtitle) TextView tvSubtitle;

    public interface Listener {
    }

    /**
     * The listener must be a DialogChannelListener, because the click handler casts it to reach
     * the owning dialog; any other Listener implementation fails that cast on click.
     */
    public ChannelItemVH(View itemView, ChannelItemVH.Listener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(
            view -> ChannelListDialog.
                onChannelClicked(((DialogChannelListener) listener).dialog, liveVideoModel));
    } // constructor

    private void bindProgramItem(ProgramItem programItem) {
        // Shows the slot as start-end, with each end formatted by DateUtils.toEPGTimeString.
        tvTime.setText(DateUtils.toEPGTimeString(programItem.start) + "-" +
                    DateUtils.toEPGTimeString(programItem.end));
        tvTitle.setText(programItem.title);
        tvSubtitle.setText(programItem.subtitle);
    }

    private void bindProgramGuide(ProgramGuide programGuide) {
        programGuide.forCurrentProgramItem(programItem -> bindProgramItem(programItem));
    }

    @SuppressLint("SetTextI18n")
    public void attach(LiveVideoModel liveVideo) {
        this.liveVideoModel = liveVideo;
        Glide.
            with(itemView.getContext()).
            load(liveVideo.logoResId(itemView.getContext(),
                Utils.defaultIfNull(ViewUtils.nullableBooleanFromAttr(itemView.getContext(),
                    R.attr.channel_dialog_bright_logo), Boolean.TRUE))).
            into(ivLogo);
        ProgramGuide.getInstance(liveVideo, true, programGuide -> {
            // If the row has been reattached to another channel by the time the guide arrives, the
            // identity check skips binding, so the old channel's programme is not written over the
            // new one.
            if (liveVideoModel == liveVideo) bindProgramGuide(programGuide);
        });
    }
}
