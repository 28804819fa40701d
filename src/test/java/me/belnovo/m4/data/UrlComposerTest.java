/*
 * Checks the URLs that the two composers emit through LiveData. Each test sets the appearance
 * settings, observes a composer with an always-resumed owner, polls until the observer has stored
 * a value and then compares the whole URL. The expected strings show the appearance parameters
 * added after the base URL's own query. For the article composer they also show a bookmarks
 * parameter taken from the bookmark row written to the database.
 */
package me.belnovo.m4.data;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.belnovo.m4.appearance.ContrastMode;
import me.belnovo.m4.appearance.FontSize;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.db.M4SportDB;
import me.belnovo.m4.models.ArticleModel;
import me.belnovo.m4.models.BookmarkModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.url_composer.ArticleUrlComposer;
import me.belnovo.m4.url_composer.BasicAccessibilityUrlComposer;

/**
 * Web pages get the reader's font size, contrast and skin in their URL; article pages also get
 * the bookmarked guids.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlComposerTest extends DataContextTestBase {

    /**
     * Sets a non-default value for each of the three appearance settings so that each one appears
     * in the URL; the expected query maps them to fontSize=large, layout=contrast and
     * branding=EB_2024.
     */
    private void largeHighContrastEuro() {
        data.appearanceSetting.setFontSize(FontSize.LARGE);
        data.appearanceSetting.setContrastMode(ContrastMode.HIGH_CONTRAST);
        data.appearanceSetting.setSkin(Skin.EURO_24);
    }

    @Test
    public void articleUrlCarriesAppearanceAndBookmarks() {
        ArticleModel article = article("a1", "Cikk");
        data.publicationStore.add(article);
        // The bookmark is written directly through the database DAO and not through the
        // publication store, and the bookmarks parameter in the expected URL comes from this row.
        M4SportDB.get(app).getBookmarksDao().createBookmark(new BookmarkModel(article("b1", "Mentett"), false));
        largeHighContrastEuro();

        AtomicReference<String> url = new AtomicReference<>();
        TestLifecycleOwner owner = new TestLifecycleOwner();
        new ArticleUrlComposer(owner, "a1", PublicationType.ARTICLE).observe(owner, url::set);

        // The composer emits asynchronously, so the reference stays null until the observer's
        // setter has run and the test polls for it.
        await(() -> url.get() != null);
        assertEquals("https://m4sport.example/a1?fontSize=large&layout=contrast&branding=EB_2024&bookmarks=guid-b1",
                url.get());
    }

    @Test
    public void scheduleUrlCarriesAppearance() {
        largeHighContrastEuro();
        AtomicReference<String> url = new AtomicReference<>();
        TestLifecycleOwner owner = new TestLifecycleOwner();

        // Here the owner is handed over wrapped in LiveData, and the fixed URL already carries a
        // query, so the expected result continues it with an ampersand.
        new BasicAccessibilityUrlComposer(new MutableLiveData<>(owner), "https://m4sport.example/menetrend?date=2024-06-14")
                .observe(owner, url::set);

        await(() -> url.get() != null);
        assertEquals("https://m4sport.example/menetrend?date=2024-06-14&fontSize=large&layout=contrast&branding=EB_2024",
                url.get());
    }
}
