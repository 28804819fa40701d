package me.belnovo.m4.media;

import java.util.ArrayList;
import java.util.List;

import me.belnovo.m4.backend.StandInGraphQLServer;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.M4SportPreferences;

import org.robolectric.RuntimeEnvironment;

/**
 * What the video tests share: the stand-in GraphQL server, the app's data context as the
 * application starts it, and a guard against the Firebase background threads.
 *
 * Firebase Sessions talks to its lifecycle service through a Messenger that Robolectric's service
 * binding leaves empty, so after some minutes of (simulated) app time one of its background
 * coroutines fails; Crashlytics' uncaught-exception handler then ends the test JVM. The guard takes
 * the place of that handler for the test: it ignores the failures of Firebase's own threads and
 * keeps every other uncaught exception for {@link #tearDown} to report.
 */
public final class VideoTestSupport {

    private static final List<Throwable> uncaught = new ArrayList<>();

    private VideoTestSupport() {
    }

    /** With the stand-in server's sample data. */
    public static void setUp() {
        setUp(null);
    }

    /**
     * Points the app's GraphQL client at the stand-in server (with the given data, or its sample
     * data for null) before anything builds the client: the shared client keeps the first URL.
     */
    public static StandInGraphQLServer setUp(String data) {
        // Threads of earlier tests (a history load whose database their tear-down closed) are not this test's.
        java.util.Set<Thread> earlier = Thread.getAllStackTraces().keySet();
        StandInGraphQLServer server = StandInGraphQLServer.forApp(data);
        DataContext.resetInstance();
        M4SportPreferences.resetInstance();
        DataContext.initInstance(RuntimeEnvironment.getApplication());
        synchronized (uncaught) {
            uncaught.clear();
        }
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (thread.getName().startsWith("Firebase") || earlier.contains(thread)) {
                return;
            }
            synchronized (uncaught) {
                uncaught.add(throwable);
            }
        });
        return server;
    }

    /**
     * Reports what failed during the test before closing its data context: a background load that
     * the closing database cuts short (the app never closes it) is not the test's failure.
     */
    public static void tearDown() {
        List<Throwable> failures;
        synchronized (uncaught) {
            failures = new ArrayList<>(uncaught);
        }
        DataContext.resetInstance();
        M4SportPreferences.resetInstance();
        if (!failures.isEmpty()) {
            AssertionError error = new AssertionError("uncaught exception on a background thread");
            error.initCause(failures.get(0));
            throw error;
        }
    }
}
