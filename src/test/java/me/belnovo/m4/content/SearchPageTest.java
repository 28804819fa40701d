/*
 * Tests the search page, opened through M4SCommands.search and searchByTag on sample data that
 * each test may change with addArticles, a failures entry or extra sports and categories. The
 * result list's adapter counts a load-more row after the results, found by its tag "LMB", so N
 * results read as N+1. The tests cover paging with the settings' perPage, an empty result followed
 * by a new query from the page's own box, a failed search that ends its spinner, the tag header,
 * and the Paris skin's sport pictograms after the first row is bound again.
 */
package me.belnovo.m4.content;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.navigation.ContentPageSetup;
import me.belnovo.m4.navigation.PageStack;
import me.belnovo.m4.page_article.ArticlePageFragment;
import me.belnovo.m4.page_search.SearchPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search by text, 20 results at a time with "load more"; no content, then a new query; search by tag. */
@RunWith(RobolectricTestRunner.class)
public class SearchPageTest extends ContentPageTest {

    private static RecyclerView results(SearchPageFragment page) {
        return page.requireView().findViewById(R.id.rv_content);
    }

    @Test
    public void textSearchPagesTwentyAtATimeAndOpensAResult() {
        JsonObject data = sampleData();
        // With 20 per page and 25 matching articles, the first page counts 20 + 1 = 21 and the
        // second 25 + 1 = 26.
        data.getAsJsonObject("settings").addProperty("perPage", 20);
        // addArticles dates article i at minute i, so "goal25" (00:25) is the newest.
        addArticles(data, "goal", "Gólzápor", 25);
        startApp(data);
        M4SCommands.search("gólzápor");
        SearchPageFragment page = waitForPage(SearchPageFragment.class);
        RecyclerView list = results(page);

        // 20 results and the load-more row.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 21);
        layoutAll(list);
        // The list is laid out first so that the load-more row is bound and its tag can be found.
        View loadMore = list.findViewWithTag("LMB");
        waitFor("the load-more button", () -> loadMore.findViewById(R.id.btn_load_more).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.requireView().findViewById(R.id.tv_no_content).getVisibility());

        loadMore.findViewById(R.id.btn_load_more).performClick();
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 26);
        layoutAll(list);
        // Once all 25 are in, the condition accepts either outcome: the load-more row has gone, or
        // its button is hidden.
        waitFor("the list to be complete", () -> list.findViewWithTag("LMB") == null
                || list.findViewWithTag("LMB").findViewById(R.id.btn_load_more).getVisibility() == View.GONE);

