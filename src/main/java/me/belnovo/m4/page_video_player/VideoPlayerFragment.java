/*
 * Drives a video page that shows either a player or a match data sheet, picking the mode from
 * fragment arguments in onCreate. Arguments lead to a publication or event fetch that fills
 * basePublicationLiveData, which is merged with the shared overlay publication into
 * playableContentLiveData; a non-null overlay takes precedence and is flagged as overlay content.
 * Each playable value selects a pooled M4SPlayer by key, attaches it to playerContainer and loads
 * the media, while related content is polled into relatedContentLiveData and handed to
 * RelatedContentSegment. Events show a ticking countdown and switch to their VOD or live stream at
 * a time scheduled from the countdown. On destroy the player is removed, left alone, or moved to a
 * picture-in-picture window, depending on the display setup and playback state.
 */
package me.belnovo.m4.page_video_player;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.Objects;

import kotlin.Unit;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.analytics.Analytics;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.VisitedPublicationHistory;
import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.media.M4SMediaInfo;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.M4SPlayerKey;
import me.belnovo.m4.media.M4SPlayerPool;
import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.models.EventModel;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.models.VideoModel;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.navigation.PageStack;
import me.belnovo.m4.pages_common.BackNavigationInterface;
import me.belnovo.m4.picture_in_picture.PIP;
import me.belnovo.m4.picture_in_picture.PIPCommands;
import me.belnovo.m4.utils.DateTimeUtilsKt;
import me.belnovo.m4.utils.DebugUtilsKt;
import me.belnovo.m4.utils.InsetUtilsKt;
import me.belnovo.m4.utils.LiveDataUtilsKt;
import me.belnovo.m4.utils.Scheduler;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.TextUtilsKt;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.SchedulerTextView;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

