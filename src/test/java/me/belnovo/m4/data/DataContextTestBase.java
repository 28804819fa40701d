package me.belnovo.m4.data;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import me.belnovo.m4.models.ArticleModel;

/**
 * Sets DataContext up on the test application, as the app does at start, and waits for the work
 * that the repositories hand to background threads and back to the main thread.
 */
public abstract class DataContextTestBase {

    protected Application app;
    protected DataContext data;

    @Before
    public void setUpDataContext() {
        DataContext.resetInstance();
        app = RuntimeEnvironment.getApplication();
        DataContext.initInstance(app);
        data = DataContext.get();
    }

    @After
    public void tearDownDataContext() {
        DataContext.resetInstance();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in 5 s");
    }

    protected static ArticleModel article(String id, String title) {
        ArticleModel article = new ArticleModel();
        article.setId(id);
        article.setGuid("guid-" + id);
        article.setTitle(title);
        article.setUrl("https://m4sport.example/" + id);
        article.setPubDate(System.currentTimeMillis());
        return article;
    }

    protected List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }
}
