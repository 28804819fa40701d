package me.belnovo.m4.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import me.belnovo.m4.R;
import me.belnovo.m4.page_search.SearchPageFragment;
import me.belnovo.m4.page_search.SearchPageSetup;
import me.belnovo.m4.views.PageTitleSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search by text, 20 results at a time with "load more"; no content; search by tag. */
@RunWith(RobolectricTestRunner.class)
public class SearchPageTest extends ContentPageTest {

    private RecyclerView results(SearchPageFragment page) {
        return page.requireView().findViewById(R.id.rv_content);
    }

    @Test
    public void textSearchPagesTwentyAtATimeAndOpensAResult() {
        JsonObject data = sampleData();
        data.getAsJsonObject("settings").addProperty("perPage", 20);
        addArticles(data, "goal", "Gólzápor", 25);
        server(data);
        SearchPageFragment page = show((SearchPageFragment) new SearchPageSetup("gólzápor").getFragment());
        RecyclerView list = results(page);

        // 20 results and the load-more row.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 21);
        layout(list);
        View loadMore = list.findViewWithTag("LMB");
        waitFor("the load-more button", () -> loadMore.findViewById(R.id.btn_load_more).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.requireView().findViewById(R.id.tv_no_content).getVisibility());

        loadMore.findViewById(R.id.btn_load_more).performClick();
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 26);
        layout(list);
        waitFor("the list to be complete", () -> list.findViewWithTag("LMB") == null
                || list.findViewWithTag("LMB").findViewById(R.id.btn_load_more).getVisibility() == View.GONE);

        // Newest first: the first row is the 25th article.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("openContent ARTICLE goal25", commands.get(commands.size() - 1));
    }

    @Test
    public void queryWithNoHitsShowsNoContent() {
        server();
        SearchPageFragment page = show((SearchPageFragment) new SearchPageSetup("nincsilyenszo").getFragment());
        View noContent = page.requireView().findViewById(R.id.tv_no_content);
        waitFor("the no-content label", () -> noContent.getVisibility() == View.VISIBLE);
        assertEquals(1, results(page).getAdapter().getItemCount());
    }

    @Test
    public void tagSearchShowsTheTagAndItsContents() {
        server();
        SearchPageFragment page = show((SearchPageFragment) new SearchPageSetup("t-fradi", "Ferencváros").getFragment());
        RecyclerView list = results(page);
        waitFor("the tagged contents", () -> list.getAdapter().getItemCount() > 1);

        PageTitleSegment title = page.requireView().findViewById(R.id.segment_page_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertTrue(texts(title).toString(), texts(title).contains("#Ferencváros"));
        assertEquals(View.GONE, page.requireView().findViewById(R.id.et_search).getVisibility());
        layout(list);
        assertTrue(texts(list).toString(), texts(list).contains("Kilencven perc alatt fordított a Ferencváros"));
    }
}
