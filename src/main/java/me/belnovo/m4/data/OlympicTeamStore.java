/*
 * Creates interests for teams by id that read and write a concurrent map through its get and put;
 * no query is started, so an interest sees only values stored into that map.
 */
package me.belnovo.m4.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.belnovo.m4.models.OlympicTeam;

public
class OlympicTeamStore extends AbstractKeyValueStore<String, OlympicTeam> {
    // FIXME runtime memory may get huge; need a culling policy for these
    private Map<String, OlympicTeam> teamMap = new ConcurrentHashMap<>();

    @Override
    public AbstractInterest<String, OlympicTeam> createNewItemInterest(String key) {

        AbstractInterest<String, OlympicTeam> interest = new AbstractInterest<>( key, null,
                teamMap::get,
                teamMap::put);

        teamMap.containsKey(key);

        return interest;
    }

}
