/*
 * Names the three dependencies of a WebView page: base URL, appearance setting and layout config.
 */
package me.belnovo.m4.page_video_player.content_webview;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WebViewDependencies {
	BASE_URL,
	APPEARANCE_SETTING,
	LAYOUT_CONFIG;

	@NonNull
	private static final EnumEntries<WebViewDependencies> entries;

	static {
		// Built once from values(), so getEntries returns the same list object on every call.
		entries = EnumEntriesKt.enumEntries(values());
	}

	@NonNull
	public static EnumEntries<WebViewDependencies> getEntries() {
		return entries;
	}
}
