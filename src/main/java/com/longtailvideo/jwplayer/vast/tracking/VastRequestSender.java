/*
 * Sends VAST tracking requests on a Volley RequestQueue kept in a static field of VolleyRequests
 * and shared by every sender. Each sender registers itself with the lifecycle dispatcher for
 * ON_DESTROY, and onStop stops the shared queue.
 */
package com.longtailvideo.jwplayer.vast.tracking;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.ResumeObserver;
import com.jwplayer.provider.setup.VolleyRequests;

public final class VastRequestSender implements ResumeObserver {

    private VolleyRequests adapter;
    private RequestQueue requestQueue;

    public VastRequestSender(Context context, VolleyRequests volleyRequestAdapter, LifecycleEventDispatcher appLifecycleObserver) {
        this.adapter = volleyRequestAdapter;
        // The request queue is static and shared by every sender. It is created by the first
        // sender, and again by the next sender after it has been stopped.
        if (VolleyRequests.requestQueue == null) {
            VolleyRequests.requestQueue = Volley.newRequestQueue(context);
        }
        this.requestQueue = VolleyRequests.requestQueue;
        appLifecycleObserver.addObserver(LifecycleEvent.ON_DESTROY, this);
    }

    public final void sendWithReason(String url, int reason) {
        // Clearing the cache first means a URL already sent is fetched again rather than answered
        // from Volley's cache.
        this.requestQueue.getCache().clear();
        // Every [REASON] becomes the number, so a URL ending in r=[REASON] with reason 3 ends in
        // r=3.
        String reasonURL = url.replace("[REASON]", String.valueOf(reason));
        this.requestQueue.add(VolleyRequests.createStringRequest(reasonURL));
    }

    @Override
    public final void onStop() {
        requestQueue.stop();
        // The static field is cleared only if it still holds this sender's queue, so a newer queue
        // made by another sender is left alone.
        if (VolleyRequests.requestQueue == requestQueue) {
            VolleyRequests.requestQueue = null;
        }
    }
}
