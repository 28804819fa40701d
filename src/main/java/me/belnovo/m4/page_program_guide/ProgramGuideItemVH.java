/*
 * Binds one program-guide row to a ProgramItemVM and reacts to taps on it. Flavour decides what
 * shows: guide flavours get details, labels and click handling, TV_GUIDE alone gets the play
 * button and the live progress indicator, RELATED_EPG_THUMBS alone gets a thumbnail, and the
 * related-sheet flavours hide the reminder icon. attachShow must run before attachObservables and
 * detachObservables, which read programItemVM's flavour, and attachObservables must precede
 * detachObservables, which uses the stored reminderInstance. Detail visibility lives in the view
 * model, so a tap flips it there and reports the row's position to ItemListener.
 */
package me.belnovo.m4.page_program_guide;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.data.EPGReminderRepository;
import me.belnovo.m4.data_23.ChannelRepository;
import me.belnovo.m4.model_23.Channel;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.DateUtils;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.ProgramItemProgressView;
import me.belnovo.m4.views.ReminderImageView;

import org.apache.commons.lang3.StringUtils;
import org.threeten.bp.LocalDateTime;

@SuppressLint("NonConstantResourceId")
public class ProgramGuideItemVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    public enum Flavour {
        TV_GUIDE,
        RELATED_EPG,
        RELATED_EPG_THUMBS,
        REMINDER_LIST;

        /**
         * True for every flavour except REMINDER_LIST.
         */
        public boolean isGuide() {
            return this == TV_GUIDE || this == RELATED_EPG || this == RELATED_EPG_THUMBS;
        }

