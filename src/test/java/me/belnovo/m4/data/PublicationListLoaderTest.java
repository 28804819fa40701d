/*
 * Each test drives one list interest of a PagedLoader, which builds articles on demand and records
 * every count it is asked for. It observes that interest with Events, which turns each callback
 * into a string. Each test compares these two records, and the interest's publications, with
 * expected values.
 */
package me.belnovo.m4.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.belnovo.m4.models.ArticleModel;
import me.belnovo.m4.models.PublicationModel;

/**
 * Paging rules of a list loader: only the shortfall is asked for, a refresh reloads as many as
 * were shown, and a pushed item goes first when the loader accepts it.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicationListLoaderTest extends DataContextTestBase {

    /** Serves items "n0".."n(total-1)" in pages, like a category feed. */
    static class PagedLoader extends PublicationListLoader<String, PublicationModel> {
        /**
         * Every count passed to loadMore, in call order.
         */
        final List<Integer> requests = new ArrayList<>();
        final int total;

        PagedLoader(PublicationStore store, int total) {
            super(store);
            this.total = total;
        }

        @Override
        public boolean filterItem(String key, PublicationModel publication) {
            // Accepts a publication only when its title starts with the key. A null title is
            // rejected, and "kosár hír" is rejected for the key "foci".
            return publication.getTitle() != null && publication.getTitle().startsWith(key);
        }

        @Override
        public PublicationListInterest createNewInterest(String key) {
            return new PublicationListInterest(key) {
                @Override
                public void loadMore(int count) {
                    requests.add(count);
                    // A refresh rebuilds the list from index 0; otherwise the page continues after
                    // the items already held.
                    int from = isRefreshing ? 0 : publications.size();
                    ArrayList<PublicationModel> page = new ArrayList<>();
                    // Stops at total: from 20 with count 10 and total 25 gives items 20 to 24,
                    // which is five items.
                    for (int i = from; i < Math.min(total, from + count); i++) {
                        // Titles start with the key, so filterItem accepts the generated items.
                        page.add(article("n" + i, key + " " + i));
                    }
                    // The second argument reports the end of the feed. For the first page, 0 + 10
                    // >= 25 is false; for the last, 20 + 10 >= 25 is true, which leads to
                    // onNoMoreElements.
                    expand(page, from + count >= total);
                }
            };
        }
    }

    static class Events implements PublicationListLoader.ListInterestObserver {
        final List<String> seen = new ArrayList<>();

        /**
         * Records the event as "end <count> <wasEmpty>", for example "end 10 true" for a first
         * page.
         */
        @Override public void newElementsAtEnd(int count, boolean wasEmpty) { seen.add("end " + count + " " + wasEmpty); }
        @Override public void newElementsAtStart(int count) { seen.add("start " + count); }
        @Override public void onNoMoreElements() { seen.add("complete"); }
    }

    @Test
    public void pagesAskOnlyForTheShortfallAndRefreshReloadsWhatWasShown() {
        PagedLoader loader = new PagedLoader(data.publicationStore, 25);
        PublicationListLoader<String, PublicationModel>.PublicationListInterest list = loader.createOrGetInterest("foci");
        Events events = new Events();
        list.addObserver(new TestLifecycleOwner(), events);

        // Trace: the first call asks for 10, and the second asks for nothing because 10 are
        // already requested. The third asks only for the shortfall of 10.
        list.loadAtLeast(10);
        list.loadAtLeast(10);
        list.loadAtLeast(20);
        await(() -> events.seen.size() == 2);
        assertEquals(List.of(10, 10), loader.requests);
        assertEquals(List.of("end 10 true", "end 10 false"), events.seen);
        assertEquals(20, list.publications.size());
        assertTrue(list.hasAtLeast(20));

        list.refresh();
        await(() -> events.seen.size() == 3);
        // The refresh asked for 20, the number of items held.
        assertEquals(20, (int) loader.requests.get(2));
        // The first item is still first, so observers keep their rows.
        assertEquals("end 0 false", events.seen.get(2));

        // The shortfall is 10 from 20, but only five items remain, and that page ends the feed.
        list.loadAtLeast(30);
        await(() -> events.seen.contains("complete"));
        assertEquals(25, list.publications.size());
        assertEquals(List.of(10, 10, 20, 10), loader.requests);
    }

    @Test
    public void aRefreshOfAListStillWaitingForItsFirstPageShowsTheAnswer() {
        PagedLoader loader = new PagedLoader(data.publicationStore, 25);
        PublicationListLoader<String, PublicationModel>.PublicationListInterest list = loader.createOrGetInterest("foci");
        Events events = new Events();
        list.addObserver(new TestLifecycleOwner(), events);
        // Ten were asked for and none has arrived yet.
        list.requestedMinimumItemCount = 10;

        // The publications are still empty, so the refreshed page arrives as ten new items at the
        // end of an empty list.
        list.refresh();
        await(() -> events.seen.size() == 1);
        assertEquals(List.of("end 10 true"), events.seen);
        assertEquals(10, list.publications.size());
    }

    @Test
    public void aPushedItemGoesFirstOnlyWhenTheLoaderAcceptsIt() {
        // With total 3, loadAtLeast(3) gets one full page that also ends the feed.
        PagedLoader loader = new PagedLoader(data.publicationStore, 3);
        PublicationListLoader<String, PublicationModel>.PublicationListInterest list = loader.createOrGetInterest("foci");
        Events events = new Events();
        list.addObserver(new TestLifecycleOwner(), events);
        list.loadAtLeast(3);

        // Rejected by filterItem, so it adds no event and does not enter the list.
        list.newElement(article("k1", "kosár hír"));
        list.newElement(article("f1", "foci hír"));

        await(() -> events.seen.contains("start 1"));
        assertEquals(4, list.publications.size());
        assertEquals("f1", list.publications.get(0).getId());
        assertEquals(List.of("end 3 true", "complete", "start 1"), events.seen);
        // The accepted pushed item is also in the publication store under its id.
        ArticleModel stored = (ArticleModel) data.publicationStore.get("f1");
        assertEquals("foci hír", stored.getTitle());
    }
}
