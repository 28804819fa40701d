/*
 * Converts an AdPosition into the matching d constant: PRE, MID and POST give PREROLL, MIDROLL and
 * POSTROLL.
 */
package com.longtailvideo.jwplayer.vast.tracking;

import com.jwplayer.pub.api.media.ads.AdPosition;

public final class AdPositionMapper {

    public static com.iab.omid.library.jwplayer.b.a.d toOmidPosition(AdPosition adPosition) {
        // Positions outside those three cases keep this STANDALONE default.
        com.iab.omid.library.jwplayer.b.a.d omidPosition = com.iab.omid.library.jwplayer.b.a.d.STANDALONE;
        switch (adPosition) {
            case PRE:
                omidPosition = com.iab.omid.library.jwplayer.b.a.d.PREROLL;
                break;
            case MID:
                omidPosition = com.iab.omid.library.jwplayer.b.a.d.MIDROLL;
                break;
            case POST:
                omidPosition = com.iab.omid.library.jwplayer.b.a.d.POSTROLL;
                break;
            default:
                break;
        }
        return omidPosition;
    }
}
