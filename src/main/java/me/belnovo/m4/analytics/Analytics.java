package me.belnovo.m4.analytics;

import android.content.Context;

import com.gemius.sdk.stream.Player;
import com.gemius.sdk.stream.PlayerData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.models.IVideoModel;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.page_video_player.PlayerHost;
import me.belnovo.m4.utils.Console;

/**
 * The app's audience measurement: one page-view hit per screen the user sees (MainActivity sends
 * one for every page it shows, the pages for the content they open), and one Gemius stream session
 * for the video playing now. Opening a session closes the previous one, and so does
 * closeSession(), which the video page calls when its view goes away.
 */
public class Analytics {

    /**
     * Gemius identifiers of the app's player. The stream SDK sends its hits to the collector host
     * under the account id; the player id names this player in the reports.
     */
    static final String GEMIUS_PLAYER_ID = "M4S_Android_Player";
    static final String GEMIUS_HIT_COLLECTOR_HOST = "https://gahu.hit.gemius.pl";
    static final String GEMIUS_ID = "m4sport";

    private static Analytics instance;

    /**
     * The page-view hits in the order they were sent, newest last; at most MAX_HITS are kept.
     */
    private final List<String> hits = new ArrayList<>();
    private static final int MAX_HITS = 100;

    private GemiusSession currentSession;
    private Player gemiusPlayer;

    public static synchronized Analytics instance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    /**
     * Reports that the screen titled title is being shown. A null or empty title sends nothing.
     */
    public synchronized void hit(Context context, String title) {
        if (title == null || title.isEmpty()) {
            return;
        }
        Console.log(() -> "Analytics hit: " + title);
        hits.add(title);
        if (hits.size() > MAX_HITS) {
            hits.remove(0);
        }
    }

    /**
     * The titles hit so far, oldest first.
     */
    public synchronized List<String> getHits() {
        return Collections.unmodifiableList(new ArrayList<>(hits));
    }

    /**
     * The page title of the most recent hit, or null before the first one.
     */
    public synchronized String lastHit() {
        return hits.isEmpty() ? null : hits.get(hits.size() - 1);
    }

    /**
     * Starts measuring a live stream played by playerHost, closing any session still open.
     */
    public synchronized LiveGemiusSession openLiveSession(LiveVideoModel liveVideoModel, PlayerHost playerHost) {
        LiveGemiusSession session = new LiveGemiusSession(gemiusPlayer(), liveVideoModel);
        startSession(session, playerHost);
        return session;
    }

    /**
     * Starts measuring a video on demand played by playerHost, closing any session still open.
     */
    public synchronized VODGemiusSession openVODSession(IVideoModel videoModel, PlayerHost playerHost) {
        VODGemiusSession session = new VODGemiusSession(gemiusPlayer(), videoModel);
        startSession(session, playerHost);
        return session;
    }

    /**
     * The session measuring the current stream, or null when nothing is measured.
     */
    public synchronized GemiusSession currentSession() {
        return currentSession;
    }

    /**
     * Ends the current stream session, if any; its CLOSE event is the last one it sends.
     */
    public synchronized void closeSession() {
        if (currentSession != null) {
            GemiusSession session = currentSession;
            currentSession = null;
            session.closeSession();
        }
    }

    private void startSession(GemiusSession session, PlayerHost playerHost) {
        closeSession();
        currentSession = session;
        session.attachPlayerHost(playerHost);
    }

    /**
     * One Gemius player for the whole process, created with the first session.
     */
    private Player gemiusPlayer() {
        if (gemiusPlayer == null) {
            PlayerData playerData = new PlayerData();
            playerData.addCustomParameter("platform", "android");
            gemiusPlayer = new Player(GEMIUS_PLAYER_ID, GEMIUS_HIT_COLLECTOR_HOST, GEMIUS_ID, playerData);
        }
        return gemiusPlayer;
    }
}
