/*
 * Creates interests for participants by id, backed by a concurrent map through its get and put. A
 * participant is fetched with FindParticipantTask only when the map lacks the key.
 */
package me.belnovo.m4.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.belnovo.m4.graphql.queries.FindParticipantTask;
import me.belnovo.m4.model_23.Participant;
import me.belnovo.m4.utils.CoroutineBridge;

public
class ParticipantStore extends AbstractKeyValueStore<String, Participant> {
    // FIXME runtime memory may get huge; need a culling policy for these
    private Map<String, Participant> participantMap = new ConcurrentHashMap<>();

    @Override
    public AbstractInterest<String, Participant> createNewItemInterest(String key) {

        AbstractInterest<String, Participant> interest = new AbstractInterest<>( key, null,
                participantMap::get,
                participantMap::put);

        if (! participantMap.containsKey(key)) {

            // The query answer is posted to the interest; a failed query posts nothing, so the
            // interest keeps its null initial value.
            CoroutineBridge.suspend(
                    continuation -> FindParticipantTask.invoke(key, continuation),
                    result -> postParticipant(interest, (Participant) result),
                    error -> null);

        } else {
            // nothing to do

        }

        return interest;
    }

    private static void postParticipant(AbstractInterest<String, Participant> interest, Participant participant) {

        interest.postValue(participant);

    }

}
