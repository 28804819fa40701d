package me.belnovo.m4.models;

import java.util.ArrayList;

import me.belnovo.m4.fragment.TTokyo21Schedule;
import me.belnovo.m4.utils.DateUtils;
import me.belnovo.m4.utils.Utils;

import org.threeten.bp.LocalDate;

public class OlympicSchedule {

    public ArrayList<LocalDate> dates = new ArrayList<>();
    public String url;

    /**
     * Gives an empty schedule: no dates and a null url.
     */
    public static OlympicSchedule create() {
        return (create(null));
    }

    public static OlympicSchedule create(TTokyo21Schedule source) {
        OlympicSchedule result = new OlympicSchedule();

        // A null source or null dates leave the empty list in place, never null.
        if (source != null) {
            if (source.dates != null) {
                // Each AWS date string is parsed to a LocalDate and appended to the existing list.
                Utils.map(source.dates, result.dates, DateUtils::parseAWSDateString);
            }
            result.url = source.url;
        }

        return (result);
    }

    public ArrayList<LocalDate> getDates() {
        return (dates);
    }

    public String getUrl() {
        return (url);
    }

}
