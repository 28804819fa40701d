/*
 * Read-only contract a video exposes for playback: guid, the three Gemius getters, the HLS
 * address, DRM and geoblock flags, length, ids and subtitles.
 */
package me.belnovo.m4.models;

import java.util.List;

import me.belnovo.m4.model_23.Subtitle;

public interface IVideoModel {

    String getGuid();

    String getGemiusSeries();

    String getGemiusTipology();

    String getHls();

    String getGemiusTitle();

    String redirectorGuid();

    boolean hasDrm();

    boolean hasGeoblock();

    int length();

    String idec();

    String houseId();

    List<Subtitle> subtitles();
}