@SuppressLint("NonConstantResourceId")
public class VideoPlayerFragment extends Fragment implements BackNavigationInterface, ScreenOrientation.Listener {
    /**
     * Default playback setting (true means play) used when no argument supplies one.
     */
    private static final Boolean SETTING_PLAYBACK = true;
    private static final Boolean SETTING_PAUSE = false;
    @BindView(R.id.player_container)
    ConstraintLayout playerContainer;
    /**
     * Set only when an EventModel is loaded; handleScheduledProgram reads its title for analytics.
     */
    private EventModel eventModel;
    @BindView(R.id.segment_countdown)
    FrameLayout segmentCountdown;
    /**
     * Produced by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * views are valid only between those calls.
     */
    Unbinder unbinder;
    /**
     * Comes from arguments, a match's base publication, or the scheduled event switch;
     * retrievePublication uses it to pick the store type and setupFullscreenMode uses it to pick
     * the layout.
     */
    private StreamType streamType;
    /**
     * Assigned in onCreate, before onCreateView reads it; falls back to PLAYER when the argument
     * is missing or not a valid constant.
     */
    private PlayerPageMode playerPageMode;
    @BindView(R.id.group_player)
    ViewGroup playerGroup;
    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.v_overlay)
    View overlayView;
    @BindView(R.id.tv_colon1)
    SchedulerTextView tvColon1;
    @BindView(R.id.tv_colon2)
    SchedulerTextView tvColon2;
    @BindView(R.id.tv_days)
    SchedulerTextView tvDays;
    @BindView(R.id.tv_days_label)
    SchedulerTextView tvDaysLabel;
    @BindView(R.id.tv_hours)
    SchedulerTextView tvHours;
    @BindView(R.id.tv_hours_label)
    TextView tvHoursLabel;
    @BindView(R.id.tv_minutes)
    SchedulerTextView tvMinutes;
    @BindView(R.id.tv_seconds)
    SchedulerTextView tvSeconds;
    @BindView(R.id.tv_seconds_label)
    TextView tvSecondsLabel;
    /**
     * Created only outside PLAYER_WIDGET mode, so it stays null for widgets and most callers
     * null-check it; handleRelatedContent does not, because its observer is registered only where
     * the segment is created.
     */
    RelatedContentSegment relatedContentSegment;
    /* data models */
    MutableLiveData<PublicationModel> basePublicationLiveData;
    /**
     * Derived value pairing the content to play with a flag saying whether it came from the
     * overlay publication.
     */
    MutableLiveData<PlayerPagePlayableContentModel> playableContentLiveData;
    /**
     * Filled by relatedContentStore polls for a publication, event channel or match.
     */
    MutableLiveData<RelatedContentHost> relatedContentLiveData = new MutableLiveData<>();
    @BindView(R.id.segment_related_tab_group)
    ViewGroup relatedTabGroup;
    VideoPageConstraintLayout videoPageLayout;
    /**
     * Read from AK_UPCOMING_VIDEO; when true, a loaded event shows the countdown segment and
     * thumbnail.
     */
    private Boolean upcomingVideo = false;
    /**
     * Key of the player most recently loaded; null until the first loadMediaInfo, and used to
     * find, save and release that player.
     */
    M4SPlayerKey m4SPlayerKey;
    /**
     * Latest play/pause state: updated from the player's observer, re-read from arguments in
     * loadMediaInfo, and written out in onSaveInstanceState.
     */
    private boolean playbackSetting;
    /**
     * Compared in handleRelatedContent so a match naming the current publication does not trigger
     * a reload.
     */
    private String publicationId;
    /**
     * Observers are kept in fields so each registration uses one stable instance per fragment.
     */
    private final Observer<PlayerPagePlayableContentModel> playableContentLoadedObserver = this::onPlayableContentChanged;
    private final Observer<? super PublicationModel> eventLoadObserver = this::handlePublicationLoaded;
    private final Observer<? super RelatedContentHost> relatedContentObserver = this::handleRelatedContent;
    /**
     * Emits true while no overlay publication is set, i.e. when the back press is not consumed by
     * navigateBack.
     */
    private final LiveData<Boolean> backNavigationLiveData;

    /**
     * The LiveData chains are built here so they exist before onCreate triggers any fetch.
     */
    public VideoPlayerFragment() {
        basePublicationLiveData = new MutableLiveData<>();
        // Feeds the base publication and the shared overlay publication into
        // combinePlayableContent.
        playableContentLiveData = LiveDataUtilsKt.mediate(basePublicationLiveData, VideoPageSetupContext.getOverlayPublicationLiveData(), VideoPlayerFragment::combinePlayableContent);
        playbackSetting = Utils.defaultIfNull(Utils.using(getArguments(), VideoPlayerFragment::readPlaybackSetting), SETTING_PLAYBACK);
        backNavigationLiveData = LiveDataUtilsKt.transform(VideoPageSetupContext.getOverlayPublicationLiveData(), Objects::isNull);
    }

    /**
     * Overlay content wins when present. Example: base video V with no overlay gives (V, false);
     * with overlay A it gives (A, true).
     */
    private static PlayerPagePlayableContentModel combinePlayableContent(PublicationModel publicationModel, PublicationModel advertisement) {
        return new PlayerPagePlayableContentModel(Utils.defaultIfNull(advertisement, publicationModel), advertisement != null);
    }

    /**
     * Reads the saved play/pause flag, defaulting to playing when the key is absent.
     */
    private static Boolean readPlaybackSetting(Bundle fsArgs) {
        return fsArgs.getBoolean("FS_PLAYBACK_SETTING", SETTING_PLAYBACK);
    }

    /**
     * Shows whole days remaining, clamped at zero and formatted with the "00" pattern; hidden once
     * under one day. Example: 2 days 5 hours left gives "02", visible; 20 hours left gives "00",
     * hidden. The Unit return type lets it serve as a scheduleUpdates callback, and it returns
     * null.
     */
    public static Unit setDaysText(LocalDateTime end, TextView textView) {
        textView.setText(TextUtilsKt.formattedAs(Math.max(0, LocalDateTime.now().until(end, ChronoUnit.DAYS)), "00"));
        textView.setVisibility(LocalDateTime.now().until(end, ChronoUnit.DAYS) <= 0 ? View.GONE : View.VISIBLE);
        return null;
    }

    /**
     * Hides the days label when less than one whole day remains, matching setDaysText.
     */
    public static Unit setDaysLabelVisibility(LocalDateTime end, TextView textView) {
        textView.setVisibility(LocalDateTime.now().until(end, ChronoUnit.DAYS) <= 0 ? View.GONE : View.VISIBLE);
        return null;
    }

    /**
     * Same rule as setDaysLabelVisibility, applied to whatever view it is given.
     */
    public static Unit setDaysVisibility(LocalDateTime end, TextView textView) {
        textView.setVisibility(LocalDateTime.now().until(end, ChronoUnit.DAYS) <= 0 ? View.GONE : View.VISIBLE);
        return null;
    }

    /**
     * Seconds part of the remaining time, clamped at zero. Example: 125 seconds left gives 125 %
     * 60 = 5, shown as "05".
     */
    public static Unit setSecondsText(LocalDateTime end, TextView textView) {
        textView.setText(TextUtilsKt.formattedAs(Math.max(0, LocalDateTime.now().until(end, ChronoUnit.SECONDS)) % 60, "00"));
        return null;
    }

    /**
     * Runs when the event's scheduled time arrives: clears the event from the related segment,
     * hides countdown and thumbnail, then chooses a stream. Example: video id present, program
     * ended at 20:00, now 21:00 gives VOD of that video; no video id, or program still running,
     * gives LIVE using the channel id.
     */
    private void handleScheduledProgram(String videoId, ProgramItem programItem, String livePublicationId) {
        if (relatedContentSegment != null)
            relatedContentSegment.setEventModel(null);
        segmentCountdown.setVisibility(View.GONE);
        setThumbnailVisibility(false);
        // eventModel is always set here because the scheduler is created only after
        // handlePublicationLoaded assigned it.
        Analytics.instance().hit(requireContext(), "Élő: " + eventModel.getTitle());
        if (videoId != null && (programItem == null || LocalDateTime.now().isAfter(programItem.getEnd())))
            retrievePublication(videoId, StreamType.VOD);
        else {
            retrievePublication(livePublicationId, StreamType.LIVE);
        }
    }

    /**
     * Observer for the event LiveData; non-event publications skip the countdown setup and only
     * record the visit and the analytics hit.
     */
    public void handlePublicationLoaded(PublicationModel publicationModel) {
        if (publicationModel instanceof EventModel) {
            eventModel = (EventModel) publicationModel;
            DebugUtilsKt.debugToast(
                    eventModel.getTitle() + "\n" +
                            "countdown: " + DateTimeUtilsKt.formattedAs(eventModel.getCountdown(), "MM-dd, HH:mm") + "\n" +
                            "video: " + eventModel.getVideoId() + "\n" +
                            "program: " + Utils.using(eventModel.getProgramItem(), VideoPlayerFragment::formatProgramTime)
            );
            if (relatedContentSegment != null)
                relatedContentSegment.setEventModel(eventModel);
            ProgramItem eventProgram = eventModel.getProgramItem();
            // Captured as a local so every one-second tick below recomputes from this event's
            // countdown value.
            LocalDateTime countdown = eventModel.countdown;
            tvHours.scheduleUpdates(1000L, hourText -> setHoursText(countdown, hourText));
            tvMinutes.scheduleUpdates(1000L, minutesText -> setMinutesText(countdown, minutesText));
            tvDays.scheduleUpdates(1000L, daysText -> setDaysText(countdown, daysText));
            tvDaysLabel.scheduleUpdates(1000L, daysLabel -> setDaysLabelVisibility(countdown, daysLabel));
            tvColon1.scheduleUpdates(1000L, colon -> setDaysVisibility(countdown, colon));
            tvSeconds.scheduleUpdates(1000, secondsText -> setSecondsText(countdown, secondsText));

            // The countdown segment and thumbnail appear only for upcoming videos; the labels keep
            // ticking either way.
            if (upcomingVideo) {
                segmentCountdown.setVisibility(View.VISIBLE);
                setThumbnailVisibility(true);
            }
            // This is the program's channel id, or "30" when the event has no program item. It
            // is passed on both as the id to poll and as the live publication id.
            String programChannelId = Utils.defaultIfNull(Utils.using(eventProgram, ProgramItem::getChannelId), "30");
            String expectedVideoId = eventModel.getVideoId();
            // Related content is polled under the channel id as live video only while the
            // countdown still lies in the future.
            if (eventModel.countdown.isAfter(LocalDateTime.now())) {
                pollRelatedContentForEvent(programChannelId, PublicationType.LIVE_VIDEO);
            }
            // getViewLifecycleOwner throws when no view exists, so the switch is scheduled only
            // with a view, and it is cancelled with that view's lifecycle.
            if (getView() != null)
                new Scheduler(() -> handleScheduledProgram(expectedVideoId, eventProgram, programChannelId)).
                        withLifecycle(getViewLifecycleOwner()).
                        schedule(eventModel.getCountdown());
            if (getView() != null)
                Glide.with(this.requireContext()).load(eventModel.getThumbnailUrl()).into(ivThumbnail);
        }
        // Every loaded publication, event or not, registers a visit under its guid.
        DataContext.get().visitedPublicationHistory.createOrGetInterest(publicationModel.getGuid(), VisitedPublicationHistory.HistoryInterest.class).
                registerVisit();
        Analytics.instance().hit(requireContext(), "Esemény: " + publicationModel.getTitle());
    }

    /**
     * For a match that names a base publication different from the current one, loads that
     * publication: VIDEO maps to VOD, any other type to LIVE. Every host is then handed to the
     * related segment.
     */
    public void handleRelatedContent(RelatedContentHost dataModel) {
        if (dataModel instanceof MatchModel) {
            if (dataModel.getBasePublicationType() != null && !dataModel.getBasePublicationId().equals(publicationId)) {
                publicationId = dataModel.getBasePublicationId();
                streamType = dataModel.getBasePublicationType() == PublicationType.VIDEO ? StreamType.VOD : StreamType.LIVE;
                retrievePublication(publicationId, streamType);
            }
        }
        relatedContentSegment.setRelatedContentHost(dataModel);
    }

    /**
     * Constant false condition passed to pollForPublication, where pollRelatedContentForEvent
     * passes hasPlayableContent instead.
     */
    private static Boolean returnFalse() {
        return false;
    }

    /**
     * Reacts to each new playable value: shows the player, loads VOD media directly or live media
     * once the program guide is ready, records visits and analytics, and polls related content for
     * base content.
     */
    public void onPlayableContentChanged(PlayerPagePlayableContentModel playableContentModel) {
        PublicationModel playableContent = playableContentModel.getPublicationModel();
        if (playableContent != null) {
            playerGroup.setVisibility(View.VISIBLE);
        }
        if (playableContent instanceof VideoModel) {
            VideoModel videoModel = ((VideoModel) playableContent);
            loadMediaInfo(M4SMediaInfo.forVOD(videoModel), playableContent);
            DataContext.get().visitedPublicationHistory.
                    createOrGetInterest(playableContent.getGuid(), VisitedPublicationHistory.HistoryInterest.class).
                    registerVisit();
            // Widget players skip the video analytics hit.
            if (playerPageMode != PlayerPageMode.PLAYER_WIDGET)
                Analytics.instance().hit(requireContext(), "Videó: " + playableContent.getTitle());
        } else if (playableContent instanceof LiveVideoModel) {
            LiveVideoModel liveVideoModel = ((LiveVideoModel) playableContent);
            Analytics.instance().hit(requireContext(), "Élő: " + liveVideoModel.getTitle());

            // Live media is loaded only inside this callback, with the guide's current program
            // item attached to the media info.
            ProgramGuide.getInstance(liveVideoModel, false, pg -> this.loadMediaInfo(M4SMediaInfo.forLive(liveVideoModel, pg.getCurrentProgramItem()), playableContent));
        }
        Boolean isAdvertisementActive = playableContentModel.isOverlayContent();
        // Overlay content does not start a related-content poll, and DATA_SHEET mode gets its
        // related content from the match poll instead.
        if ((!isAdvertisementActive) && playableContent != null) {
            if (this.playerPageMode != PlayerPageMode.DATA_SHEET) {
                DataContext.get().relatedContentStore.pollForPublication(this, VideoPlayerFragment::returnFalse, playableContent.getId(), playableContent.getType(), relatedContentLiveData::setValue);
            }
        }
    }

    private static String formatProgramTime(ProgramItem programItem) {
        return DateTimeUtilsKt.formattedAs(programItem.start, "MM-dd, HH:mm") + "-" + DateTimeUtilsKt.formattedAs(programItem.end, "HH:mm");
    }

    public static Unit setHoursText(LocalDateTime end, TextView textView) {
        textView.setText(TextUtilsKt.formattedAs(Math.max(0, LocalDateTime.now().until(end, ChronoUnit.HOURS)) % 24, "00"));
        return null;
    }

    public static Unit setMinutesText(LocalDateTime end, TextView textView) {
        textView.setText(TextUtilsKt.formattedAs(Math.max(0, LocalDateTime.now().until(end, ChronoUnit.MINUTES)) % 60, "00"));
        return null;
    }

    /**
     * Enum.valueOf throws on a missing or unknown name; the caller turns that into null, meaning
     * no preselected tab.
     */
    private RelatedContentType readRelatedTab() {
        return RelatedContentType.valueOf(requireArguments().getString("FS_SELECTED_RELATED_TAB"));
    }

    /**
     * Outside widget mode, leaving full screen while in preview navigates back; any other change
     * applies the layout. In widget mode, entering full screen marks preview and opens the base
     * publication.
     */
    public void onFullscreenToggled(Boolean isFullScreen) {
        if (playerPageMode != PlayerPageMode.PLAYER_WIDGET) {
            if (!isFullScreen && VideoPageSetupContext.isPreview()) {
                M4SCommands.navigateBack();
            } else {
                setupFullscreenMode(isFullScreen, true);
            }
        } else if (isFullScreen) {
            VideoPageSetupContext.setPreview(true);
            M4SCommands.openContent(basePublicationLiveData.getValue(), 4);
        }
    }

    /**
     * Resumes only when the player host is in its ad phase; content playback is left untouched.
     */
    private static void resumeAdPlayer(M4SPlayer m4SPlayer) {
        if (m4SPlayer.getPlayerHost().getPhase() == JWPlayerHost.Phase.AD) {
            m4SPlayer.getPlayerHost().play();
        }
    }

    /**
     * Throws when the mode argument is missing or unknown; parseArguments defaults to PLAYER in
     * that case.
     */
    private PlayerPageMode readPlayerPageMode() {
        return PlayerPageMode.valueOf(requireArguments().getString("AK_PLAYER_PAGE_MODE"));
    }

    /**
     * Returns null when no player was loaded or the pool no longer holds one for the key.
     */
    public PlayerHost activePlayerHost() {
        if (m4SPlayerKey != null && M4SPlayerPool.playerExists(m4SPlayerKey)) {
            M4SPlayer m4SPlayer = M4SPlayerPool.get(m4SPlayerKey);
            if (m4SPlayer != null) {
                return m4SPlayer.getPlayerHost();
            }
        }
        return null;
    }

    /**
     * Poll condition for event pages; assumes playableContentLiveData already holds a value.
     */
    private Boolean hasPlayableContent() {
        return playableContentLiveData.getValue().getPublicationModel() != null;
    }

    @Override
    public LiveData<Boolean> getBackNavigationLiveData() {
        return backNavigationLiveData;
    }

    /**
     * Passes the ratio to the page layout; in widget mode it also sets the content height from its
     * width. Example: width 1080 with a 16x9 size gives 1080 * 9 / 16 = 607 (integer division). A
     * zero width means not yet laid out, so the height is left alone.
     */
    private void applyAspectRatio(Size dimensions) {
        videoPageLayout.updateVideoAspectRatio(dimensions.getWidth(), dimensions.getHeight());
        if (playerPageMode == PlayerPageMode.PLAYER_WIDGET && getView() != null) {
            VideoPageConstraintLayout mainContent = getView().findViewById(R.id.video_page_main_content);
            if (mainContent.getWidth() > 0) {
                FrameLayout.LayoutParams lp = ((FrameLayout.LayoutParams) mainContent.getLayoutParams());
                lp.height = (mainContent.getWidth() * dimensions.getHeight()) / dimensions.getWidth();
                mainContent.setLayoutParams(lp);
            }
        }
    }

    public M4SPlayer m4sPlayer() {
        if (m4SPlayerKey != null) {
            return M4SPlayerPool.get(m4SPlayerKey);
        }
        return null;
    }

    /**
     * Clearing the overlay consumes the back press, flips backNavigationLiveData to true and lets
     * playable content fall back to the base publication; with no overlay, false leaves back
     * handling to the caller.
     */
    @Override
    public boolean navigateBack() {
        if (VideoPageSetupContext.getOverlayPublicationLiveData().getValue() != null) {
            VideoPageSetupContext.getOverlayPublicationLiveData().setValue(null);
            return true;
        } else
            return false;
    }

    /**
     * Reads start position (default 0.0), play flag (default true) and list position (default -1)
     * from arguments, builds a key that also encodes widget mode, and loads the media into the
     * pooled player for that key.
     */
    private void loadMediaInfo(M4SMediaInfo mediaInfo, PublicationModel model) {
        double playerPos = requireArguments().getDouble("FS_PLAYER_POSITION", 0.0);
        playbackSetting = requireArguments().getBoolean("FS_PLAYBACK_SETTING", true);
        int filterPos = requireArguments().getInt("FS_LIST_POSITION", -1);
        M4SPlayerKey newKey = M4SPlayerKey.fromMediaInfo(mediaInfo, (this.playerPageMode == PlayerPageMode.PLAYER_WIDGET), filterPos);
        M4SPlayer m4SPlayer = M4SPlayerPool.get(newKey);
        if (relatedContentSegment != null)
            m4SPlayer.setRelatedContentSegment(relatedContentSegment);

        if (getView() != null) {
            if (this.playerPageMode != PlayerPageMode.PLAYER_WIDGET) {
                PIPCommands.registerContainer(newKey, playerContainer, getViewLifecycleOwner());
                // Runs after the new player is fetched, so it survives while every other pooled
                // player is removed.
                M4SPlayerPool.removePlayersExcept(newKey);
            }
            m4SPlayer.addToContainer(playerContainer);
            // These observers use the view lifecycle, so they are only attached when a view
            // exists.
            m4SPlayer.getMediaAspectRatio().observe(getViewLifecycleOwner(), this::updateAspectRatio);
            m4SPlayer.getRelatedOverlayVisibility().observe(getViewLifecycleOwner(), this::toggleRelatedOverlay);
            m4SPlayer.getPlaybackSetting().observe(getViewLifecycleOwner(), this::onPlaybackSettingChanged);
            m4SPlayer.getPlayerWindowParent().observe(getViewLifecycleOwner(), this::updatePlayerContainer);
        }
        m4SPlayer.loadMedia(mediaInfo, playerPos, playbackSetting, model);
        // The key is recorded after loading, so m4sPlayer and onDestroy refer to this player from
        // now on.
        m4SPlayerKey = newKey;
    }

    /**
     * Keeps the player's latest play/pause state so onSaveInstanceState writes the current value.
     */
    public void onPlaybackSettingChanged(Boolean playbackSettingFromPlayer) {
        this.playbackSetting = playbackSettingFromPlayer;
    }

    /**
     * Mode decides the data source: player modes fetch a publication or event, DATA_SHEET polls a
     * match.
     */
    private void parseArguments() {
        playerPageMode = Utils.defaultOnException(this::readPlayerPageMode, PlayerPageMode.PLAYER);
        switch (playerPageMode) {
            case PLAYER:
            case PLAYER_WIDGET:
                parseArgumentsForPlayer();
                break;
            case DATA_SHEET:
                parseArgumentsForDataSheet();
                break;
        }
    }

    private void parseArgumentsForDataSheet() {
        // Match results land in relatedContentLiveData, where handleRelatedContent may load the
        // match's base publication.
        DataContext.get().relatedContentStore.pollForMatch(this, requireArguments().getString("AK_MATCH_ID"), relatedContentLiveData::setValue);
    }

    private void parseArgumentsForPlayer() {
        streamType = Utils.using(requireArguments().getString("AK_STREAM_TYPE"), StreamType::valueOf);
        publicationId = requireArguments().getString("AK_PUBLICATION_ID");
        upcomingVideo = requireArguments().getBoolean("AK_UPCOMING_VIDEO");
        String publicationTypeEnum = requireArguments().getString("AK_PUBLICATION_TYPE");
        // Enum.valueOf throws when the type argument is missing or unknown.
        if (PublicationType.valueOf(publicationTypeEnum) != PublicationType.EVENT) {
            retrievePublication(publicationId, streamType);
        } else {
            retrieveEvent(publicationId);
        }
    }

    /**
     * Polls only while nothing playable is loaded, using hasPlayableContent as the poll condition.
     */
    private void pollRelatedContentForEvent(String livePublicationId, PublicationType publicationType) {
        if (playableContentLiveData.getValue().getPublicationModel() == null) {
            DataContext.get().relatedContentStore.pollForPublication(this, this::hasPlayableContent, livePublicationId, publicationType, relatedContentLiveData::setValue);
        }
    }

    private void retrieveEvent(String publicationId) {
        // Uses the fragment as lifecycle owner because this runs from onCreate, before a view
        // lifecycle exists.
        DataContext.get().publicationStore.getLiveData(publicationId, PublicationType.EVENT).observe(this, eventLoadObserver);
    }

    /**
     * Records id and type, then fetches LIVE as LIVE_VIDEO and VOD as VIDEO into
     * basePublicationLiveData; a null type fetches nothing.
     */
    private void retrievePublication(String publicationId, StreamType streamType) {
        this.publicationId = publicationId;
        this.streamType = streamType;
        if (streamType != null) {
            USE_STREAM_TYPE:
            switch (streamType) {
                case LIVE:
                    DataContext.get().publicationStore.
                            getAsync(publicationId, PublicationType.LIVE_VIDEO, basePublicationLiveData::setValue);
                    break USE_STREAM_TYPE;
                case VOD:
                    DataContext.get().publicationStore.getAsync(publicationId, PublicationType.VIDEO, basePublicationLiveData::setValue);
            }
        }
    }

    /**
     * Without a view the bound views are not available, so the call does nothing.
     */
    private void setThumbnailVisibility(boolean visible) {
        if (getView() != null) {
            ViewKt.setVisible(ivThumbnail, visible);
            ViewKt.setVisible(overlayView, visible);
        }
    }

    /**
     * isSwitching is false on initial setup, so creating the view does not push a new layout; only
     * real toggles update it.
     */
    private void setupFullscreenMode(boolean isFullScreen, boolean isSwitching) {
        videoPageLayout.setFullScreen(isFullScreen);
        if (isSwitching) {
            M4SCommands.updateLayout(DisplaySetup.videoPlayerLayout(isFullScreen, streamType));
        }
    }

    public void updatePlayerContainer(M4SPlayer.PlayerWindowParent containerParent) {
        // A placeholder background marks the container while the player lives in the PIP window.
        if (containerParent == M4SPlayer.PlayerWindowParent.PIP_WINDOW) {
            playerContainer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.pip_placeholder, null));
        } else {
            playerContainer.setBackground(null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which depends on playerPageMode being set.
        parseArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video_player_page, container, false);
        // The layout's root must be a VideoPageConstraintLayout, or this cast throws.
        videoPageLayout = (VideoPageConstraintLayout) view;
        videoPageLayout.isWidget = playerPageMode == PlayerPageMode.PLAYER_WIDGET;
        if (playerPageMode != PlayerPageMode.PLAYER_WIDGET)
            InsetUtilsKt.observeWindowInsets(videoPageLayout, getViewLifecycleOwner());
        view.setBackgroundColor(ViewUtils.colorFromAttr(getContext(), R.attr.theme_background));
        // Bound fields such as playerGroup are valid only from here on, so the code below must
        // follow this call.
        unbinder = ButterKnife.bind(this, view);
        if (playerPageMode == PlayerPageMode.DATA_SHEET) {
            playerGroup.setVisibility(View.GONE);
        }
        if (playerPageMode != PlayerPageMode.PLAYER_WIDGET) {
            // Restores the preselected related tab from arguments, or null when none is given.
            relatedContentSegment = new RelatedContentSegment(videoPageLayout, getChildFragmentManager(), getViewLifecycleOwner(), Utils.defaultOnException(this::readRelatedTab, null));
            relatedContentLiveData.observe(getViewLifecycleOwner(), this.relatedContentObserver);
            videoPageLayout.setRelatedContentSegment(relatedContentSegment);
        } else {
            view.findViewById(R.id.layout_drawer_left).setVisibility(View.GONE);
            view.findViewById(R.id.layout_drawer_right).setVisibility(View.GONE);
        }
        // Observed after binding because the handler touches bound views.
        playableContentLiveData.observe(getViewLifecycleOwner(), playableContentLoadedObserver);
        // Applies the current full-screen state without updating the layout; later toggles arrive
        // through the observer below.
        setupFullscreenMode(VideoPageSetupContext.isFullScreen(), false);
        VideoPageSetupContext.getFullScreenSetting().observe(getViewLifecycleOwner(), this::onFullscreenToggled);
        ScreenOrientation.addListener(this);
        return view;
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPIPMode) {
        super.onPictureInPictureModeChanged(isInPIPMode);
        // re-adds the player to its container when leaving PIP mode
        if (!isInPIPMode && m4sPlayer() != null) {
            m4sPlayer().addToContainer(playerContainer);
        }
    }

    /**
     * Called when the fragment is visible to the user and actively running. This is generally
     * tied to {@link Activity#onResume() Activity.onResume} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the current pool player only if it is in an ad.
        Utils.with(M4SPlayerPool.getCurrent(), VideoPlayerFragment::resumeAdPlayer);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        Analytics.instance().closeSession();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Release rule: if the current display setup is a video page, the player is removed; if it
        // is gone, in PIP or stashed, it is left alone; if a non-widget player is playing, PIP is
        // permitted and this is not a preview, it moves to PIP; otherwise preview is cleared and
        // the player removed.
        if (m4SPlayerKey != null) {
            DisplaySetup currentDisplaySetup = PageStack.get().getCurrentDisplaySetup();
            if (currentDisplaySetup instanceof VideoPageSetup) {
                M4SPlayerPool.removePlayer(m4SPlayerKey);
            } else if (!M4SPlayerPool.playerExists(m4SPlayerKey) || M4SPlayerPool.get(m4SPlayerKey).isInPIPWindow() || M4SPlayerPool.get(m4SPlayerKey).isStashed()) {
                // player is gone, in the PIP window or stashed: leave it as it is
            } else if (playerPageMode != PlayerPageMode.PLAYER_WIDGET && M4SPlayerPool.get(m4SPlayerKey).getPlaybackSetting().getValue() == Boolean.TRUE && PIP.checkSystemPIPPermission() && !VideoPageSetupContext.isPreview()) {
                PIPCommands.moveToPIPWindow(m4SPlayerKey);
            } else {
                VideoPageSetupContext.setPreview(false);
                M4SPlayerPool.removePlayer(m4SPlayerKey);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onOrientationChanged(ScreenOrientation screenOrientation) {
        if (getView() != null) {
            // Orientation changes reapply a fixed 16:9 ratio, and only while a view exists.
            updateAspectRatio(new Size(16, 9));
        }
    }

    public void toggleRelatedOverlay(boolean relatedContentVisibility) {
        if (relatedContentSegment != null)
            relatedContentSegment.toggleRelatedOverlay(relatedContentVisibility);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the player position; content exactly at 0.0 is stored as 0.01. Example: content at
        // 0.0 saves 0.01, ad at 0.0 saves 0.0, content at 42.5 saves 42.5.
        if (m4sPlayer() != null)
            outState.putDouble(
                    "FS_PLAYER_POSITION",
                    m4sPlayer().getPlayerHost().getPhase() == JWPlayerHost.Phase.CONTENT && m4sPlayer().getPlayerHost().position().doubleValue() == 0.0 ?
                            0.01 :
                            m4sPlayer().getPlayerHost().position().doubleValue()
            );
        outState.putBoolean(
                "FS_PLAYBACK_SETTING",
                playbackSetting
        );
        // The selected tab is saved under the same key readRelatedTab reads from arguments.
        if (relatedContentSegment != null && relatedContentSegment.getCurrentRelatedContentBarItem() != null) {
            outState.putString(
                    "FS_SELECTED_RELATED_TAB",
                    relatedContentSegment.getCurrentRelatedContentBarItem().name()
            );
        }
    }

    /**
     * Applies the aspect ratio of the given size to the video page layout once the layout is posted.
     * Sizes without a positive width and height are ignored.
     */
    public void updateAspectRatio(Size size) {
        if (size.getWidth() > 0 && size.getHeight() > 0) {
            videoPageLayout.post(() -> applyAspectRatio(size));
        }
    }

    /**
     * DATA_SHEET hides the player and polls a match; PLAYER is the full page; PLAYER_WIDGET has no
     * related segment, hides both drawers, sizes its height from the aspect ratio and skips PIP
     * registration.
     */
    public enum PlayerPageMode {
        DATA_SHEET,
        PLAYER,
        PLAYER_WIDGET
    }
}
