package me.belnovo.m4.page_schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.backend.StandInGraphQLServer;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.page_schedule.euro_21.GenericSchedulePageFragmentEuro24;
import me.belnovo.m4.page_video_player.MatchPageSetup;

/**
 * The web schedule's links: redirect to a match fetches the match and opens its page;
 * match-notification fetches the match and toggles its reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulePageLinksTest {

    @Test
    public void matchNotificationLinkTogglesTheReminder() {
        // The app reads a match's date as yyyyMMdd next to its time.
        StandInGraphQLServer.forApp("{\"soccerMatches\": [{\"id\": \"m1\", \"date\": \"20301217\", \"time\": \"18:00\"}]}");
        GenericSchedulePageFragmentEuro24 page =
                GenericSchedulePageFragmentEuro24.createScheduleVariant(Skin.DEFAULT, LocalDate.now(), null);
        LiveData<List<MatchModel>> reminders = DataContext.get().matchReminderRepository.getReminderList();
        reminders.observeForever(list -> { });

        page.new SchedulePageWebViewClient().shouldOverrideUrlLoading(null, "match-notification://?type=match&id=m1");

        long deadline = System.currentTimeMillis() + 10000;
        while (reminders.getValue() == null || reminders.getValue().isEmpty()) {
            if (System.currentTimeMillis() > deadline) fail("no reminder within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals("m1", reminders.getValue().get(0).getMatchId());
    }

    @Test
    public void redirectToAMatchOpensTheMatchPage() {
        StandInGraphQLServer.forApp(null);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        // Stands in for MainActivity's command handler: records the pages navigated to.
        List<DisplaySetup> opened = new ArrayList<>();
        M4SCommands.getInstance().addObserver(activity, (M4SCommands.Commands) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{M4SCommands.Commands.class}, (proxy, method, args) -> {
                    if (method.getName().equals("navigate")) opened.add((DisplaySetup) args[0]);
                    return null;
                }));
        GenericSchedulePageFragmentEuro24 page =
                GenericSchedulePageFragmentEuro24.createScheduleVariant(Skin.EURO_24, LocalDate.now(), null);

        page.new SchedulePageWebViewClient().shouldOverrideUrlLoading(null, "redirect://?type=match&id=m1");

        long deadline = System.currentTimeMillis() + 10000;
        while (opened.isEmpty()) {
            if (System.currentTimeMillis() > deadline) fail("no match page within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals(new MatchPageSetup("m1").key(), opened.get(0).key());
        controller.pause().stop().destroy();
    }
}
