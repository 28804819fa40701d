package me.belnovo.m4.db;

import java.util.List;

import me.belnovo.m4.models.VisitedPublicationModel;

/**
 * Last visit per publication id, kept in VISITED_PUBLICATIONS. All calls block.
 */
public interface VisitedPublicationsDao {

    List<VisitedPublicationModel> getVisitedPublications();

    /**
     * INSERT OR REPLACE: a second visit of the same id overwrites the timestamp.
     */
    void registerVisit(VisitedPublicationModel visitedPublicationModel);

    void deleteHistory();
}
