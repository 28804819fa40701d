// Stand-in for com.gemius.sdk.stream.PlayerData of the Gemius Stream SDK, which no reachable
// registry serves: the player's own description, given to the Player constructor and kept there.
package com.gemius.sdk.stream;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerData {
    private final Map<String, String> customParameters = new LinkedHashMap<>();

    public void addCustomParameter(String key, String value) {
        customParameters.put(key, value);
    }

    public Map<String, String> getCustomParameters() {
        return Collections.unmodifiableMap(customParameters);
    }
}
