/*
 * Intercepts every link in the schedule web page and never lets the WebView navigate itself. A
 * "redirect" link opens native content built from its query parameters. "live-notification" links
 * and every other scheme are dropped.
 */
package me.belnovo.m4.page_schedule.tokyo_21;

import android.net.Uri;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.pages_common.WebViewPageFragment;

public class OlympicScheduleWebViewClient extends WebViewPageFragment.WebViewPageWebViewClient {
    public OlympicScheduleWebViewClient(MutableLiveData<Boolean> backNavigationLiveData) {
        super(backNavigationLiveData);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        final Uri uri = Uri.parse(urlString);
        // Lower-casing lets "REDIRECT" and "redirect" reach the same case.
        String scheme = uri.getScheme().toLowerCase();
        switch (scheme) {
            case "live-notification":
                // Live notification links are ignored
                break;
            case "redirect":
                final String typeString = uri.getQueryParameter("type");
                PublicationType type = PublicationType.fromContentTypeString(typeString);
                String id = uri.getQueryParameter("id");
                M4SCommands.openContent(type, id, 0);
                break;
        }

        // Returning true for every URL, including plain http links, consumes each load, so the
        // page itself never changes.
        return true;
    }
}
