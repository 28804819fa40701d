package me.belnovo.m4.page_f1_scores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import me.belnovo.m4.R;
import me.belnovo.m4.backend.StandInGraphQLServer;

/** The F1 standings: the drivers' page lists the drivers by position, with team and points. */
@RunWith(RobolectricTestRunner.class)
public class F1ScoresPagerTest {

    @Test
    public void driverStandingsListDriversByPosition() {
        StandInGraphQLServer.forApp(null);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.default_dark);
        AppCompatActivity activity = controller.setup().get();

        F1ScoresPagerAdapter adapter = new F1ScoresPagerAdapter();
        F1ScoresPagerVH holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, F1ScoresPage.DRIVER_SCORES.ordinal());

        long deadline = System.currentTimeMillis() + 10000;
        while (holder.getBinding().scoresContainer.getChildCount() == 0) {
            if (System.currentTimeMillis() > deadline) fail("no standings within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }

        // The first row is the leader of the sample data, the second a separator.
        android.view.View first = holder.getBinding().scoresContainer.getChildAt(0);
        assertEquals("1.", ((TextView) first.findViewById(R.id.tv_standing)).getText().toString());
        assertEquals("Max Verstappen", ((TextView) first.findViewById(R.id.tv_driver_name)).getText().toString());
        assertEquals("Red Bull", ((TextView) first.findViewById(R.id.tv_team_name)).getText().toString());
        assertEquals("437 pont", ((TextView) first.findViewById(R.id.tv_score)).getText().toString());
    }
}
