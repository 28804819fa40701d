/*
 * Caches Olympic sports by id and as whole lists per skin, and creates interests that read from
 * and write to these maps. When an interest is created for data not yet cached, a query is started
 * through CoroutineBridge and its answer is posted to the interest; a failed query posts nothing.
 * Only the PARIS_24 skin starts a query, so interests for other skins keep their initial values. A
 * stored list also fills the id map, so a single-sport interest created later finds its sport
 * without a query.
 */
package me.belnovo.m4.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.graphql.queries.FindSportTask;
import me.belnovo.m4.graphql.queries.GetSportsTask;
import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

public
class OlympicSportStore extends AbstractFixedListStore<Skin, String, OlympicSport> {

    // FIXME runtime memory may get huge; need a culling policy for these
    private Map<String, OlympicSport> sportMap = new ConcurrentHashMap<>();
    private Map<Skin, ArrayList<OlympicSport>> sportListMap = new ConcurrentHashMap<>();

    @Override
    public AbstractInterest<String, OlympicSport> createNewItemInterest(String key) {

        AbstractInterest<String, OlympicSport> interest = new AbstractInterest<>(
                key, null,
                sportMap::get,
                sportMap::put);

        if (sportMap.containsKey(key)) {

            // nothing to do to if we already have this data

        } else {
            // The single-item query is chosen by the current skin from DataContext, not by the
            // key, because the key here is a sport id.
            switch (DataContext.currentSkin()) {
                case PARIS_24:

                    CoroutineBridge.suspend(
                            continuation -> FindSportTask.invoke(key, continuation),
                            result -> postSportItem(interest, (OlympicSport) result),
                            error -> null);
                    break;

                default:
                    break;
            }
        }

        return interest;
    }

    @Override
    public AbstractInterest<Skin, ArrayList<OlympicSport>> createNewListInterest(Skin key) {

        // Starts with an empty list rather than null, and stores through storeSportList so that
        // list answers also reach sportMap.
        AbstractInterest<Skin, ArrayList<OlympicSport>> interest = new AbstractInterest<>(
                key, new ArrayList<>(),
                sportListMap::get,
                this::storeSportList);

        if (sportListMap.containsKey(key)) {

            // nothing to do to if we already have this data

        } else {
            switch (key) {
                case PARIS_24:

                    CoroutineBridge.suspend(
                            continuation -> GetSportsTask.invoke(continuation),
                            result -> postSportList(interest, (List<OlympicSport>) result),
                            error -> null);
                    break;

                default:
                    break;
            }
        }

        return interest;
    }

    private static void postSportItem(AbstractInterest<String, OlympicSport> interest, OlympicSport
            item) {

        interest.postValue(item);

    }

    private static void postSportList(AbstractInterest<Skin, ArrayList<OlympicSport>>
                                              interest, List<OlympicSport> elements) {

        // The query answers a List, but the interest holds an ArrayList, so the elements are
        // copied into a new one.
        interest.postValue(new ArrayList<>(elements));

    }

    private void storeSportList(Skin key, ArrayList<OlympicSport> elements) {
        sportListMap.put(key, elements);
        // Indexes each sport by getId, which lets createNewItemInterest skip its query for any
        // sport that is already in a stored list.
        sportMap.putAll(Utils.toMap(elements, OlympicSport::getId));
    }

    /**
     * Picks the first sport whose id matches exactly; when none matches, the callback is never
     * called.
     */
    private static void postMatchingSport(String id, Utils.ValueCallback<OlympicSport> callback, Object result) {
        OlympicSport sport = Utils.findFirst((List<OlympicSport>) result,
                item -> item.getId().contentEquals(id));
        if (sport != null) {
            callback.post(sport);
        }
    }

    /**
     * Fetches the whole sports list and reports only the sport with this id; a null id posts null
     * at once, without a query.
     */
    public void loadSportCategory(String id, Utils.ValueCallback<OlympicSport> callback) {
        if (id != null) {
            CoroutineBridge.suspend(
                    continuation -> GetSportsTask.invoke(continuation),
                    result -> postMatchingSport(id, callback, result),
                    error -> null);
        } else {
            callback.post(null);
        }
    }

}
