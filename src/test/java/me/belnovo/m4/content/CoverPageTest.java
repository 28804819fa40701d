package me.belnovo.m4.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.belnovo.m4.R;
import me.belnovo.m4.page_section_list.SectionListPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cover lists its sections (titles, publication rows, carrousel, sublist, countdown), and pull
 * to refresh reloads it, or ends when the server fails.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverPageTest extends ContentPageTest {

    /**
     * The sample cover with a sublist ("breaking carrousel") section and a countdown added, and
     * the gallery's row set to show no list image. Its autoplay section (AutoplayWidgetPlayerTest's)
     * is left out: its player would load its stream while these tests count the requests.
     */
    private static JsonObject coverData() {
        JsonObject data = sampleData();
        JsonArray sections = data.getAsJsonArray("covers").get(0).getAsJsonObject().getAsJsonArray("sections");
        sections.remove(3);
        JsonObject galleryItem = sections.get(0).getAsJsonObject().getAsJsonArray("widgets").get(0).getAsJsonObject()
                .getAsJsonArray("items").get(3).getAsJsonObject();
        galleryItem.add("displayOptions", JsonParser.parseString("{\"showListImage\": false}"));
        sections.add(JsonParser.parseString("{\"title\": \"Hírfolyam\", \"displayOptions\": {\"viewMode\": \"BREAKING_CARROUSEL_V2\"},"
                + " \"widgets\": [{\"title\": \"Hírfolyam\", \"type\": \"CONTENT\", \"items\": [{\"item\": \"a3\"}, {\"item\": \"a4\"}]}]}"));
        sections.add(JsonParser.parseString("{\"title\": \"Olimpia\", \"widgets\": [{\"title\": \"Olimpia\", \"type\": \"CONTENT\","
                + " \"displayOptions\": {\"countdown\": \"2099-07-24T20:00:00+01:00\"}, \"items\": []}]}"));
        return data;
    }

    private static RecyclerView rows(SectionListPageFragment page) {
        return page.requireView().findViewById(R.id.rv_main_list);
    }

    /** The first row that shows this text, with all rows laid out. */
    private static View row(RecyclerView list, String text) {
        return row(list, text, View.NO_ID);
    }

    /** The first row that shows this text and holds a view of this id (NO_ID: any row). */
    private static View row(RecyclerView list, String text, int id) {
        layoutAll(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text) && (id == View.NO_ID || row.findViewById(id) != null)) return row;
        }
        return null;
    }

    @Test
    public void coverListsItsSections() {
        startApp(coverData());
        SectionListPageFragment page = waitForPage(SectionListPageFragment.class);
        RecyclerView list = rows(page);
        waitFor("the cover's sections", () -> row(list, "Olimpia") != null);

        // A section title and its publication rows.
        assertNotNull(row(list, "Kiemelt"));
        View publication = row(list, "Kilencven perc alatt fordított a Ferencváros");
        assertNotNull(publication);
        assertTrue(texts(publication).toString(), texts(publication).contains("Labdarúgás"));

        // A publication whose cover hides its list image gets the row without thumbnail.
        View withoutImage = row(list, "Képeken a Magyar Nagydíj");
        assertNotNull(withoutImage);
        assertNotNull(withoutImage.findViewById(R.id.iv_publication_type_icon_no_thumbnail));
        assertEquals(null, withoutImage.findViewById(R.id.iv_thumbnail));
        assertNotNull(publication.findViewById(R.id.iv_thumbnail));
        // Its picture comes from the stand-in server, where the sample data names it.
        ImageView thumbnail = publication.findViewById(R.id.iv_thumbnail);
        waitFor("the row's picture", () -> thumbnail.getDrawable() != null);

        // The video section is a carrousel with both videos.
        View carrousel = row(list, "Videók", R.id.rv_sublist);
        assertNotNull("the Videók row is a carrousel", carrousel);
        RecyclerView carrouselItems = carrousel.findViewById(R.id.rv_sublist);
        assertShows(carrousel, "Verstappen rajt-cél győzelme");
        assertEquals(2, carrouselItems.getAdapter().getItemCount());

        // The breaking-carrousel section is a sublist of tiny tiles.
        View sublist = row(list, "Hírfolyam", R.id.rv_sublist);
        assertNotNull("the Hírfolyam row is a sublist", sublist);
        RecyclerView sublistItems = sublist.findViewById(R.id.rv_sublist);
        assertEquals(2, sublistItems.getAdapter().getItemCount());

        // A future countdown shows the days, hours and minutes left, no seconds.
        View countdownRow = row(list, "nap", R.id.tv_days);
        assertNotNull("a countdown row", countdownRow);
        TextView days = countdownRow.findViewById(R.id.tv_days);
        assertEquals(View.VISIBLE, days.getVisibility());
        assertTrue(days.getText().toString(), Long.parseLong(days.getText().toString()) > 365);
        assertEquals(View.GONE, countdownRow.findViewById(R.id.tv_seconds).getVisibility());
    }

    @Test
    public void anItemThatAsksForTheCoverTitleShowsTheContentsCoverTitle() {
        JsonObject data = coverData();
        data.getAsJsonArray("articles").get(0).getAsJsonObject().addProperty("coverTitle", "Fordítás a Fradi-pályán");
        data.getAsJsonArray("covers").get(0).getAsJsonObject().getAsJsonArray("sections").get(0).getAsJsonObject()
                .getAsJsonArray("widgets").get(0).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject()
                .getAsJsonObject("displayOptions").addProperty("coverTitleType", "COVER_TITLE");
        startApp(data);
        RecyclerView list = rows(waitForPage(SectionListPageFragment.class));
        waitFor("the cover's sections", () -> row(list, "Olimpia") != null);

        assertNotNull(row(list, "Fordítás a Fradi-pályán"));
        assertEquals(null, row(list, "Kilencven perc alatt fordított a Ferencváros"));
    }

    @Test
    public void pullToRefreshReloadsTheCover() throws Exception {
        JsonObject data = coverData();
        startApp(data);
        SectionListPageFragment page = waitForPage(SectionListPageFragment.class);
        RecyclerView list = rows(page);
        waitFor("the cover", () -> row(list, "Hírfolyam") != null);

        // The editors rename a section; the user pulls the list down.
        data.getAsJsonArray("covers").get(0).getAsJsonObject().getAsJsonArray("sections").get(3)
                .getAsJsonObject().addProperty("title", "Friss hírek");
        server.setData(data.toString());
        SwipeRefreshLayout swipe = page.requireView().findViewById(R.id.swipe_layout);
        int before = server.requests().size();
        swipe.setRefreshing(true);
        refreshListener(swipe).onRefresh();

        waitFor("the reloaded cover", () -> row(list, "Friss hírek") != null);
        waitFor("the refresh indicator to stop", () -> !swipe.isRefreshing());
        // The cover's state is asked first; its new hash makes the whole cover load again.
        assertEquals(List.of("FindCoverState", "FindCover"), sentSince(before));

        // Both fail: the failed state check loads the whole cover, whose failure ends the refresh.
        data.add("failures", JsonParser.parseString("[{\"operation\": \"FindCoverState\"}, {\"operation\": \"FindCover\"}]"));
        server.setData(data.toString());
        int beforeFailures = server.requests().size();
        swipe.setRefreshing(true);
        refreshListener(swipe).onRefresh();
        waitFor("the refresh indicator to stop after the failures", () -> !swipe.isRefreshing());
        assertEquals(List.of("FindCoverState", "FindCover"), sentSince(beforeFailures));
        assertNotNull(row(list, "Friss hírek"));
    }

    private List<String> sentSince(int before) {
        List<String> sent = new ArrayList<>();
        for (Map<String, Object> request : server.requests().subList(before, server.requests().size())) {
            sent.add(String.valueOf(request.get("operationName")));
        }
        return sent;
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) throws Exception {
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) field.get(swipe);
    }
}
