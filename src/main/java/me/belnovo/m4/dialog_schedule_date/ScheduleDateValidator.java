/*
 * Chooses the DateValidator that decides which days the schedule date dialog may select. getFor
 * maps a skin to a fixed list, a hand-written set of windows, or an interval. The other factories
 * build a list-based validator from given dates or from a schedule's dates. Each validator answers
 * isValid per day and reports a first and last valid date, which the dialog uses to limit month
 * paging.
 */
package me.belnovo.m4.dialog_schedule_date;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.models.Schedule;
import me.belnovo.m4.utils.DateValidator;

import org.threeten.bp.LocalDate;

public abstract class ScheduleDateValidator {

    /**
     * An empty list, so its validator reports null for both the first and the last valid date.
     */
    private static final List<LocalDate> paris24Dates = new ArrayList<>(Collections.emptyList());
    /**
     * Listed in descending order here; the list validator sorts a copy, so this order has no
     * effect.
     */
    private static final ArrayList<LocalDate> euro24Dates = new ArrayList<>(
            Arrays.asList(
                    LocalDate.of(2023,5,16),
                    LocalDate.of(2023,5,10),
                    LocalDate.of(2023,5,9),
                    LocalDate.of(2023,4,19),
                    LocalDate.of(2023,4,18),
                    LocalDate.of(2023,4,12),
                    LocalDate.of(2023,4,11),
                    LocalDate.of(2023,3,15),
                    LocalDate.of(2023,3,14),
                    LocalDate.of(2023,3,8),
                    LocalDate.of(2023,3,7),
                    LocalDate.of(2023,2,22),
                    LocalDate.of(2023,2,15)
            ));

    public static DateValidator getFor(Skin skin) {
        switch (skin) {
            case PARIS_24: return new DateArrayScheduleDateValidator(paris24Dates);
            case EURO_24: return new DateArrayScheduleDateValidator(euro24Dates);
            case FIFA_22:
            case FIFA_22_SECTION: return new GenericScheduleDateValidator_FIFA_22();
            case TOKYO_21: return new GenericScheduleDateValidator_TOKYO_21();
            // Skins not listed get null.
            default:
                return null;
        }
    }

    public static DateValidator getForValidDates(List<LocalDate> dates) {
        return new DateArrayScheduleDateValidator(dates);
    }

    public static DateValidator getForSchedule(Schedule schedule) {
        return new DateArrayScheduleDateValidator(schedule.getDates());
    }

    public static class GenericScheduleDateValidator_FIFA_22 extends DateValidator {
        private GenericScheduleDateValidator_FIFA_22() {}

        @Override
        public boolean isValid(LocalDate date) {
            // Each window excludes both of its bounds, because isAfter and isBefore are strict;
            // only the final term matches one exact day.
            return
                    date.isAfter(LocalDate.of(2021, 6, 10)) && date.isBefore(LocalDate.of(2021, 6, 24)) ||
                            date.isAfter(LocalDate.of(2021, 6, 25)) && date.isBefore(LocalDate.of(2021, 6, 30)) ||
                            date.isAfter(LocalDate.of(2021, 7, 1)) && date.isBefore(LocalDate.of(2021, 7, 4)) ||
                            date.isAfter(LocalDate.of(2021, 7, 5)) && date.isBefore(LocalDate.of(2021, 7, 8)) ||
                            date.isEqual(LocalDate.of(2021, 7, 11));
        }

        @Override
        public LocalDate firstValidDate() {
            // The first day the first window accepts, one day after its exclusive lower bound.
            return LocalDate.of(2021, 6, 11);
        }

        @Override
        public LocalDate lastValidDate() {
            // The same day as the single exact match, and the latest day isValid accepts.
            return LocalDate.of(2021, 7, 11);
        }
    }

    public static class GenericScheduleDateValidator_TOKYO_21 extends DateValidator.IntervalDateValidator {
        public GenericScheduleDateValidator_TOKYO_21() {
            super(LocalDate.of(2021, 7, 21), LocalDate.of(2021, 8, 8));
        }
    }

    public static class DateArrayScheduleDateValidator extends DateValidator {
        /**
         * Copied and sorted ascending at construction, so index 0 holds the earliest date and the
         * last index the latest.
         */
        private final ArrayList<LocalDate> dateArrayList = new ArrayList<>();

        public DateArrayScheduleDateValidator(List<LocalDate> dates) {
            dateArrayList.addAll(dates);
            Collections.sort(dateArrayList);
        }

        @Override
        public LocalDate firstValidDate() {
            // Null when built from an empty list.
            return dateArrayList.isEmpty() ? null : dateArrayList.get(0);
        }

        @Override
        public boolean isValid(LocalDate date) {
            // Linear search; duplicates in the input are kept and do not change the result.
            return dateArrayList.contains(date);
        }

        @Override
        public LocalDate lastValidDate() {
            return dateArrayList.isEmpty() ? null : dateArrayList.get(dateArrayList.size() - 1);
        }
    }
}
