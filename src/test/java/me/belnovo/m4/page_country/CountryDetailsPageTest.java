package me.belnovo.m4.page_country;

import static org.junit.Assert.assertTrue;

import android.view.View;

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
 * participant's link on it opens the participant's details with their rivals and related news.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryDetailsPageTest extends ParisPageTest {

    @Test
    public void theTeamPageOpensAParticipantsDetails() {
        // The participant's related news: contents with their tag, of the Games' branding.
        JsonObject data = sampleData();
        for (JsonElement article : data.getAsJsonArray("articles")) {
            if (article.getAsJsonObject().get("id").getAsString().equals("a4")) {
                article.getAsJsonObject().addProperty("branding", "PARIS_2024");
            }
        }
        startParis(data);
        tapDrawer("Magyar csapat");
        View country = waitForPage(CountryDetailsPageFragment.class).requireView();
        assertShows(country, activity.getString(R.string.hungarianTeam));
        assertShows(country, "MENETREND");
        ViewPager tabs = country.findViewById(R.id.view_pager);
        waitFor("the participants", () -> shownUrl(tabs) != null);
        assertTrue(shownUrl(tabs), shownUrl(tabs).startsWith("https://m4sport.example/paris2024/versenyzok?"));
        assertTrue(shownUrl(tabs).endsWith("&countryId=HUN"));

        tapLink(tabs, "redirect://?type=participant&id=milak");
        View participant = waitForPage(ParticipantDetailsPageFragment.class).requireView();
        View list = participant.findViewById(R.id.rv_main_list);
        waitFor("the participant", () -> {
            layoutAll(list);
            return find(list, "Milák Kristóf") != null && find(list, "Kós Hubert") != null
                    && find(list, "Döntőbe jutott a női kézilabda-válogatott") != null;
        });
    }
}
