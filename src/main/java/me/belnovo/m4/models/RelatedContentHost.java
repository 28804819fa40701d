package me.belnovo.m4.models;

import java.util.ArrayList;

import me.belnovo.m4.model_23.DataFeed;
import me.belnovo.m4.model_23.RelatedContentTabConfig;

/**
 * Read-only view of content related to one base publication. In RelatedContentModel, getId() and
 * getBasePublicationId() return the same value.
 */
public interface RelatedContentHost {
    PublicationType getBasePublicationType();

    String getId();

    DataFeed getDataFeed();

    String getLineup();

    String getStatistics();

    boolean hasActionList();

    String getHeatMap();

    String getLocationWeather();

    /**
     * Link of the details web page. The related-content API no longer sends one, so hosts give
     * null unless they override this.
     */
    default String getDetails() {
        return null;
    }

    boolean displayEPGTab();

    ArrayList<PublicationModel> getRelatedPublications();

    NewsItemModel getRelatedNewsFeed();

    ArrayList<PublicationModel> getRecommendations();

    ArrayList<PublicationModel> getRelatedEvents();

    ArrayList<RelatedContentTabConfig> getRelatedContentTabs();

    String getBasePublicationId();
}
