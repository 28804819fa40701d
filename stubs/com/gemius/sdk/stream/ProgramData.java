// Stand-in for com.gemius.sdk.stream.ProgramData of the Gemius Stream SDK, which no reachable
// registry serves: the description of a program as the app fills it in, kept for reading back.
package com.gemius.sdk.stream;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds whatever the setters are given, with no check on the values, and hands it back from the
 * getters; custom parameters keep insertion order, a repeated key replaces the earlier value, and
 * the map handed out is a read-only view.
 */
public class ProgramData {

    public enum ProgramType {
        AUDIO,
        VIDEO
    }

    private ProgramType programType;
    private String name;
    private String series;
    private String typology;
    private Integer duration;
    private String transmissionChannel;
    private Integer transmissionType;
    private String transmissionStartTime;
    private final Map<String, String> customParameters = new LinkedHashMap<>();

    public void setProgramType(ProgramType programType) {
        this.programType = programType;
    }

    public ProgramType getProgramType() {
        return programType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSeries() {
        return series;
    }

    public void setTypology(String typology) {
        this.typology = typology;
    }

    public String getTypology() {
        return typology;
    }

    /** Seconds; -1 for a live stream. */
    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setTransmissionChannel(String transmissionChannel) {
        this.transmissionChannel = transmissionChannel;
    }

    public String getTransmissionChannel() {
        return transmissionChannel;
    }

    /** 1 for on demand, 2 for a broadcast. */
    public void setTransmissionType(Integer transmissionType) {
        this.transmissionType = transmissionType;
    }

    public Integer getTransmissionType() {
        return transmissionType;
    }

    public void setTransmissionStartTime(String transmissionStartTime) {
        this.transmissionStartTime = transmissionStartTime;
    }

    public String getTransmissionStartTime() {
        return transmissionStartTime;
    }

    public void addCustomParameter(String key, String value) {
        customParameters.put(key, value);
    }

    public Map<String, String> getCustomParameters() {
        return Collections.unmodifiableMap(customParameters);
    }
}
