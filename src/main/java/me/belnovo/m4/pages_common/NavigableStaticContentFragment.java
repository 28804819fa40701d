/*
 * Shows static web content that supports back navigation. After each history update, the WebView
 * client posts whether the WebView can go back into backNavigationLiveData. navigateBack consumes
 * a back press by stepping back through the WebView's own history. It returns false when there is
 * no WebView or no earlier page, so the caller can handle the press instead.
 */
package me.belnovo.m4.pages_common;

import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import me.belnovo.m4.data.M4SKeyValueStore;

public class NavigableStaticContentFragment extends StaticContentFragment implements BackNavigationInterface {

	public NavigableStaticContentFragment(M4SKeyValueStore.M4SKey m4sKey) {
		super(m4sKey);
	}

	@Override
	public StaticContentWebViewClient createWebViewClient() {
		return new NavigableWebViewClient();
	}

	@Override
	public boolean navigateBack() {
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return false;
	}

	@Override
	public LiveData<Boolean> getBackNavigationLiveData() {
		return backNavigationLiveData;
	}


	/**
	 * The static content client (JS bridge, redirect:// handling) that also reports whether the
	 * WebView can go back.
	 */
	public class NavigableWebViewClient extends StaticContentWebViewClient {
		@Override
		public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
			super.doUpdateVisitedHistory(view, url, isReload);
			// postValue is used so that observers receive the flag on the main thread, whichever
			// thread this callback runs on.
			backNavigationLiveData.postValue(webView.canGoBack());
		}
	}
}
