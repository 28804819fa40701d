package me.belnovo.m4.models;

/**
 * A national Olympic team (Tokyo 21): the web pages of its participants and medals, and its
 * schedule days. Kept in OlympicTeamStore under teamId.
 */
public class OlympicTeam {

    private final String teamId;
    private final String participants;
    private final String medals;
    private final OlympicSchedule schedule;

    /**
     * A null schedule becomes an empty one (no dates), as OlympicSchedule.create(null) gives.
     */
    public OlympicTeam(String teamId, String participants, String medals, OlympicSchedule schedule) {
        this.teamId = teamId;
        this.participants = participants;
        this.medals = medals;
        this.schedule = schedule == null ? OlympicSchedule.create() : schedule;
    }

    public String getTeamId() {
        return teamId;
    }

    /**
     * URL of the participants page, or null.
     */
    public String getParticipants() {
        return participants;
    }

    /**
     * URL of the medal table page, or null.
     */
    public String getMedals() {
        return medals;
    }

    public OlympicSchedule getSchedule() {
        return schedule;
    }
}
