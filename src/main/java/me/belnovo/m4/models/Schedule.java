/*
 * Holds a url that nothing here sets and a date list; create() starts with an empty list.
 */
package me.belnovo.m4.models;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class Schedule {
    protected String url;
    protected List<LocalDate> dates = new ArrayList();

    public static Schedule create() {
        return new Schedule();
    }

    public static Schedule create(List<LocalDate> days) {
        Schedule schedule = new Schedule();
        // Stores the caller's list itself, so later changes to it show in getDates.
        schedule.dates = days;
        return schedule;
    }

    public List<LocalDate> getDates() {
        return this.dates;
    }

    public String getUrl() {
        return this.url;
    }

}
