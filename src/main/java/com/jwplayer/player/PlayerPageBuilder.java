/*
 * Builds the HTML page that hosts the web player and loads it into the WebView. loadPlayer reads
 * the bundled manifest, keeps the file names from its non-comment lines and passes them to
 * buildPage. buildPage injects a script tag for each name that is also in a fixed allow list, and
 * adds the IMA and casting scripts to that list only when their classes are present. It then adds
 * the license key, encrypted twice and Base64 encoded, and the analytics values as JSON, each as a
 * script placed before the closing head tag.
 */
package com.jwplayer.player;

import android.content.Context;
import android.util.Base64;
import android.webkit.WebView;

import com.jwplayer.api.json.helpers.AnalyticsSourceJsonHelper;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.longtailvideo.jwplayer.analytics.AnalyticsSource;
import com.longtailvideo.jwplayer.jsbridge.LicenseKeyConfig;
import com.longtailvideo.jwplayer.webview.PlayerWebViewClient;
import com.longtailvideo.jwplayer.utils.AssetReader;
import com.longtailvideo.jwplayer.utils.ClassAvailability;
import com.longtailvideo.jwplayer.utils.OptionalDependency;
import com.longtailvideo.jwplayer.utils.crypto.ConfigCipher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class PlayerPageBuilder {
    private final Context context;
    private final WebView webView;
    private final PlayerWebViewClient resourceSource;
    private final LicenseKeyConfig config;
    private final AnalyticsSource analyticsSource;
    private final LicenseUtil licenseUtil;
    private final ConfigCipher cipher;
    private final AssetReader assetReader;
    private final AnalyticsSourceJsonHelper jsonSerializer;

    public PlayerPageBuilder(Context c,
                             WebView w,
                             PlayerWebViewClient client,
                             LicenseKeyConfig con,
                             AnalyticsSource a,
                             LicenseUtil key,
                             ConfigCipher c2,
                             AssetReader g,
                             AnalyticsSourceJsonHelper f) {
        this.context = c;
        this.webView = w;
        this.resourceSource = client;
        this.config = con;
        this.analyticsSource = a;
        this.licenseUtil = key;
        this.cipher = c2;
        this.assetReader = g;
        this.jsonSerializer = f;
    }

    public final void loadPlayer() {
        // Manifest lines may carry directory paths; only the part after the last slash is compared
        // with the allow list later.
        List<String> files = AssetReader.readAssetLines(this.context, "jwplayer/manifest");
        List<String> entries = new ArrayList<>();

        // skip blank lines and comment lines of the manifest
        for (String line : files) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                entries.add(line);
            }
        }

        List<String> p = toFileNames(entries);
        this.buildPage(p);
    }

    private void buildPage(List<String> scripts) {
        String key = this.licenseUtil.getLicenseKey(this.context);
        String finalHtml = AssetReader.readAsset(this.context, "jwplayer/jwplayer_container_debug.html");
        ArrayList<String> paths = new ArrayList<>();
        paths.add("mobile_workarounds.js");
        paths.add("jwplayer.js");
        paths.add("jwplayer.core.js");
        paths.add("vast.js");
        paths.add("jwpsrv.js");
        paths.add("html5_provider_mobile.js");
        paths.add("native_provider_pool.js");
        paths.add("native-playlistItem-callback.js");
        paths.add("related-sdk.js");
        paths.add("skippable-ad-vmap-extension.js");
        OptionalDependency ima = OptionalDependency.IMA;
        boolean hasIma;
        // A true result is cached in the shared enum constant, so the class lookup then runs once
        // per process; a false result is looked up again on every build.
        if (!ima.available) {
            hasIma = ClassAvailability.isPresent(ima.className);
            ima.available = hasIma;
        }

        hasIma = ima.available;
        if (hasIma) {
            paths.add("dai-plugin-sdk.js");
            paths.add("ima-plugin-sdk.js");
        }

        OptionalDependency chromecast = OptionalDependency.CHROMECAST;
        boolean hasChromeCast;
        if (!chromecast.available) {
            hasChromeCast = ClassAvailability.isPresent(chromecast.className);
            chromecast.available = hasChromeCast;
        }

        hasChromeCast = chromecast.available;
        if (hasChromeCast) {
            paths.add("casting-provider-sdk.js");
            paths.add("casting-plugin-sdk.js");
        }

        // only scripts that are both listed in the manifest and known here are injected
        for (String script : scripts) {
            if (paths.contains(script)) {
                // Each replace puts the new tag just before </head>, so the tags appear in
                // manifest order; manifest names that are not in the allow list produce no tag.
                finalHtml = finalHtml.replace("</head>", "<script type=\"text/javascript\" src=\"" + script + "\"></script></head>");
            }
        }

        String keyPrefix = "<script>jwplayer.key='";
        String keySuffix = "';</script></head>";
        // the license key is encrypted before it is handed to the page
        String encryptionKey = this.config.getEncryptionKey();
        // The key is encrypted first with the config's encryption key, and the result is encrypted
        // again with the secondary key. If the second step returns null, string concatenation
        // writes the text null as the key.
        byte[] encryptedKey = ConfigCipher.encryptKey(key, encryptionKey);
        String secondaryKey = this.config.getSecondaryKey();
        byte[] bytes = ConfigCipher.encryptBytes(encryptedKey, secondaryKey);
        String encodedKey;
        if (bytes == null) {
            encodedKey = null;
        } else {
            // Flag 2 is Base64.NO_WRAP, which keeps the output on one line inside the quoted
            // JavaScript string.
            encodedKey = Base64.encodeToString(bytes, 2);
        }

        String html = finalHtml.replace("</head>", keyPrefix + encodedKey + keySuffix);
        AnalyticsSourceJsonHelper serializer = this.jsonSerializer;
        AnalyticsSource source = this.analyticsSource;
        JSONObject analyticsJson = serializer.toJson(source);
        // The analytics JSON becomes a global script variable, placed after the key script and the
        // library scripts.
        html = html.replace("</head>", "<script>analyticsValues=" + analyticsJson.toString() + ";</script></head>");
        // The https base URL gives relative script src values such as jwplayer.js an origin to
        // resolve against; the history URL is about:blank.
        this.webView.loadDataWithBaseURL("https://intercept.jw/assets/jwplayer/jwplayer_container_debug.html", html, "text/html", "UTF-8", "about:blank");
    }

    private static List<String> toFileNames(List<String> paths) {
        ArrayList<String> fileNames = new ArrayList<>();

        for (String path : paths) {
            // lastIndexOf returns -1 when there is no slash, so a bare name is kept whole;
            // a/b/vast.js becomes vast.js.
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            fileNames.add(fileName);
        }

        return fileNames;
    }
}
