/*
 * Keeps the fixed set of related content types that are shown in a WebView: heat map, stats,
 * lineup, data feed and its mock. The set is built once in a static initializer.
 */
package me.belnovo.m4.page_video_player.content_webview;

import androidx.annotation.NonNull;

import java.util.EnumSet;

import me.belnovo.m4.page_video_player.RelatedContentType;

public abstract class RelatedContentWebViewStoreKt {
    @NonNull
    private static final EnumSet<RelatedContentType> webViewContentTypeSet;

    static {
        webViewContentTypeSet = EnumSet.of(RelatedContentType.HEAT_MAP, RelatedContentType.STATS,
                RelatedContentType.LINEUP, RelatedContentType.DATA_FEED, RelatedContentType.DATA_FEED_MOCK);
    }

    @NonNull
    public static final EnumSet<RelatedContentType> getWebViewContentTypeSet() {
        // Returns the shared EnumSet itself, not a copy, so a caller that changes it changes it
        // for every caller.
        return webViewContentTypeSet;
    }
}
