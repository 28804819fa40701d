/*
 * Builds on ContentPageTest. openArticleFromCover starts the app, taps the cover row titled TITLE
 * and waits for ArticlePageFragment on publication a1, with a URL loaded in its WebView. Each link
 * test then hands a URL to the page's WebViewClient through tapLink, as the WebView would on a
 * tap. The result is checked on the page stack, on the activity's started intents, or in the
 * bookmark repository.
 */
package me.belnovo.m4.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.BookmarkModel;
import me.belnovo.m4.navigation.ContentPageSetup;
import me.belnovo.m4.navigation.PageStack;
import me.belnovo.m4.page_article.ArticlePageFragment;
import me.belnovo.m4.page_search.SearchPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A cover row opens the article, whose WebView loads the composed URL, and whose redirect:, share:,
 * tag: and bookmark: links do their job.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticlePageTest extends ContentPageTest {

    /**
     * The cover row is found by this title, and both the shared text and the saved bookmark must
     * carry it.
     */
    private static final String TITLE = "Kilencven perc alatt fordított a Ferencváros";

    private WebView openArticleFromCover() {
        startApp();
        tapCoverRow(TITLE);
        ArticlePageFragment page = waitForPage(ArticlePageFragment.class);
        assertEquals("a1", publicationId());
        WebView webView = page.requireView().findViewById(R.id.web_view);
        // The URL may be loaded after the page appears, so the test waits for a last loaded URL
        // before returning.
        waitFor("the article's URL", () -> shadowOf(webView).getLastLoadedUrl() != null);
        return webView;
    }

    private static String publicationId() {
        // Reads the id from the page stack's current setup; the cast holds only while a content
        // page is on top.
        return ((ContentPageSetup) PageStack.get().getCurrentDisplaySetup()).getPublicationId();
    }

    /** The page's answer to a link tapped in the article. */
    private static boolean tapLink(WebView webView, String url) {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // True means the page handled the URL itself and the WebView would not load it.
        boolean handled = client.shouldOverrideUrlLoading(webView, url);
        // Idling runs any work the handler posted, such as a page change, before the caller checks
        // the result.
        idle();
        return handled;
    }

    @Test
    public void rowOpensTheArticleAtItsComposedUrl() {
        WebView webView = openArticleFromCover();
        // The article's app URL (the data's internalUrl) with the appearance (font size, contrast,
        // branding) and the saved bookmarks.
        assertEquals("m4sport://article/a1?fontSize=default&layout=dark&branding=M4&bookmarks=",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void redirectLinkOpensTheLinkedContent() {
        WebView webView = openArticleFromCover();
        assertTrue(tapLink(webView, "redirect://open?type=Article&id=a3"));
        // Waits for both the publication id a3 and an article fragment, since the stack's setup
        // and the shown fragment may not change in the same step.
        waitFor("the linked article", () -> "a3".equals(publicationId()) && page() instanceof ArticlePageFragment);
    }

    @Test
    public void shareLinkSharesTheLink() {
        WebView webView = openArticleFromCover();
        // Drains the intents started while the article opened, so the next one read is the chooser
        // started by this tap.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        assertTrue(tapLink(webView, "share://link?https://m4sport.example/a1"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the article title, a blank line, then the link taken from after the
        // '?' of the share URL.
        assertEquals(TITLE + "\n\nhttps://m4sport.example/a1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tagLinkSearchesByTag() {
        WebView webView = openArticleFromCover();
        assertTrue(tapLink(webView, "tag://t-fradi?name=Ferencváros"));
        SearchPageFragment search = waitForPage(SearchPageFragment.class);
        // The tag's name parameter becomes the search title with a leading #; the tag id t-fradi
        // is not shown.
        assertShows(search.requireView().findViewById(R.id.segment_page_title), "#Ferencváros");
    }

    @Test
    public void bookmarkLinkSavesTheArticle() {
        WebView webView = openArticleFromCover();
        AtomicReference<List<BookmarkModel>> bookmarks = new AtomicReference<>();
        // Observed with the activity as owner, so LiveData delivers while it is started; the first
        // value marks the end of the initial load.
        DataContext.get().bookmarkRepository.getBookmarkList().observe(activity, bookmarks::set);
        waitFor("the bookmarks", () -> bookmarks.get() != null);
        assertTrue(bookmarks.get().isEmpty());

        assertTrue(tapLink(webView, "bookmark://changed"));
        waitFor("the saved article", () -> bookmarks.get().size() == 1);
        assertEquals(TITLE, bookmarks.get().get(0).getTitle());

        // The same link again removes it.
        assertTrue(tapLink(webView, "bookmark://changed"));
        waitFor("the removed bookmark", () -> bookmarks.get().isEmpty());
    }

    @Test
    public void webLinkOpensOutside() {
        WebView webView = openArticleFromCover();
        // Drained again, so the ACTION_VIEW intent read below is the one this tap started.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        assertTrue(tapLink(webView, "https://www.example.org/cikk"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.example.org/cikk", view.getDataString());
    }
}
