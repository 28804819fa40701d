/*
 * Adapts a soccer match into a RelatedContentHost. of() copies the id, the start time and the
 * first two team names from a SoccerMatch. Most host methods return empty lists, null or false;
 * the exceptions are the statistics, lineup and heat map strings and the id and type of the
 * optional base publication. of() does not fill city, stadium, those three strings or publication,
 * so they stay null unless assigned directly.
 */
package me.belnovo.m4.models;

import java.util.ArrayList;

import me.belnovo.m4.model_23.DataFeed;
import me.belnovo.m4.model_23.RelatedContentTabConfig;
import me.belnovo.m4.model_23.SoccerMatch;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Related content host for a single soccer match.
 */
public class MatchModel implements RelatedContentHost {

    public String matchId;
    public LocalDateTime startDateTime;
    public String teamA;
    public String teamB;
    public String city;
    public String stadium;
    public String heatMap;
    public String statistics;
    public String lineup;
    PublicationModel publication;

    public MatchModel() {
    }

    /**
     * Prefers the broadcast start; when it is absent, the date and time strings are joined with a
     * space and parsed as an eight-digit yyyyMMdd date plus HH:mm. Parsing throws
     * DateTimeParseException if either part is missing or shaped differently.
     */
    public static MatchModel of(SoccerMatch match) {
        MatchModel model = new MatchModel();
        model.matchId = match.getId();
        model.startDateTime = match.getBroadcastStart();
        if (model.startDateTime == null) {
            model.startDateTime = LocalDateTime.parse(
                    match.getDate() + " " + match.getTime(),
                    DateTimeFormatter.ofPattern("yyyyMMdd HH:mm")
            );
        }
        // Team names are set only when at least two teams are listed; the first becomes teamA, the
        // second teamB, and any further teams are ignored.
        if (match.getTeams() != null && match.getTeams().size() > 1) {
            model.teamA = match.getTeams().get(0).getName();
            model.teamB = match.getTeams().get(1).getName();
        }
        return model;
    }

    @Override
    public String getId() {
        return matchId;
    }

    @Override
    public ArrayList<RelatedContentTabConfig> getRelatedContentTabs() {
        // This and the other list getters below return a new empty list on each call, so a
        // caller's changes never reach another call.
        return new ArrayList<>();
    }

    @Override
    public String getLocationWeather() {
        return null;
    }

    @Override
    public ArrayList<PublicationModel> getRecommendations() {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<PublicationModel> getRelatedPublications() {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<PublicationModel> getRelatedEvents() {
        // Unlike the list getters above, related events come back as null rather than as an empty
        // list.
        return null;
    }

    @Override
    public NewsItemModel getRelatedNewsFeed() {
        return null;
    }

    @Override
    public DataFeed getDataFeed() {
        return null;
    }

    @Override
    public boolean hasActionList() {
        return false;
    }

    @Override
    public boolean displayEPGTab() {
        return false;
    }

    @Override
    public String getStatistics() {
        return statistics;
    }

    @Override
    public String getLineup() {
        return lineup;
    }

    @Override
    public String getHeatMap() {
        return heatMap;
    }

    /**
     * Both base-publication getters return null when no publication is attached.
     */
    @Override
    public String getBasePublicationId() {
        return null == publication ? null : publication.id;
    }

    @Override
    public PublicationType getBasePublicationType() {
        return null == publication ? null : publication.getType();
    }

    public LocalDateTime getStartDateTime() {
        return startDateTime;
    }

    public String getMatchId() {
        return matchId;
    }

    public PublicationModel getPublication() {
        return publication;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getCity() {
        return city;
    }

    public String getStadium() {
        return stadium;
    }
}
