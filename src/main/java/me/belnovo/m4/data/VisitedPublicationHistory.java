/*
 * Keeps the last visit time of each publication in memory and in the app database, and serves it
 * through one interest per key. With async false, the constructor starts a thread that loads saved
 * visits into visitedPublicationMap; with async true, it starts a DispatchRunnable instead.
 * Interests created before the load finishes first hold a never-visited model, and loadHistory
 * updates them when a saved visit arrives. registerVisit updates the interest and the map at once,
 * then writes the visit to the database on a new thread.
 */
package me.belnovo.m4.data;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import me.belnovo.m4.db.M4SportDB;
import me.belnovo.m4.models.VisitedPublicationModel;

public class VisitedPublicationHistory extends KeyValueRepository<String, VisitedPublicationModel> {

    Context context;
    /**
     * Written by the load thread and by notifyVisit on the caller's thread, so it must allow
     * concurrent access.
     */
    ConcurrentHashMap<String, VisitedPublicationModel> visitedPublicationMap = new ConcurrentHashMap<>();

    public VisitedPublicationHistory(Context context, boolean async) {
        this.context = context;
        // With async false the history is read from the database here; with async true this
        // constructor does not start that load.
        if(!async){
            new Thread(new  StoreTaskRunnable(this,context,6)).start();
        }else {
            new Thread(new DispatchRunnable(context, 7)).start();
        }
    }

    @Override
    public Interest createNewInterest(String key) {
        HistoryInterest interest = new HistoryInterest(key);
        // Takes the value from the map as it is now; if the load has not finished, this is the
        // never-visited model until loadHistory posts the stored one.
        interest.postValue(getVisitHistory(key));
        return interest;
    }



    public class HistoryInterest extends Interest {

        private HistoryInterest(String id) {
            super(id);
        }

        /**
         * The interest gets the new model first, then notifyVisit stores it in the map and starts
         * the database write.
         */
        public void registerVisit() {
            VisitedPublicationModel model = new VisitedPublicationModel();
            model.setId(key);
            model.setLastVisitTimestamp(System.currentTimeMillis());
            postValue(model);
            notifyVisit(model);
        }
    }

    private VisitedPublicationModel getVisitHistory(String key) {
        if (visitedPublicationMap.containsKey(key)) {
            return visitedPublicationMap.get(key);
        } else {
            VisitedPublicationModel neverVisited = new VisitedPublicationModel();
            neverVisited.setId(key);
            // Long.MAX_VALUE marks a publication that was never visited, so any comparison with a
            // real visit time sees it as later than every real timestamp.
            neverVisited.setLastVisitTimestamp(Long.MAX_VALUE);
            return neverVisited;
        }
    }

    public static void runLoadHistory(VisitedPublicationHistory history, Context context) {
        history.loadHistory(context);
    }

    public static void runClearHistory(Context context) {
        // Deletes only the stored rows; the in-memory map and the existing interests keep their
        // values.
        clearHistory(context);
    }

    public static void runRegisterVisitInDb(VisitedPublicationHistory history, VisitedPublicationModel model) {
        history.registerVisitInDb(model);
    }

    private void loadHistory(Context context){
        M4SportDB db = M4SportDB.get(context);
        for (VisitedPublicationModel model: db.getVisitedPublicationsDao().getVisitedPublications()) {
            String key = model.getId();
            // putIfAbsent keeps a visit already registered in this session over the stored one.
            // For example, if publication X is visited before the load reaches it, the fresh visit
            // stays and the stored row for X is ignored. Only a model that is new to the map is
            // posted to its interest.
            VisitedPublicationModel existing = visitedPublicationMap.putIfAbsent(key, model);
            if(existing == null && interestMap.containsKey(key)){
                interestMap.get(key).postValue(model);
            }
        }
    }

    private static void clearHistory(Context context){
        M4SportDB db = M4SportDB.get(context);
        db.getVisitedPublicationsDao().deleteHistory();
    }

    private void registerVisitInDb(VisitedPublicationModel model) {
        M4SportDB db = M4SportDB.get(context);
        db.getVisitedPublicationsDao().registerVisit(model);
    }

    private void notifyVisit(VisitedPublicationModel model) {
        // The map is updated before the write starts, so getVisit sees the visit at once.
        visitedPublicationMap.put(model.getId(), model);
        // Each visit starts its own thread for the database write; nothing waits for it to finish.
        new Thread(new StoreTaskRunnable(this, model, 7)).start();
    }

    /**
     * The last visit of a publication, or a never-visited model (timestamp Long.MAX_VALUE).
     */
    public VisitedPublicationModel getVisit(String publicationId) {
        return getVisitHistory(publicationId);
    }
}
