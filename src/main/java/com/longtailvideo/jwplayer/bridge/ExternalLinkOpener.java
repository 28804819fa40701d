/*
 * Opens an external link by turning the URI string into an Intent and starting an activity for it
 * from the stored Context; a malformed URI is printed and dropped.
 */
package com.longtailvideo.jwplayer.bridge;

import android.content.Context;
import android.content.Intent;

import com.jwplayer.pub.api.events.listeners.ExternalLinkHandler;

import java.net.URISyntaxException;

public final class ExternalLinkOpener implements ExternalLinkHandler {
    
    private Context context;
    
    public ExternalLinkOpener(final Context context) {
        this.context = context;
    }

    @Override
    public final void openWindow(final String uri) {
        try {
            // An unparseable string throws URISyntaxException, caught below, so no activity is
            // started.
            final Intent intent = Intent.parseUri(uri, 0);
            // Only browsable targets, never an explicit component or selector
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
    
            context.startActivity(intent);
        } catch (URISyntaxException e) {
            e.getMessage();
            e.printStackTrace();
        }
    }
    
}
