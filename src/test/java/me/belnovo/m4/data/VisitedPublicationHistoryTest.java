/*
 * Checks the visit history in both directions. An interest for a publication starts as not
 * visited. registerVisit then changes both its LiveData value and getVisit, and writes one row
 * through the DAO. A history built after a row already exists in the database loads that visit
 * with its timestamp. Database writes and loads run asynchronously, so every check waits with
 * await.
 */
package me.belnovo.m4.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.belnovo.m4.db.M4SportDB;
import me.belnovo.m4.models.VisitedPublicationModel;

@RunWith(RobolectricTestRunner.class)
public class VisitedPublicationHistoryTest extends DataContextTestBase {

    @Test
    public void aVisitIsShownAndStored() {
        VisitedPublicationHistory.HistoryInterest interest = data.visitedPublicationHistory
                .createOrGetInterest("a1", VisitedPublicationHistory.HistoryInterest.class);
        // The interest's first value arrives asynchronously; until it does, the isVisited call
        // below would be made on null.
        await(() -> interest.valueLiveData.getValue() != null);
        assertFalse(interest.valueLiveData.getValue().isVisited());

        interest.registerVisit();

        await(() -> interest.valueLiveData.getValue().isVisited());
        assertTrue(data.visitedPublicationHistory.getVisit("a1").isVisited());
        // The database write follows the in-memory change, so the test polls until the single row
        // appears.
        await(() -> M4SportDB.get(app).getVisitedPublicationsDao().getVisitedPublications().size() == 1);
        VisitedPublicationModel row = M4SportDB.get(app).getVisitedPublicationsDao().getVisitedPublications().get(0);
        assertEquals("a1", row.getId());
    }

    @Test
    public void storedVisitsAreLoadedAtStart() {
        VisitedPublicationModel visit = new VisitedPublicationModel();
        visit.setId("a2");
        visit.setLastVisitTimestamp(1_700_000_000_000L);
        M4SportDB.get(app).getVisitedPublicationsDao().registerVisit(visit);

        // A separate history is built here so that the row written above is read by its own
        // start-up load.
        VisitedPublicationHistory history = new VisitedPublicationHistory(app, false);

        await(() -> history.getVisit("a2").isVisited());
        assertEquals(1_700_000_000_000L, history.getVisit("a2").getLastVisitTimestamp());
    }
}
