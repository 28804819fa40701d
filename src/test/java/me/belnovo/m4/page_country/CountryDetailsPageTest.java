/*
 * Edits ParisPageTest's sample JSON before starting the app, then walks from the drawer item to
 * the country page, a participant, a rival and the rival's Facebook link. Two edits carry the
 * later checks: article a4 gains the PARIS_2024 branding, so it appears as related news, and
 * participant kos gains a Facebook URL, which the final intent must carry. Each step waits with
 * waitFor until the expected view exists before acting on it.
 */
package me.belnovo.m4.page_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.belnovo.m4.R;
import me.belnovo.m4.page_schedule.paris_24.ParisPageTest;

/**
 * The drawer's Hungarian team item opens the country page (participants, schedule, medals); a
 * participant's link on it opens the participant's details with their rivals and related news; a
 * rival's row opens the rival's details, whose Facebook icon opens the rival's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryDetailsPageTest extends ParisPageTest {

    @Test
    public void theTeamPageOpensAParticipantsDetails() {
        // The participant's related news: contents with their tag, of the Games' branding.
        JsonObject data = sampleData();
        // Only the entry whose id matches is changed; if none matches, the related-news wait later
        // times out.
        for (JsonElement article : data.getAsJsonArray("articles")) {
            if (article.getAsJsonObject().get("id").getAsString().equals("a4")) {
                article.getAsJsonObject().addProperty("branding", "PARIS_2024");
            }
        }
        for (JsonElement person : data.getAsJsonArray("participants")) {
            if (person.getAsJsonObject().get("id").getAsString().equals("kos")) {
                person.getAsJsonObject().addProperty("facebook", "https://facebook.example/koshubert");
            }
        }
        startParis(data);
        tapDrawer("Magyar csapat");
        View country = waitForPage(CountryDetailsPageFragment.class).requireView();
        assertShows(country, activity.getString(R.string.hungarianTeam));
        assertShows(country, "MENETREND");
        ViewPager tabs = country.findViewById(R.id.view_pager);
        waitFor("the participants", () -> shownUrl(tabs) != null);
        // The URL is passed as the message, so a failure prints what the tab actually showed.
        assertTrue(shownUrl(tabs), shownUrl(tabs).startsWith("https://m4sport.example/paris2024/versenyzok?"));
        assertTrue(shownUrl(tabs).endsWith("&countryId=HUN"));

        tapLink(tabs, "redirect://?type=participant&id=milak");
        ParticipantDetailsPageFragment participant = waitForPage(ParticipantDetailsPageFragment.class);
        View list = participant.requireView().findViewById(R.id.rv_main_list);
        // One-element arrays let the waitFor lambdas hand found views back out, since Java lambdas
        // can only capture effectively final locals.
        View[] rival = {null};
        waitFor("the participant", () -> {
            layoutAll(list);
            // Short-circuit evaluation means rival[0] is assigned only once Milák's row is
            // present, and the news row is checked last.
            return find(list, "Milák Kristóf") != null && (rival[0] = find(list, "Kós Hubert")) != null
                    && find(list, "Döntőbe jutott a női kézilabda-válogatott") != null;
        });

        click(rival[0]);
        View[] card = {null};
        // The page() != participant check requires a new fragment instance, not the participant
        // page still showing.
        waitFor("the rival's details", () -> page() != participant && page() instanceof ParticipantDetailsPageFragment
                && page().getView() != null && (card[0] = card(page().getView(), "Kós Hubert")) != null);
        View facebook = card[0].findViewById(R.id.iv_facebook);
        assertEquals(View.VISIBLE, facebook.getVisibility());
        facebook.performClick();
        // The click leaves its ACTION_VIEW intent as the activity's next started activity, which
        // is read here.
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, profile.getAction());
        assertEquals("https://facebook.example/koshubert", profile.getDataString());
    }

    /** The page's participant card, when it shows this name. */
    private static View card(View page, String text) {
        View list = page.findViewById(R.id.rv_main_list);
        layoutAll(list);
        // findViewById returns the first tv_name in the list; its parent is taken as the card, and
        // null is returned on a name mismatch so waitFor keeps polling.
        TextView name = list.findViewById(R.id.tv_name);
        return name != null && text.contentEquals(name.getText()) ? (View) name.getParent() : null;
    }
}
