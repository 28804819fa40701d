// Stand-in for com.gemius.sdk.stream.AdData of the Gemius Stream SDK, which no reachable registry
// serves: the description of an ad as the app fills it in.
package com.gemius.sdk.stream;

public class AdData {
    private Integer duration;

    /** Seconds; -1 when unknown. */
    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getDuration() {
        return duration;
    }
}
