/*
 * Routes an advertising event to its listeners by its AdEventType key. dispatchEvent casts the raw
 * key, picks the case, casts the event to that case's concrete class and calls every listener
 * through the matching AdvertisingEvents callback interface. Thirteen keys have a callback;
 * AD_BREAK_IGNORED, AD_COMPANIONS, AD_LOADED, AD_LOADED_XML, AD_SCHEDULE, AD_STARTED, AD_WARNING,
 * BEFORE_COMPLETE and AD_VIEWABLE_IMPRESSION throw as soon as their set holds a listener. Dispatch
 * runs in the caller's thread; this class uses the Handler only to build BaseEventDispatcher.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakIgnoredEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.AdClickEvent;
import com.jwplayer.pub.api.events.AdCompanionsEvent;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdErrorEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.AdLoadedEvent;
import com.jwplayer.pub.api.events.AdLoadedXmlEvent;
import com.jwplayer.pub.api.events.AdMetaEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdRequestEvent;
import com.jwplayer.pub.api.events.AdScheduleEvent;
import com.jwplayer.pub.api.events.AdSkippedEvent;
import com.jwplayer.pub.api.events.AdStartedEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.AdViewableImpressionEvent;
import com.jwplayer.pub.api.events.AdWarningEvent;
import com.jwplayer.pub.api.events.BeforeCompleteEvent;
import com.jwplayer.pub.api.events.BeforePlayEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;

import com.longtailvideo.jwplayer.jsbridge.bridge.types.AdEventType;

import java.util.Set;

public final class AdEventDispatcher extends BaseEventDispatcher {

    public AdEventDispatcher(final Handler handler) {
        super(handler);
    }

    /**
     * The listeners set arrives raw and each case casts it unchecked to Set<EventListener>; the
     * real check happens per element when a listener is cast to its callback interface, so a
     * mismatched listener throws ClassCastException after the ones before it in the same loop were
     * already called.
     */
    @Override
    public final void dispatchEvent(
        final Enum key,
        Set listeners,
        final Event event
    ) {
        // A key that is not an AdEventType throws ClassCastException here and a null key throws
        // NullPointerException; any constant without a case leaves the switch with no effect.
        switch((AdEventType) key) {
            case AD_BREAK_END:
                // The event is cast before the loop, so an event whose class does not match the
                // key throws ClassCastException even when no listener is registered.
                final AdBreakEndEvent adBreakEndEvent = (AdBreakEndEvent) event;
                // Each listener must implement OnAdBreakEndListener, and all of them receive the
                // same AdBreakEndEvent instance.
                for (EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    ((AdvertisingEvents.OnAdBreakEndListener) listener).onAdBreakEnd(adBreakEndEvent);
                }
                break;

            case AD_BREAK_IGNORED:
                final AdBreakIgnoredEvent adBreakIgnoredEvent = (AdBreakIgnoredEvent) event;
                // With an empty set the loop body never runs and this case ends quietly; with one
                // or more listeners the first iteration aborts the whole dispatch before any
                // listener is called.
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    // No registered listener can take this event
                    throw new ClassCastException();
                }
                break;

            case AD_BREAK_START:
                final AdBreakStartEvent adBreakStartEvent = (AdBreakStartEvent) event;
                // Break starts go to OnAdBreakStartListener.onAdBreakStart, one call per listener
                // in the set's iteration order.
                for (EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    ((AdvertisingEvents.OnAdBreakStartListener) listener).onAdBreakStart(adBreakStartEvent);
                }
                break;

            case AD_CLICK:
                final AdClickEvent adClickEvent = (AdClickEvent) event;
                // Clicks reach onAdClick; a listener registered here without OnAdClickListener
                // throws ClassCastException when its turn comes.
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    ((AdvertisingEvents.OnAdClickListener) listener).onAdClick(adClickEvent);
                }
                break;

            case AD_COMPANIONS:
                final AdCompanionsEvent adCompanionsEvent = (AdCompanionsEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    // No registered listener can take this event
                    throw new ClassCastException();
                }
                break;

            case AD_COMPLETE:
                // Completion reaches onAdComplete for every listener unless one of them throws,
                // which ends the loop for the rest.
                final AdCompleteEvent adCompleteEvent = (AdCompleteEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    ((AdvertisingEvents.OnAdCompleteListener) listener).onAdComplete(adCompleteEvent);
                }
                break;

            case AD_ERROR:
                // An exception thrown from one onAdError callback leaves the switch immediately,
                // so listeners later in the set never see the error.
                final AdErrorEvent adErrorEvent = (AdErrorEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    ((AdvertisingEvents.OnAdErrorListener) listener).onAdError(adErrorEvent);
                }
                break;

            case AD_LOADED:
                final AdLoadedEvent adLoadedEvent = (AdLoadedEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    // No registered listener can take this event
                    throw new ClassCastException();
                }
                break;

            // AD_LOADED_XML behaves like AD_LOADED above: the event cast still runs, and any
            // registered listener stops dispatch.
            case AD_LOADED_XML:
                final AdLoadedXmlEvent adLoadedXmlEvent = (AdLoadedXmlEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    // No registered listener can take this event
                    throw new ClassCastException();
                }
                break;

            case AD_IMPRESSION:
                // Impressions go to onAdImpression; AD_VIEWABLE_IMPRESSION at the end of the
                // switch has no such callback.
                final AdImpressionEvent adImpressionEvent = (AdImpressionEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    ((AdvertisingEvents.OnAdImpressionListener) listener).onAdImpression(adImpressionEvent);
                }
                break;

            case AD_META:
                // Ad metadata reaches onAdMeta with the same AdMetaEvent for every listener.
                final AdMetaEvent adMetaEvent = (AdMetaEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    ((AdvertisingEvents.OnAdMetaListener) listener).onAdMeta(adMetaEvent);
                }
                break;

            case AD_PAUSE:
                // AD_PAUSE and AD_PLAY follow the same pattern with OnAdPauseListener and
                // OnAdPlayListener.
                final AdPauseEvent adPauseEvent = (AdPauseEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    ((AdvertisingEvents.OnAdPauseListener) listener).onAdPause(adPauseEvent);
                }
                break;

            case AD_PLAY:
                final AdPlayEvent adPlayEvent = (AdPlayEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    ((AdvertisingEvents.OnAdPlayListener) listener).onAdPlay(adPlayEvent);
                }
                break;

            case AD_REQUEST:
                // Requests reach onAdRequest through OnAdRequestListener.
                final AdRequestEvent adRequestEvent = (AdRequestEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    ((AdvertisingEvents.OnAdRequestListener) listener).onAdRequest(adRequestEvent);
                }
                break;

            case AD_SCHEDULE:
                final AdScheduleEvent adScheduleEvent = (AdScheduleEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    // No registered listener can take this event
                    throw new ClassCastException();
                }
                break;

            case AD_STARTED:
                final AdStartedEvent adStartedEvent = (AdStartedEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    // No registered listener can take this event
                    throw new ClassCastException();
                }
                break;

            case AD_SKIPPED:
                // Skips reach onAdSkipped, while AD_STARTED just above delivers to no one.
                final AdSkippedEvent adSkippedEvent = (AdSkippedEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    ((AdvertisingEvents.OnAdSkippedListener) listener).onAdSkipped(adSkippedEvent);
                }
                break;

            case AD_TIME:
                // Ad time updates reach onAdTime; every listener in the set is cast and called in
                // turn.
                final AdTimeEvent adTimeEvent =
                    (AdTimeEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    ((AdvertisingEvents.OnAdTimeListener) listener).onAdTime(adTimeEvent);
                }
                break;

            case AD_WARNING:
                final AdWarningEvent adWarningEvent =
                    (AdWarningEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    // No registered listener can take this event
                    throw new ClassCastException();
                }
                break;

            case BEFORE_PLAY:
                // BEFORE_PLAY is delivered through AdvertisingEvents.OnBeforePlayListener, whereas
                // BEFORE_COMPLETE below has no callback.
                final BeforePlayEvent beforePlayEvent =
                    (BeforePlayEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    ((AdvertisingEvents.OnBeforePlayListener) listener).onBeforePlay(beforePlayEvent);
                }
                break;

            case BEFORE_COMPLETE:
                final BeforeCompleteEvent beforeCompleteEvent =
                    (BeforeCompleteEvent) event;
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    // No registered listener can take this event
                    throw new ClassCastException();
                }
                break;

            case AD_VIEWABLE_IMPRESSION:
                final AdViewableImpressionEvent viewableImpressionEvent =
                    (AdViewableImpressionEvent) event;
                // Here the loop names the imported EventListener, the same type the other cases
                // spell out in full.
                for (final EventListener listener : (Set<EventListener>) listeners) {
                    // No registered listener can take this event
                    throw new ClassCastException();
                }
                break;
        }
    }

}
