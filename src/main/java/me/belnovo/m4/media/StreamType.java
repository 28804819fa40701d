/*
 * Names the two stream kinds, LIVE and VOD, with one boolean check for each.
 */
package me.belnovo.m4.media;

public enum StreamType {
    LIVE,
    VOD;

    public boolean isLive() {
        return this.equals(LIVE);
    }

    public boolean isVod() {
        return this.equals(VOD);
    }
}