        // Newest first: the first row is the 25th article, and a tap opens it.
        assertShows(list.findViewHolderForAdapterPosition(0).itemView, "Gólzápor 25");
        // Position 0 is the newest result; tapping its row opens the article, and the page stack's
        // setup then names "goal25".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForPage(ArticlePageFragment.class);
        assertEquals("goal25", ((ContentPageSetup) PageStack.get().getCurrentDisplaySetup()).getPublicationId());
    }

    @Test
    public void queryWithNoHitsShowsNoContent() {
        startApp();
        M4SCommands.search("nincsilyenszo");
        SearchPageFragment page = waitForPage(SearchPageFragment.class);
        View noContent = page.requireView().findViewById(R.id.tv_no_content);
        waitFor("the no-content label", () -> noContent.getVisibility() == View.VISIBLE);
        // Even with no hits, the adapter keeps its load-more row, hence 1.
        assertEquals("only the load-more row", 1, results(page).getAdapter().getItemCount());

        // A new query in the page's own box, sent from the keyboard, finds results.
        EditText box = page.requireView().findViewById(R.id.et_search);
        box.setText("fordított");
        // This runs the box's editor action as the keyboard's search key would, which starts the
        // new query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // More than 1 means at least one result besides the load-more row.
        waitFor("the new results", () -> results(page).getAdapter().getItemCount() > 1);
        assertEquals(View.GONE, noContent.getVisibility());
        layoutAll(results(page));
        assertShows(results(page), "Kilencven perc alatt fordított a Ferencváros");
    }

    @Test
    public void aFailedSearchEndsItsProgress() {
        JsonObject data = sampleData();
        // The failures entry makes the server answer the Search operation with HTTP 500.
        data.add("failures", JsonParser.parseString("[{\"operation\": \"Search\", \"httpStatus\": 500}]"));
        startApp(data);
        M4SCommands.search("fordított");
        SearchPageFragment page = waitForPage(SearchPageFragment.class);
        RecyclerView list = results(page);

        // The spinner goes and the load-more button offers another try.
        waitFor("the load-more button", () -> {
            // Layout is repeated on each poll because the load-more row may be bound only after
            // the failure comes back.
            layoutAll(list);
            View loadMore = list.findViewWithTag("LMB");
            return loadMore != null && loadMore.findViewById(R.id.btn_load_more).getVisibility() == View.VISIBLE;
        });
        assertEquals(View.GONE, page.requireView().findViewById(R.id.progress_indicator).getVisibility());
        // After the failure, the spinner is gone and the search icon is shown again.
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.iv_search).getVisibility());
    }

    @Test
    public void tagSearchShowsTheTagAndItsContents() {
        startApp();
        M4SCommands.searchByTag("t-fradi", "Ferencváros");
        SearchPageFragment page = waitForPage(SearchPageFragment.class);
        RecyclerView list = results(page);
        waitFor("the tagged contents", () -> list.getAdapter().getItemCount() > 1);

        View title = page.requireView().findViewById(R.id.segment_page_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertShows(title, "#Ferencváros");
        // A tag search shows the tag as the page title, prefixed with "#", and hides the text box.
        assertEquals(View.GONE, page.requireView().findViewById(R.id.et_search).getVisibility());
        layoutAll(list);
        assertShows(list, "Kilencven perc alatt fordított a Ferencváros");
    }

    /** The sport icon of the first result row (null: none bound yet), with the rows laid out. */
    private static ImageView firstRowSportIcon(SearchPageFragment page) {
        // Layout binds the rows; before the first result arrives, position 0 has no holder and
        // null is returned.
        layoutAll(results(page));
        RecyclerView.ViewHolder row = results(page).findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView.findViewById(R.id.iv_sport);
    }

    @Test
    public void parisRowOfASportWithoutPictogramShowsNoSportIcon() {
        // In the Paris 2024 edition a row shows its Olympic sport's pictogram; a sport without one shows none.
        JsonObject data = sampleData();
        data.getAsJsonArray("sports").add(JsonParser.parseString("{\"id\": \"BRK\", \"title\": \"Breaking\", \"pictogram\": \"\", \"categoryId\": \"sport\"}"));
        data.getAsJsonArray("categories").add(JsonParser.parseString("{\"id\": \"uszas\", \"title\": \"Úszás\", \"technicalName\": \"SWM\", \"parentId\": \"sport\"}"));
        // The category's technicalName matches the id of the Breaking sport added just above; that
        // sport is given no pictogram.
        data.getAsJsonArray("categories").add(JsonParser.parseString("{\"id\": \"breaking\", \"title\": \"Breaking\", \"technicalName\": \"BRK\", \"parentId\": \"sport\"}"));
        addArticles(data, "swim", "Úszóverseny", 1);
        addArticles(data, "dance", "Táncpárbaj", 1);
        JsonArray articles = data.getAsJsonArray("articles");
        // addArticles appends, so the last two articles are "swim1" and then "dance1"; each is
        // given one category.
        articles.get(articles.size() - 2).getAsJsonObject().add("categories", JsonParser.parseString("[\"uszas\"]"));
        articles.get(articles.size() - 1).getAsJsonObject().add("categories", JsonParser.parseString("[\"breaking\"]"));
        // The skin is set before startApp, so the app starts in the Paris edition; close resets
        // DataContext after each test.
        DataContext.get().appearanceSetting.setSkin(Skin.PARIS_24);
        startApp(data);
        M4SCommands.search("úszóverseny");
        SearchPageFragment page = waitForPage(SearchPageFragment.class);
        waitFor("the swimming pictogram", () -> firstRowSportIcon(page) != null && firstRowSportIcon(page).getDrawable() != null);

        // A new query shows the other content in the first row.
        EditText box = page.requireView().findViewById(R.id.et_search);
        box.setText("táncpárbaj");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for "Táncpárbaj 1" in the list makes sure the first row shows the new result
        // before its icon is checked.
        waitFor("the new result", () -> firstRowSportIcon(page) != null && find(results(page), "Táncpárbaj 1") != null);
        // The row now at position 0 belongs to a sport without a pictogram, so its icon must end
        // up with no drawable.
        waitFor("the first row's pictogram to go", () -> firstRowSportIcon(page).getDrawable() == null);
    }
}