        /**
         * True for the two RELATED flavours; TV_GUIDE and REMINDER_LIST are not related sheets.
         */
        public boolean isRelatedSheet() {
            return this == RELATED_EPG || this == RELATED_EPG_THUMBS;
        }
    }

    /**
     * Told the adapter position of a row whose detail visibility was just toggled.
     */
    public interface ItemListener {
        void itemChanged(int itemPosition);
    }

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    @BindView(R.id.tv_broadcast_mode)
    TextView tvBroadcastMode;

    /**
     * String resource ids set in the constructor; liveLabel is shown while the show is on air.
     */
    int liveLabel;
    int repeatLabel;

    @BindView(R.id.tv_show_title)
    TextView tvShowTitle;

    @BindView(R.id.tv_show_detail_1)
    TextView tvShowDetail1;

    @BindView(R.id.iv_reminder)
    ReminderImageView ivReminder;

    @BindView(R.id.tv_play_control)
    TextView tvPlay;

    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;

    @BindView(R.id.container_show_details)
    ViewGroup showDetailsContainer;

    @BindView(R.id.tv_show_detail_2)
    TextView tvShowDetail2;

    @BindView(R.id.tv_hd_label)
    TextView tvHDLabel;

    @BindView(R.id.tv_age_restriction)
    TextView tvAgeRestriction;

    @BindView(R.id.tv_subtitle_info)
    TextView tvSubtitleInfo;

    @BindView(R.id.progress_indicator)
    ProgramItemProgressView progressIndicator;

    @BindView(R.id.item_separator)
    View bottomSeparator;

    ItemListener itemListener;

    ProgramItemVM programItemVM;

    ProgramItem programItem;

    Channel channel;

    private EPGReminderRepository.ReminderInstance reminderInstance;
    /**
     * Created once per holder, so the very instance given to observe in attachObservables is the
     * one removed in detachObservables.
     */
    private final Observer<? super Boolean> reminderObserver;

    public ProgramGuideItemVH(View itemView, ItemListener itemListener) {
        super(itemView);

        reminderObserver = enabled -> updateReminder(enabled);

        liveLabel = R.string.live;
        repeatLabel = R.string.repeat;

        this.itemListener = itemListener;

        ButterKnife.bind(this, itemView);

        // Only the reminder icon is wired here; the row and the play button get their listener on
        // each bind in attachShow.
        ivReminder.setOnClickListener(this);
    }

    /**
     * reminderInstance is kept for clicks and detaching; progress updates start only in TV_GUIDE,
     * matching stopUpdates in detachObservables.
     */
    public void attachObservables(LifecycleOwner viewLifecycleOwner, EPGReminderRepository.ReminderInstance reminderInstance) {
        this.reminderInstance = reminderInstance;
        reminderInstance.observe(viewLifecycleOwner, reminderObserver);

        if (programItemVM.getFlavour() == Flavour.TV_GUIDE)
            progressIndicator.startUpdates(viewLifecycleOwner);
    }

    public void attachShow(ProgramItemVM programItemVM) {
        this.programItemVM = programItemVM;
        this.programItem = programItemVM.getProgramItem();

        // With no stream id the row has no channel, and setupThumbnail then falls back to an empty
        // image URL when the item has no thumbnail.
        this.channel = programItemVM.getStreamId() == null
                ? null
                : ChannelRepository.INSTANCE.getByStreamId(programItemVM.getStreamId());

        // Guide flavours use the visibility stored in the view model; REMINDER_LIST always hides
        // the container.
        showDetailsContainer.setVisibility(
                programItemVM.getFlavour().isGuide() ?
                        programItemVM.getItemDetailsVisibility() :
                        View.GONE
        );

        setDetailsAlignment(programItemVM.getFlavour());
        setDetailsMode(showDetailsContainer.getVisibility() == View.VISIBLE);

        setupThumbnail(programItemVM.getFlavour(), programItemVM.getProgramItem().getThumbnail());

        tvStartTime.setText(DateUtils.toEPGTimeString(programItem.start));
        tvBroadcastMode.setVisibility((programItemVM.getFlavour().isGuide() && programItemVM.isOnAir()) ? View.VISIBLE : View.GONE);
        tvBroadcastMode.setText(broadcastModeLabel(programItem));

        tvShowTitle.setText(programItem.title);
        tvShowDetail1.setText(programItem.subtitle);
        tvShowDetail2.setText(programItem.description);

        // Only TV_GUIDE shows the play button, and only while the show is on air or has a related
        // video; when neither holds, the text below is left as it was, but the button is hidden.
        tvPlay.setVisibility((programItemVM.getFlavour() == Flavour.TV_GUIDE && isPlayableNow(programItem)) ? View.VISIBLE : View.GONE);
        if (programItem.isOnAir())
            tvPlay.setText("Elindítom");
        else if (programItem.hasRelatedVideo())
            tvPlay.setText("Visszanézem");

        // Reminders can only be set for shows starting more than 20 minutes from now, except in the reminder list
        final boolean reminderEnabled = (programItemVM.getFlavour() != Flavour.REMINDER_LIST) &&
                !programItem.start.isAfter(LocalDateTime.now().plusMinutes(20)) ? false : true;
        // Example: a show starting 10 minutes from now gives a disabled icon in TV_GUIDE, while in
        // REMINDER_LIST the icon stays enabled whatever the start time.
        ivReminder.setEnabled(reminderEnabled);
        ivReminder.setVisibility(!programItemVM.getFlavour().isRelatedSheet() ? View.VISIBLE : View.GONE);

        if (programItemVM.getFlavour().isGuide()) {
            bindAgeRestrictionLabel(programItem);
            tvHDLabel.setVisibility(programItem.isHD() ? View.VISIBLE : View.GONE);
            tvSubtitleInfo.setVisibility(programItem.isSubtitled() ? View.VISIBLE : View.GONE);

            tvShowDetail2.setText(programItem.description);

            itemView.setOnClickListener(this);
            tvPlay.setOnClickListener(this);
        }
        else {
            // Cleared explicitly so a recycled holder does not keep listeners from an earlier
            // bind.
            itemView.setOnClickListener(null);
            tvPlay.setOnClickListener(null);
        }

        if (programItemVM.getFlavour() == Flavour.TV_GUIDE)
            progressIndicator.assign(programItem);
        else {
            progressIndicator.setVisibility(View.GONE);
        }

        bottomSeparator.setVisibility(programItemVM.getSeparatorVisibility() ? View.VISIBLE : View.GONE);
    }

    public void detachObservables(LifecycleOwner viewLifecycleOwner) {
        reminderInstance.removeObserver(viewLifecycleOwner, reminderObserver);

        if (programItemVM.getFlavour() == Flavour.TV_GUIDE)
            progressIndicator.stopUpdates();
    }

    @Override
    public void onClick(View v) {
        // tvPlay and itemView get this listener only in guide flavours; any id other than the two
        // named ones toggles details.
        // R ids are not compile-time constants in library-style builds, so this is an if chain
        // rather than a switch.
        int id = v.getId();
        if (id == R.id.iv_reminder) {
            // The icon is not changed here; it is set only through reminderObserver.
            reminderInstance.toggle(programItemVM.getProgramItem());
        } else if (id == R.id.tv_play_control) {
            // On-air wins over a related video when both hold.
            if (programItem.isOnAir())
                openChannel();
            else if (programItem.hasRelatedVideo()) {
                M4SCommands.openContent(PublicationType.VIDEO, programItem.videoId, 0);
            }
        } else {
            toggleDetailsContainer();
        }
    }

    private void updateReminder(Boolean enabled) {
        ivReminder.set(enabled);
    }

    private void bindAgeRestrictionLabel(ProgramItem programItem) {
        // Example: rating 0 gives an empty green badge, 18 a red badge reading 18, and any other
        // value such as 12 a yellow badge with that number.
        if (programItem.pgRating == 0) {
            tvAgeRestriction.setText("");
            tvAgeRestriction.setBackgroundResource(R.drawable.age_restriction_green);
        }
        else {
            tvAgeRestriction.setText(Integer.toString(programItem.pgRating));
            tvAgeRestriction.setBackgroundResource(programItem.pgRating == 18 ? R.drawable.age_restriction_red : R.drawable.age_restriction_yellow);
        }
    }

    /**
     * The parameter is not read; the label comes from the view model's on-air flag, giving the
     * liveLabel string or an empty string.
     */
    private String broadcastModeLabel(ProgramItem programItem) {
        if (programItemVM.isOnAir())
            return itemView.getContext().getString(liveLabel);
        else
            return "";
    }

    private boolean isPlayableNow(ProgramItem programItem) {
        return programItem.hasRelatedVideo() || programItem.isOnAir();
    }

    private void setDetailsMode(boolean showingDetails) {
    }

    private void toggleDetailsContainer() {
        // GONE becomes VISIBLE and any other value becomes GONE; the container view is not touched
        // here and takes the value when attachShow next reads it.
        programItemVM.setItemDetailsVisibility(programItemVM.getItemDetailsVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        setDetailsMode(programItemVM.getItemDetailsVisibility() == View.VISIBLE);
        // getAbsoluteAdapterPosition returns NO_POSITION if the holder is not bound to an adapter
        // position at the time.
        itemListener.itemChanged(getAbsoluteAdapterPosition());
    }

    private void setupThumbnail(Flavour flavour, String url) {
        if (flavour != Flavour.RELATED_EPG_THUMBS) {
            ivThumbnail.setVisibility(View.GONE);
            return;
        }

        ivThumbnail.setVisibility(View.VISIBLE);
        // When the theme leaves the attribute unset, bright logos are preferred; the channel logo
        // is asked for with the negated flag.
        final boolean preferBrightLogos = Utils.defaultIfNull(ViewUtils.nullableBooleanFromAttr(itemView.getContext(), R.attr.player_channel_list_bright_logo_portrait), true);

        // An empty or null thumbnail URL falls back to the channel logo, and to an empty string
        // when there is no channel.
        final String imageUrl = StringUtils.defaultIfEmpty(url, channel != null ? channel.logoAssetUri(!preferBrightLogos).toString() : "");
        final RequestBuilder<Drawable> request = Glide.with(ivThumbnail)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade());
        // Local files are shown whole, remote images fill the view
        (imageUrl.startsWith("file:") ? request.fitCenter() : request.centerCrop())
                .into(ivThumbnail);
    }

    private void setDetailsAlignment(Flavour flavour) {
        // Related sheets align the first detail line to guide_left, all other flavours to
        // barrier_primary.
        final int anchorId = flavour.isRelatedSheet() ? R.id.guide_left : R.id.barrier_primary;

        // The container's own id is not needed; the details text is aligned inside it.
        ViewUtils.withConstraintSet(showDetailsContainer, (containerId, constraintSet) ->
                alignDetailsTo(anchorId, R.id.tv_show_detail_1, constraintSet));
    }

    private static void alignDetailsTo(int anchorId, int viewId, ConstraintSet constraintSet) {
        // The old left connection is cleared first so only the connection to anchorId remains.
        constraintSet.clear(viewId, ConstraintSet.LEFT);
        constraintSet.connect(viewId, ConstraintSet.LEFT, anchorId, ConstraintSet.LEFT);
    }

    private void openChannel() {
        // Rows without a stream id open the stream id given by this literal.
        final String streamId = Utils.defaultIfNull(programItemVM.getStreamId(), "mtv4live");

        // The channel is loaded asynchronously; the success callback opens it as live content, and
        // failures go to noChannelOnError.
        CoroutineBridge.suspend(
                (continuation) -> loadChannelByStreamId(streamId, continuation),
                (channel) -> openLiveChannel(channel),
                (error) -> noChannelOnError(error)
        );
    }

    /**
     * Bridges to a Kotlin suspend function, which takes a Continuation and returns either the
     * result or a suspension marker, hence the Object return type.
     */
    private static Object loadChannelByStreamId(String streamId, Continuation<? super Channel> continuation) {
        return ChannelRepository.loadByStreamId(streamId, continuation);
    }

    private static void openLiveChannel(Channel channel) {
        M4SCommands.openContent(LiveVideoModel.fromChannel(channel), 4);
    }

    private static Channel noChannelOnError(Throwable error) {
        return null;
    }
}
