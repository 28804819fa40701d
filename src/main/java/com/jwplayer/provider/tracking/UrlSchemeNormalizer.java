package com.jwplayer.provider.tracking;

import androidx.annotation.Nullable;

import outline.StringOutlines;

/**
 * Makes protocol-relative URLs absolute, using the scheme of the last absolute URL seen.
 */
public final class UrlSchemeNormalizer {

    private String scheme = "https:";

    /**
     * Checks a URL starts with protocol-relative scheme `//` and if so replaces with an absolute URL.
     * An absolute http or https URL updates the remembered scheme.
     *
     * @param url The URL to fix the scheme for, if necessary.
     * @return The given URL, corrected if there is a scheme issue.
     */
    @Nullable
    public final String normalizeUrl(@Nullable String url) {
        if (url == null) return null;

        if (url.startsWith("//")) {
            url = StringOutlines.concat(new StringBuilder(), this.scheme, url);
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            this.scheme = url.substring(0, url.indexOf("://") + 1);
        }

        return url;
    }
}
