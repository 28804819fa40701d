/*
 * Bridges player and ad events into an Open Measurement (OMID) ad session so that verification
 * scripts attached to a VAST ad can measure it. On setup it loads the bundled OM SDK script,
 * clears any previous session and reads the OMID settings from a VAST advertising config. An ad
 * impression that carries verifications builds, registers and starts a native session, then sends
 * the loaded event. Later ad, volume, mute and fullscreen callbacks become OMID media events.
 * Callbacks that arrive before the session has started are queued as Runnables in the shared
 * PendingEventQueue and replayed once the impression has started the session.
 */
package com.longtailvideo.jwplayer.vast.tracking;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.jwplayer.Omid;
import com.iab.omid.library.jwplayer.adsession.AdEvents;
import com.iab.omid.library.jwplayer.adsession.AdSession;
import com.iab.omid.library.jwplayer.adsession.AdSessionConfiguration;
import com.iab.omid.library.jwplayer.adsession.AdSessionContext;
import com.iab.omid.library.jwplayer.adsession.AdSessionContextType;
import com.iab.omid.library.jwplayer.adsession.AdSessionInternal;
import com.iab.omid.library.jwplayer.adsession.CreativeType;
import com.iab.omid.library.jwplayer.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.jwplayer.adsession.ImpressionType;
import com.iab.omid.library.jwplayer.adsession.Owner;
import com.iab.omid.library.jwplayer.adsession.Partner;
import com.iab.omid.library.jwplayer.adsession.VerificationScriptResource;
import com.iab.omid.library.jwplayer.adsession.media.InteractionType;
import com.iab.omid.library.jwplayer.adsession.media.MediaEvents;
import com.iab.omid.library.jwplayer.adsession.media.Position;
import com.iab.omid.library.jwplayer.adsession.media.VastProperties;
import com.iab.omid.library.jwplayer.internal.DeviceVolumeObserver;
import com.iab.omid.library.jwplayer.internal.JsBridge;
import com.iab.omid.library.jwplayer.publisher.AdSessionStatePublisher;
import com.iab.omid.library.jwplayer.utils.JsonUtils;
import com.iab.omid.library.jwplayer.utils.SessionChecks;
import com.jwplayer.core.setup.events.PlayerEventListener;
import com.jwplayer.core.setup.events.SetupEvent;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.ResumeObserver;
import com.jwplayer.pub.api.FriendlyAdObstructions;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations;
import com.jwplayer.pub.api.configuration.ads.OmidConfig;
import com.jwplayer.pub.api.configuration.ads.VerificationVendor;
import com.jwplayer.pub.api.events.AdClickEvent;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdSkippedEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.VolumeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.longtailvideo.jwplayer.R;
import com.longtailvideo.jwplayer.bridge.events.AdEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.FullscreenEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.SetupEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.dispatchers.VolumeEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.types.AdEventType;
import com.longtailvideo.jwplayer.bridge.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.bridge.events.types.SetupEventType;
import com.longtailvideo.jwplayer.bridge.events.types.VolumeEventType;
import com.longtailvideo.jwplayer.utils.ResourceUtils;
import app.util.Helpers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class OmidAdSession implements PlayerEventListener,
        ResumeObserver,
        AdvertisingEvents.OnAdClickListener,
        AdvertisingEvents.OnAdCompleteListener,
        AdvertisingEvents.OnAdImpressionListener,
        AdvertisingEvents.OnAdPauseListener,
        AdvertisingEvents.OnAdPlayListener,
        AdvertisingEvents.OnAdSkippedListener,
        AdvertisingEvents.OnAdTimeListener,
        VideoPlayerEvents.OnFullscreenListener,
        VideoPlayerEvents.OnMuteListener,
        VideoPlayerEvents.OnVolumeListener {

    /**
     * Supplies publisher-registered obstructions. Its iterator is checked while the session is
     * being built in onAdImpression.
     */
    private final FriendlyAdObstructions friendlyObstructions;
    /**
     * Partner identity handed to every AdSessionContext. It is built once in the constructor from
     * a fixed name and "android-" plus the player version.
     */
    private final Partner partner;
    private final ObstructionRegistry obstructionRegistry;
    /**
     * Registered as the ad view, and walked by collectViews so that each view in its tree is
     * marked as a friendly obstruction. It is set to null in onDestroy.
     */
    private View rootView;
    private Context context;
    /**
     * Non-null only between a successful onAdImpression and the complete, skip or reset that
     * finishes it.
     */
    private AdSession adSession;

    /**
     * Created in onAdImpression and bound to that session's state publisher. It sends the loaded
     * and impression events.
     */
    private AdEvents adEvents;
    /**
     * Created in onAdImpression for the native media-events owner. Pause, resume, quartile,
     * volume, click and player-state events go through it.
     */
    private MediaEvents mediaEvents;
    /**
     * Holds handler calls made before sessionStarted is true. resetSession empties it so a
     * previous ad's deferred calls are never replayed into a new session.
     */
    private final PendingEventQueue pendingEvents;

    private AdEventDispatcher adEventDispatcher;
    private VolumeEventDispatcher volumeEventDispatcher;
    private FullscreenEventDispatcher fullscreenEventDispatcher;
    private SetupEventDispatcher setupEventDispatcher;
    private VastRequestSender trackerSender;


    // Configuration & state
    private BreakingNewsListener configProvider;

    /**
     * Read in onSetup, and only when the ad client is VAST. While it is null or OMID is disabled,
     * isOmidActive is false and impressions fire the "verification not executed" trackers.
     */
    private OmidConfig omidConfig;
    private String omsdkScript;
    private AdPositionMapper resourceProvider;
    private ResourceUtils scriptLoader;

    /**
     * Copied from the player config in onSetup and reported as the autoplay flag in the
     * VastProperties of the loaded event.
     */
    private boolean autoStart;
    /**
     * Set on every impression, true only when the impression lists at least one verification
     * vendor.
     */
    private boolean hasVerifications;

    // Reason code sent to the "verification not executed" trackers: 1 while the OM SDK script
    // is loaded, 3 when it could not be loaded.
    private int verificationErrorCode = 1;

    /**
     * Player volume scaled to the 0..1 range. It is updated only by onVolume while an ad is
     * playing and OMID is active, and is reported as 0 whenever muted is true.
     */
    private float volume = 1.0F;
    private boolean muted;

    // Set by onAdImpression/onAdTime, cleared when the ad completes or is skipped.
    private boolean adStarted;
    // Whether the OMID ad session has been started.
    private boolean sessionStarted;
    // Last quartile reported, so each milestone is sent only once.
    private AbandonTask quartileState = AbandonTask.UNKNOWN;

    /**
     * Returns true when the ad has verifications, the OM SDK script is loaded and OMID is enabled in the config.
     */
    private boolean isOmidActive() {
        // Every handler except onAdImpression checks this first. hasVerifications changes only in
        // onAdImpression, so nothing is reported until an impression that carries verifications
        // has arrived.
        return hasVerifications && omsdkScript != null && !omsdkScript.isEmpty() && omidConfig != null && omidConfig.isOmidEnabled();
    }

    /**
     * Returns this object to its pre-ad state. A live session is reported as skipped and then
     * finished before the references are dropped, so a new setup or a destroy in the middle of an
     * ad still closes the session. The error code is recomputed from the script: 1 when it is
     * loaded, 3 when it is absent.
     */
    private void resetSession() {
        if (adSession != null) {
            mediaEvents.skipped();
            adSession.finish();
            adSession = null;
            mediaEvents = null;
            adEvents = null;
        }
        quartileState = AbandonTask.UNKNOWN;
        adStarted = false;
        sessionStarted = false;
        volume = 1.0f;
        muted = false;
        omidConfig = null;
        verificationErrorCode = (this.omsdkScript != null && !this.omsdkScript.isEmpty()) ? 1 : 3;
        this.autoStart = false;
        // Deferred calls are tied to the session that is being discarded, so they must not run
        // against the next one.
        this.pendingEvents.events.clear();
    }

    /**
     * Breadth-first walk that uses the list as a queue, taking from index 0 and appending
     * children. The root itself comes first in the result. Example: a root with children A and B,
     * where A has child C, yields root, A, B, C.
     */
    private static List<View> collectViews(View root) {
        ArrayList views = new ArrayList();
        ArrayList stack = new ArrayList();
        stack.add(root);
        while (!stack.isEmpty()) {
            View current = (View)stack.remove(0);
            views.add(current);
            if (current instanceof ViewGroup) {
                int i = 0;

                for(int count = ((ViewGroup)current).getChildCount(); i < count; ++i) {
                    stack.add(((ViewGroup)current).getChildAt(i));
                }
            }
        }

        return views;
    }

    /**
     * Runs on each player setup. The script load is retried here if the constructor failed to load
     * it. resetSession must run after that load so that verificationErrorCode reflects whether the
     * script is now present.
     */
    @Override
    public final void onSetup(SetupEvent setupEvent) {
        PlayerConfig config = setupEvent.playerConfig;

        // Load the OM SDK script if it is missing
        if (this.omsdkScript == null || this.omsdkScript.isEmpty()) {
            try {
                this.omsdkScript = ResourceUtils.readRawResource(context.getResources(), R.raw.omsdk_v1);
            } catch (Exception e) {
                e.printStackTrace();
                verificationErrorCode = 3;
            }
        }

        // Reset session state
        this.resetSession();

        // -- Capture player config state --
        this.muted = config.getMute();
        // Mute and autostart are taken from the config here. After this, mute only changes through
        // onMute during an active ad.
        this.autoStart = config.getAutostart();

        AdvertisingConfig advConfig = config.getAdvertisingConfig();
        // The cast is reached only when the ad client is VAST. For any other client omidConfig
        // stays null, which keeps OMID off for that setup.
        if (advConfig != null && advConfig.getAdClient() == AdClient.VAST) {
            this.omidConfig = ((AdvertisingWithVastCustomizations) advConfig).getOmidConfig();
        }
    }

    /**
     * Subscribes to the ad, volume, mute, fullscreen, setup and destroy events, loads the OM SDK
     * script and activates the SDK. Omid.activate must run before any session is built, because
     * onAdImpression throws if the SDK is not active.
     */
    public OmidAdSession(View rootView,
                         String version,
                         Context context,
                         AdEventDispatcher adEventDispatcher,
                         VolumeEventDispatcher volumeEventDispatcher,
                         FullscreenEventDispatcher fullscreenEventDispatcher,
                         SetupEventDispatcher setupEventDispatcher,
                         VastRequestSender trackerSender,
                         LifecycleEventDispatcher lifecycleEventDispatcher,
                         BreakingNewsListener configProvider,
                         AdPositionMapper resourceProvider,
                         ResourceUtils scriptLoader,
                         PendingEventQueue pendingEvents,
                         FriendlyAdObstructions friendlyObstructions,
                         ObstructionRegistry obstructionRegistry) {
        this.rootView = rootView;
        this.context = context;
        this.adEventDispatcher = adEventDispatcher;
        this.configProvider = configProvider;
        this.resourceProvider = resourceProvider;
        this.scriptLoader = scriptLoader;
        this.friendlyObstructions = friendlyObstructions;
        this.obstructionRegistry = obstructionRegistry;


        // AD_SKIPPED is registered with the other ad events, so onAdSkipped finishes the session.
        this.adEventDispatcher.addListener(AdEventType.AD_PLAY, this);
        this.adEventDispatcher.addListener(AdEventType.AD_SKIPPED, this);
        this.adEventDispatcher.addListener(AdEventType.AD_PAUSE, this);
        this.adEventDispatcher.addListener(AdEventType.AD_CLICK, this);
        this.adEventDispatcher.addListener(AdEventType.AD_IMPRESSION, this);
        this.adEventDispatcher.addListener(AdEventType.AD_TIME, this);
        this.adEventDispatcher.addListener(AdEventType.AD_COMPLETE, this);
        this.volumeEventDispatcher = volumeEventDispatcher;
        this.volumeEventDispatcher.addListener(VolumeEventType.VOLUME, this);
        this.volumeEventDispatcher.addListener(VolumeEventType.MUTE, this);

        this.fullscreenEventDispatcher = fullscreenEventDispatcher;
        this.fullscreenEventDispatcher.addListener(FullscreenEventType.FULLSCREEN, this);

        this.setupEventDispatcher = setupEventDispatcher;
        this.setupEventDispatcher.addListener(SetupEventType.SETUP, this);
        this.trackerSender = trackerSender;
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        this.pendingEvents = pendingEvents;

        try {
            // If this read fails, omsdkScript stays null and the error code becomes 3. onSetup
            // tries the read again.
            this.omsdkScript = ResourceUtils.readRawResource(this.context.getResources(), R.raw.omsdk_v1);
        } catch (Exception e) {
            e.printStackTrace();
            this.verificationErrorCode = 3;
        }

        Omid.activate(this.context);
        // The partner version is the player version prefixed with "android-", for example version
        // V gives "android-V".
        String versionName = "android-" + version;

        if (TextUtils.isEmpty("ExampleMedia")) {
            throw new IllegalArgumentException("Name is null or empty");
        } else if (TextUtils.isEmpty(versionName)) {
            throw new IllegalArgumentException("Version is null or empty");
        } else {
            this.partner = new Partner("ExampleMedia", versionName);
        }
    }

    /**
     * Runs on the lifecycle destroy event. The session is reset first while mediaEvents is still
     * reachable, then every listener added in the constructor is detached and the view, context
     * and dispatchers are dropped, so no callback reaches this object afterwards.
     */
    @Override
    public final void onDestroy() {
        this.resetSession();
        this.rootView = null;
        this.context = null;
        this.adEventDispatcher.removeListener(AdEventType.AD_PLAY, this);
        this.adEventDispatcher.removeListener(AdEventType.AD_PAUSE, this);
        this.adEventDispatcher.removeListener(AdEventType.AD_CLICK, this);
        this.adEventDispatcher.removeListener(AdEventType.AD_IMPRESSION, this);
        this.adEventDispatcher.removeListener(AdEventType.AD_TIME, this);
        this.adEventDispatcher.removeListener(AdEventType.AD_COMPLETE, this);
        this.adEventDispatcher.removeListener(AdEventType.AD_SKIPPED, this);
        this.adEventDispatcher = null;
        this.volumeEventDispatcher.removeListener(VolumeEventType.VOLUME, this);
        this.volumeEventDispatcher.removeListener(VolumeEventType.MUTE, this);
        this.volumeEventDispatcher = null;
        this.fullscreenEventDispatcher.removeListener(FullscreenEventType.FULLSCREEN, this);
        this.fullscreenEventDispatcher = null;
        this.setupEventDispatcher.removeListener(SetupEventType.SETUP, this);
        this.setupEventDispatcher = null;
        this.trackerSender = null;
    }

    /**
     * Reports a user click on the ad as an adUserInteraction media event with interactionType
     * CLICK.
     */
    @Override
    public final void onAdClick(AdClickEvent adClickEvent) {
        if (!isOmidActive()) return;

        if (!sessionStarted) {
            // The lambda re-enters this handler with the same event. When it is replayed after the
            // session starts, sessionStarted is true and the click is published.
            Runnable deferred = () -> onAdClick(adClickEvent);
            this.pendingEvents.events.add(deferred);
            return;
        }

        MediaEvents media = this.mediaEvents;
        InteractionType interactionType = InteractionType.CLICK;
        if (interactionType == null) {
            throw new IllegalArgumentException("InteractionType is null");
        }
        SessionChecks.assertActive(media.adSession);
        JSONObject object = new JSONObject();
        JsonUtils.put(object, "interactionType", interactionType);
        AdSessionStatePublisher publisher = media.adSession.statePublisher;
        JsBridge.getInstance().publishMediaEvent(publisher.webView.get(), "adUserInteraction", object);
    }

    /**
     * Clears adStarted before the OMID check, so fullscreen, mute and volume stop being forwarded
     * even when OMID is inactive.
     */
    @Override
    public final void onAdComplete(AdCompleteEvent adCompleteEvent) {
        adStarted = false;
        if (!isOmidActive()) return;

        if (!sessionStarted) {
            Runnable deferred = () -> onAdComplete(adCompleteEvent);
            this.pendingEvents.events.add(deferred);
            return;
        }

        MediaEvents media = this.mediaEvents;
        SessionChecks.assertActive(media.adSession);
        AdSessionStatePublisher publisher = media.adSession.statePublisher;
        // The complete event must be sent before finish(), because the publisher's web view is
        // reached through the still-active session.
        JsBridge.getInstance().publishMediaEvent(publisher.webView.get(), "complete", (JSONObject) null);
        adSession.finish();
        adSession = null;
        // Resetting the quartile state lets the next ad report its start and quartiles again from
        // the beginning.
        quartileState = AbandonTask.UNKNOWN;
        sessionStarted = false;
        adStarted = false;
    }

    /**
     * Builds and starts the OMID session for one ad. Without verifications it returns with OMID
     * inactive. With OMID disabled, or without the script, it fires each vendor's "not executed"
     * trackers with verificationErrorCode. Otherwise it assembles the verification resources,
     * creates the session, its MediaEvents and AdEvents, registers the view and obstructions,
     * starts the session, sends the loaded event with the VAST properties, and then releases the
     * queued events.
     */
    @Override
    public final void onAdImpression(AdImpressionEvent adImpressionEvent) {
        // Set before any check, so onFullscreen, onMute and onVolume treat the ad as playing even
        // if OMID turns out to be inactive.
        adStarted = true;

        // -- Check OMID enablement --
        List<VerificationVendor> verifications = adImpressionEvent.getAdVerifications();
        hasVerifications = verifications != null && !verifications.isEmpty();
        if (!hasVerifications) {
            return;
        }
        if (omidConfig == null || !omidConfig.isOmidEnabled()) {
            for (VerificationVendor vendor : verifications) {
                for (String trackingUrl : vendor.getVerificationNotExecutedTrackers()) {
                    trackerSender.sendWithReason(trackingUrl, verificationErrorCode);
                }
            }
            return;
        }
        if (omsdkScript == null || omsdkScript.isEmpty()) {
            for (VerificationVendor vendor : verifications) {
                for (String trackingUrl : vendor.getVerificationNotExecutedTrackers()) {
                    trackerSender.sendWithReason(trackingUrl, verificationErrorCode);
                }
            }
            return;
        }

        List<VerificationScriptResource> omidVerifications = new ArrayList<>();
        List<String> allowedVendors = omidConfig.getAllowedVendors();

        // Vendors are walked from last to first, so the resource list holds them in reverse order.
        // A vendor that is skipped here still gets its not-executed trackers and does not stop the
        // others.
        for (int i = verifications.size() - 1; i >= 0; i--) {
            VerificationVendor vendor = verifications.get(i);
            // A null or empty allow-list admits every vendor. A vendor that is not on a non-empty
            // list is reported with reason 1.
            if (allowedVendors != null && !allowedVendors.isEmpty() && !allowedVendors.contains(vendor.getVendorName())) {
                for (String url : vendor.getVerificationNotExecutedTrackers()) {
                    trackerSender.sendWithReason(url, 1);
                }
                continue;
            }
            URL scriptUrl;
            try {
                // A jsResource that is not a valid URL is reported with reason 3, and that vendor
                // gets no resource.
                scriptUrl = new URL(vendor.getJsResource());
            } catch (MalformedURLException e) {
                for (String url : vendor.getVerificationNotExecutedTrackers()) {
                    trackerSender.sendWithReason(url, 3);
                }
                continue;
            }

            String params = vendor.getVerificationParameters();
            // With parameters, the resource carries the vendor name as its key, and an empty name
            // throws. Without parameters, both the key and the parameters are null.
            if (params != null && !params.isEmpty()) {
                String vendorName = vendor.getVendorName();
                if (TextUtils.isEmpty(vendorName)) {
                    throw new IllegalArgumentException("VendorKey is null or empty");
                }
                if (TextUtils.isEmpty(params)) {
                    throw new IllegalArgumentException("VerificationParameters is null or empty");
                }
                omidVerifications.add(new VerificationScriptResource(vendorName, scriptUrl, params));
            } else {
                omidVerifications.add(new VerificationScriptResource(null, scriptUrl, null));
            }
        }
        CreativeType creativeType = CreativeType.VIDEO;

        ImpressionType impressionType = ImpressionType.VIEWABLE;

        Owner owner = Owner.NATIVE;
        if (creativeType == null) {
            throw new IllegalArgumentException("CreativeType is null");
        }
        if (impressionType == null) {
            throw new IllegalArgumentException("ImpressionType is null");
        }
        if (owner == null) {
            throw new IllegalArgumentException("Impression owner is null");
        }
        if (owner == Owner.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        // A video creative with a viewable impression, where the native side owns both the
        // impression and the media events. The checks above hold these fixed values to the
        // combinations a native session accepts.
        AdSessionConfiguration adSessionConfiguration = new AdSessionConfiguration(creativeType, impressionType, owner, owner);
        String customReferenceData = this.omidConfig.getCustomReferenceData();
        if (this.partner == null) {
            throw new IllegalArgumentException("Partner is null");
        }
        if (this.omsdkScript == null) {
            throw new IllegalArgumentException("OM SDK JS script content is null");
        }
        // Reference data longer than 256 characters aborts the impression with an exception before
        // any session exists.
        if (customReferenceData != null && customReferenceData.length() > 256) {
            throw new IllegalArgumentException("CustomReferenceData is greater than 256 characters");
        }
        AdSessionContext omidContext = new AdSessionContext(this.partner, null, this.omsdkScript, omidVerifications, null, customReferenceData, AdSessionContextType.NATIVE);
        if (!Omid.isActive()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        } else {
            AdSessionInternal session = new AdSessionInternal(adSessionConfiguration, omidContext);
            this.adSession = session;
            // Holds because owner is NATIVE and is also the configuration's media-events owner, so
            // the else branch with the JavaScript-session error is not reached for this
            // configuration.
            if (owner == session.configuration.mediaEventsOwner) {
                if (session.started) {
                    throw new IllegalStateException("AdSession is started");
                }
                if (session.finished) {
                    throw new IllegalStateException("AdSession is finished");
                }
                if (session.statePublisher.mediaEvents != null) {
                    throw new IllegalStateException("MediaEvents already exists for AdSession");
                }
                MediaEvents createdMediaEvents = new MediaEvents(session);
                // Each session has at most one MediaEvents. Storing it on the state publisher is
                // what the "already exists" check above relies on.
                session.statePublisher.mediaEvents = createdMediaEvents;
                this.mediaEvents = createdMediaEvents;

                AdSession currentSession = this.adSession;
                AdSessionInternal eventsSession = (AdSessionInternal) currentSession;
                if (currentSession == null) {
                    throw new IllegalArgumentException("AdSession is null");
                }
                if (eventsSession.statePublisher.adEvents != null) {
                    throw new IllegalStateException("AdEvents already exists for AdSession");
                }
                if (eventsSession.finished) {
                    throw new IllegalStateException("AdSession is finished");
                }
                AdEvents createdAdEvents = new AdEvents(eventsSession);
                // The same one-per-session rule applies to AdEvents, which the loaded and
                // impression events need.
                eventsSession.statePublisher.adEvents = createdAdEvents;
                this.adEvents = createdAdEvents;

                this.adSession.registerAdView(this.rootView);
                Iterator obstructions = this.friendlyObstructions.getFriendlyAdObstructions().iterator();
                if (obstructions.hasNext()) {
                    throw Helpers.newClassCastException(obstructions);
                }

                // Every view under rootView, the root included, is declared a video-controls
                // obstruction so that the player's own controls do not count against viewability.
                for (View view : collectViews(this.rootView)) {
                    this.adSession.addFriendlyObstruction(view, FriendlyObstructionPurpose.VIDEO_CONTROLS, "Player Controls");
                }

                this.adSession.start();
                Integer skipOffsetSeconds = adImpressionEvent.getSkipOffset();
                VastProperties vastProperties;
                // A skip offset makes the ad skippable. Example: an offset of 5 gives
                // VastProperties(true, 5.0f, autoStart, position). Without an offset the ad is
                // non-skippable and has no offset. A position that the mapper cannot map throws in
                // both branches.
                if (skipOffsetSeconds != null) {
                    int skipOffset = skipOffsetSeconds.intValue();
                    boolean autoPlay = this.autoStart;
                    Position adPositionType = AdPositionMapper.toOmidPosition(adImpressionEvent.getAdPosition());
                    float offset = (float) skipOffset;
                    if (adPositionType == null) {
                        throw new IllegalArgumentException("Position is null");
                    } else {
                        vastProperties = new VastProperties(true, Float.valueOf(offset), autoPlay, adPositionType);
                    }
                } else {
                    boolean autoPlay = this.autoStart;
                    Position adPositionType = AdPositionMapper.toOmidPosition(adImpressionEvent.getAdPosition());
                    if (adPositionType == null) {
                        throw new IllegalArgumentException("Position is null");
                    } else {
                        vastProperties = new VastProperties(false, null, autoPlay, adPositionType);
                    }
                }

                AdEvents loadedEvents = this.adEvents;
                SessionChecks.assertActive(loadedEvents.adSession);
                SessionChecks.assertNativeOwner(loadedEvents.adSession);
                AdSessionInternal loadedSession = loadedEvents.adSession;
                JSONObject properties = vastProperties.toJson();
                // The loaded event may go out only once per session. The flag is set right after
                // publishing so that this check can hold.
                if (loadedSession.loadedEventSent) {
                    throw new IllegalStateException("Loaded event can only be sent once");
                }
                AdSessionStatePublisher publisher = loadedSession.statePublisher;
                JsBridge.getInstance().callMethod(publisher.webView.get(), "publishLoadedEvent", new Object[]{properties});
                loadedSession.loadedEventSent = true;

                // Setting the flag before flush is what lets each replayed handler take its live
                // path instead of queuing itself again.
                this.sessionStarted = true;
                this.pendingEvents.flush();
            } else {
                throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
            }
        }
    }

    /**
     * Publishes a pause media event. Queued calls run only after the session starts.
     */
    @Override
    public final void onAdPause(AdPauseEvent adPauseEvent) {
        if (!isOmidActive()) {
            return;
        }

        if (!sessionStarted) {
            Runnable deferred = () -> onAdPause(adPauseEvent);
            this.pendingEvents.events.add(deferred);
            return;
        }

        MediaEvents media = this.mediaEvents;
        SessionChecks.assertActive(media.adSession);
        AdSessionStatePublisher publisher = media.adSession.statePublisher;
        JsBridge.getInstance().publishMediaEvent(publisher.webView.get(), "pause", (JSONObject) null);
    }

    @Override
    public final void onAdPlay(AdPlayEvent adPlayEvent) {
        if (!isOmidActive()) {
            return;
        }

        if (!sessionStarted) {
            Runnable deferred = () -> onAdPlay(adPlayEvent);
            this.pendingEvents.events.add(deferred);
            return;
        }

        // Only a play that follows a pause is a resume. The first play sends nothing here, because
        // the start event comes from onAdTime.
        if (adPlayEvent.getOldState() == PlayerState.PAUSED) {
            MediaEvents media = this.mediaEvents;
            SessionChecks.assertActive(media.adSession);
            AdSessionStatePublisher publisher = media.adSession.statePublisher;
            JsBridge.getInstance().publishMediaEvent(publisher.webView.get(), "resume", (JSONObject) null);
        }
    }

    /**
     * Same teardown as onAdComplete, but reports skipped instead of complete. adStarted is cleared
     * before the OMID check for the same reason.
     */
    @Override
    public final void onAdSkipped(AdSkippedEvent adSkippedEvent) {
        adStarted = false;
        if (!isOmidActive()) return;

        if (!sessionStarted) {
            Runnable deferred = () -> onAdSkipped(adSkippedEvent);
            this.pendingEvents.events.add(deferred);
            return;
        }

        mediaEvents.skipped();
        adSession.finish();
        adSession = null;
        quartileState = AbandonTask.UNKNOWN;
        sessionStarted = false;
        adStarted = false;
    }

    /**
     * Turns playback progress into OMID milestones. progress is position over duration, and each
     * threshold is passed only when progress is at least 1e-6 past it.
     */
    @Override
    public final void onAdTime(AdTimeEvent adTimeEvent) {
        adStarted = true;
        if (!isOmidActive()) return;

        double duration = adTimeEvent.getDuration();
        double position = adTimeEvent.getPosition();

        // A zero duration would make progress Infinity or NaN. Neither passes any of the
        // comparisons below, so it would fall into THIRD.
        if (duration == 0.0) {
            return;
        }

        // Example: position 7 of 30 gives about 0.233, which is START. Position 7.5 of 30 gives
        // exactly 0.25, which is FIRST, because 0.25 - 0.25 is not greater than 1e-6.
        double progress = position / duration;

        AbandonTask newQuartile;
        if (0.0 - progress > 1e-06) {
            newQuartile = AbandonTask.UNKNOWN;
        } else if (0.25 - progress > 1e-06) {
            newQuartile = AbandonTask.START;
        } else if (0.5 - progress > 1e-06) {
            newQuartile = AbandonTask.FIRST;
        } else if (0.75 - progress > 1e-06) {
            newQuartile = AbandonTask.SECOND;
        } else {
            newQuartile = AbandonTask.THIRD;
        }

        // Report each milestone once, and only when playback moves forward.
        if (newQuartile != quartileState && newQuartile.ordinal() > quartileState.ordinal()) {

            if (!sessionStarted) {
                // Queue until the session starts; quartileState is left unchanged.
                Runnable deferred = () -> onAdTime(adTimeEvent);
                this.pendingEvents.events.add(deferred);
                return;
            }

            // START also carries the impression. The session is started if needed, the impression
            // is published once, then the start media event is sent with the duration, the
            // effective player volume and the device volume.
            switch (newQuartile) {
                case START: {
                    AdEvents events = this.adEvents;
                    AdSessionInternal session = events.adSession;
                    if (session.finished) {
                        throw new IllegalStateException("AdSession is finished");
                    }
                    SessionChecks.assertNativeOwner(session);
                    AdSessionInternal startSession = events.adSession;
                    // The session is normally already started by onAdImpression. Any failure of
                    // this extra start is swallowed, and the impression is then sent only if the
                    // session is started and not finished.
                    if (!startSession.started || startSession.finished) {
                        try {
                            startSession.start();
                        } catch (Exception ignored) {
                        }
                    }
                    AdSessionInternal impressionSession = events.adSession;
                    if (impressionSession.started && !impressionSession.finished) {
                        if (impressionSession.impressionSent) {
                            throw new IllegalStateException("Impression event can only be sent once");
                        }
                        AdSessionStatePublisher impressionPublisher = impressionSession.statePublisher;
                        JsBridge.getInstance().callMethod(impressionPublisher.webView.get(), "publishImpressionEvent", new Object[0]);
                        impressionSession.impressionSent = true;
                    }
                    MediaEvents media = this.mediaEvents;
                    float mediaDuration = (float)duration;
                    // Muted overrides the stored volume. Example: with volume 0.4 and muted true,
                    // 0 is reported.
                    float mediaVolume = muted ? 0.0F : volume;
                    // duration is known to be non-zero here, but a negative duration still reaches
                    // this check and throws.
                    if (mediaDuration <= 0.0F) {
                        throw new IllegalArgumentException("Invalid Media duration");
                    }
                    if (mediaVolume < 0.0F || mediaVolume > 1.0F) {
                        throw new IllegalArgumentException("Invalid Media volume");
                    }
                    SessionChecks.assertActive(media.adSession);
                    JSONObject object = new JSONObject();
                    JsonUtils.put(object, "duration", Float.valueOf(mediaDuration));
                    JsonUtils.put(object, "mediaPlayerVolume", Float.valueOf(mediaVolume));
                    JsonUtils.put(object, "deviceVolume", Float.valueOf(DeviceVolumeObserver.getInstance().deviceVolume));
                    AdSessionStatePublisher publisher = media.adSession.statePublisher;
                    JsBridge.getInstance().publishMediaEvent(publisher.webView.get(), "start", object);
                    break;
                }
                case FIRST: {
                    MediaEvents media = this.mediaEvents;
                    SessionChecks.assertActive(media.adSession);
                    AdSessionStatePublisher publisher = media.adSession.statePublisher;
                    JsBridge.getInstance().publishMediaEvent(publisher.webView.get(), "firstQuartile", (JSONObject) null);
                    break;
                }
                case SECOND: {
                    MediaEvents media = this.mediaEvents;
                    SessionChecks.assertActive(media.adSession);
                    AdSessionStatePublisher publisher = media.adSession.statePublisher;
                    JsBridge.getInstance().publishMediaEvent(publisher.webView.get(), "midpoint", (JSONObject) null);
                    break;
                }
                case THIRD: {
                    MediaEvents media = this.mediaEvents;
                    SessionChecks.assertActive(media.adSession);
                    AdSessionStatePublisher publisher = media.adSession.statePublisher;
                    JsBridge.getInstance().publishMediaEvent(publisher.webView.get(), "thirdQuartile", (JSONObject) null);
                    break;
                }
                default:
                    break;
            }

            // Recorded only after the event is published. The deferred path returns above without
            // recording, so the replay still sees the milestone as new.
            quartileState = newQuartile;
        }
    }

    // 处理全屏状态变更事件。
    @Override
    public final void onFullscreen(FullscreenEvent fullscreenEvent) {
        // Reports FULLSCREEN or NORMAL as a playerStateChange, and only while an ad is playing.
        // Changes outside an ad are not stored.
        if (!isOmidActive() || !adStarted) {
            return;
        }
        if (!sessionStarted) {
            Runnable deferred = () -> onFullscreen(fullscreenEvent);
            this.pendingEvents.events.add(deferred);
            return;
        }
        MediaEvents media = this.mediaEvents;
        com.iab.omid.library.jwplayer.adsession.media.PlayerState state = fullscreenEvent.getFullscreen()
                ? com.iab.omid.library.jwplayer.adsession.media.PlayerState.FULLSCREEN
                : com.iab.omid.library.jwplayer.adsession.media.PlayerState.NORMAL;
        if (state == null) {
            throw new IllegalArgumentException("PlayerState is null");
        }
        SessionChecks.assertActive(media.adSession);
        JSONObject object = new JSONObject();
        JsonUtils.put(object, "state", state);
        AdSessionStatePublisher publisher = media.adSession.statePublisher;
        JsBridge.getInstance().publishMediaEvent(publisher.webView.get(), "playerStateChange", object);
    }

    // 处理静音状态变更事件。
    @Override
    public final void onMute(MuteEvent muteEvent) {
        // The new mute flag is stored only on this live path. A mute change while no ad is
        // playing, or while OMID is inactive, is not recorded, so the start event uses the value
        // from setup or from the last in-ad change.
        if (!isOmidActive() || !adStarted) {
            return;
        }
        if (!sessionStarted) {
            Runnable deferred = () -> onMute(muteEvent);
            this.pendingEvents.events.add(deferred);
            return;
        }
        muted = muteEvent.getMute();
        // Unmuting restores the last stored volume rather than a full 1.0.
        mediaEvents.volumeChange(muted ? 0.0F : volume);
    }

    // 处理音量变更事件。
    @Override
    public final void onVolume(VolumeEvent volumeEvent) {
        // The player reports volume on a 0..100 scale. Like mute, it is stored only when it is
        // forwarded during an active ad.
        if (!isOmidActive() || !adStarted) {
            return;
        }
        if (!sessionStarted) {
            Runnable deferred = () -> onVolume(volumeEvent);
            this.pendingEvents.events.add(deferred);
            return;
        }
        // Example: a volume event of 50 becomes 0.5. The value sent is 0 while muted, but the
        // scaled volume is still kept for when the ad is unmuted.
        volume = volumeEvent.getVolume() / 100.0F;
        mediaEvents.volumeChange(muted ? 0.0F : volume);
    }
}
