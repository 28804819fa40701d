// Stand-in for com.gemius.sdk.stream.Player of the Gemius Stream SDK, which no reachable registry
// serves. Analytics is not rebuilt and nothing is sent: the player records, in order, every
// program, ad and event that the app reports, and getRecords() hands them back.
package com.gemius.sdk.stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Player {

    public enum EventType {
        PLAY,
        PAUSE,
        STOP,
        CLOSE,
        BUFFER,
        SEEK,
        COMPLETE
    }

    /** One call the app made: kind is "newProgram", "newAd", "programEvent" or "adEvent". */
    public static final class Record {
        public final String kind;
        public final String programId;
        public final String adId;
        public final Integer offset;
        public final EventType eventType;
        public final Object data;

        Record(String kind, String programId, String adId, Integer offset, EventType eventType, Object data) {
            this.kind = kind;
            this.programId = programId;
            this.adId = adId;
            this.offset = offset;
            this.eventType = eventType;
            this.data = data;
        }

        @Override
        public String toString() {
            return kind + "(" + programId + ", " + adId + ", " + offset + ", " + eventType + ")";
        }
    }

    private final String playerId;
    private final String hitCollectorHost;
    private final String gemiusId;
    private final PlayerData playerData;
    private final List<Record> records = new ArrayList<>();

    public Player(String playerId, String hitCollectorHost, String gemiusId, PlayerData playerData) {
        this.playerId = playerId;
        this.hitCollectorHost = hitCollectorHost;
        this.gemiusId = gemiusId;
        this.playerData = playerData;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getHitCollectorHost() {
        return hitCollectorHost;
    }

    public String getGemiusId() {
        return gemiusId;
    }

    public PlayerData getPlayerData() {
        return playerData;
    }

    public synchronized void newProgram(String programId, ProgramData data) {
        records.add(new Record("newProgram", programId, null, null, null, data));
    }

    public synchronized void newAd(String adId, AdData data) {
        records.add(new Record("newAd", null, adId, null, null, data));
    }

    public synchronized void programEvent(String programId, Integer offset, EventType type, EventProgramData data) {
        records.add(new Record("programEvent", programId, null, offset, type, data));
    }

    public synchronized void adEvent(String programId, String adId, Integer offset, EventType type, EventAdData data) {
        records.add(new Record("adEvent", programId, adId, offset, type, data));
    }

    /** What the app has reported so far, oldest first. */
    public synchronized List<Record> getRecords() {
        return Collections.unmodifiableList(new ArrayList<>(records));
    }
}
