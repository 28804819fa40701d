/*
 * Holds a schedule as a list of LocalDate days plus a URL. The create methods fill both from AWS
 * date strings.
 */
package me.belnovo.m4.models;

import java.util.ArrayList;
import java.util.List;

import me.belnovo.m4.utils.DateUtils;
import me.belnovo.m4.utils.Utils;

import org.threeten.bp.LocalDate;

public class OlympicSchedule {

    public ArrayList<LocalDate> dates = new ArrayList<>();
    public String url;

    /**
     * Empty schedule with no dates and a null url, which OlympicSport keeps as its default when a
     * sport has no schedule block.
     */
    public static OlympicSchedule create() {
        return (create(null, null));
    }

    /**
     * AWS date strings ("2021-07-24") become the schedule days, in the order given; null dates
     * leave the list empty.
     */
    public static OlympicSchedule create(List<String> dates, String url) {
        OlympicSchedule result = new OlympicSchedule();
        if (dates != null) {
            // Each string is parsed by DateUtils.parseAWSDateString and mapped into the list that
            // the field initializer already created.
            Utils.map(dates, result.dates, DateUtils::parseAWSDateString);
        }
        result.url = url;
        return (result);
    }

    public ArrayList<LocalDate> getDates() {
        return (dates);
    }

    public String getUrl() {
        return (url);
    }

}
