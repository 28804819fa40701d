// Stand-in for com.gemius.sdk.stream.EventProgramData of the Gemius Stream SDK, which no reachable
// registry serves: what the app attaches to a program event (the volume).
package com.gemius.sdk.stream;

public class EventProgramData {
    private Integer volume;

    public void setVolume(Integer volume) {
        this.volume = volume;
    }

    public Integer getVolume() {
        return volume;
    }
}
