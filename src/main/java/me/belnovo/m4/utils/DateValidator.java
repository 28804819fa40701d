/*
 * Defines a set of valid days through firstValidDate, lastValidDate and isValid, and builds
 * navigation on top of them. It steps day by day to the nearest valid day forward or backward,
 * counts the valid days and lists them in order. The nested interval validator treats every day
 * between two inclusive bounds as valid and counts them by arithmetic instead of scanning.
 */
package me.belnovo.m4.utils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Base class for checking if a date is part of a list or interval of valid dates.
 *
 */
public abstract class DateValidator {

    public LocalDate[] createValidDateArray() {
        // The array size comes from validDateCount, and the array is filled by repeated
        // nextValidDate steps that start from firstValidDate.
        LocalDate[] validDates = new LocalDate[validDateCount()];
        LocalDate nextDate = firstValidDate();
        for (int i = 0; i < validDateCount(); i++) {
            validDates[i] = nextDate;
            // With includeReferenceDate false the current day is excluded, so each entry is the
            // next valid day after the one before it.
            nextDate = nextValidDate(nextDate, false);
        }
        return validDates;
    }

    public abstract LocalDate firstValidDate();

    public abstract boolean isValid(LocalDate date);

    public abstract LocalDate lastValidDate();

    public final LocalDate nextOrLastDate(LocalDate date, boolean includeReferenceDate) {
        // Falls back to lastValidDate when no later valid day exists, for example for a date at or
        // after the end.
        return Utils.defaultIfNull(nextValidDate(date, includeReferenceDate), lastValidDate());
    }

    public LocalDate nextValidDate(LocalDate date, boolean includeReferenceDate) {
        // The search starts on the given day or on the next one, and it returns null when that
        // start lies after lastValidDate or no last date is set.
        LocalDate iteratorDate = date.plusDays(includeReferenceDate ? 0 : 1);
        LocalDate lastDate = lastValidDate();
        if (lastDate == null || iteratorDate.isAfter(lastDate))
            return null;
        // Precondition: some valid day must lie between the start and lastValidDate, because this
        // loop has no upper bound of its own.
        while (!isValid(iteratorDate))
            iteratorDate = iteratorDate.plusDays(1);
        return iteratorDate;
    }

    public final LocalDate previousOrFirstDate(LocalDate date, boolean includeReferenceDate) {
        return Utils.defaultIfNull(previousValidDate(date, includeReferenceDate), firstValidDate());
    }

    public LocalDate previousValidDate(LocalDate date, boolean includeReferenceDate) {
        LocalDate iteratorDate = date.minusDays(includeReferenceDate ? 0 : 1);
        LocalDate firstDate = firstValidDate();
        // firstValidDate must be non-null here, because it is compared without a null check.
        if (iteratorDate.isBefore(firstDate))
            return null;
        while (!isValid(iteratorDate))
            iteratorDate = iteratorDate.minusDays(1);
        return iteratorDate;
    }

    /**
     * Tests every day from first to last inclusive, so the cost grows with the length of the
     * range. It returns 0 when there is no first date.
     */
    public int validDateCount() {
        int dateCount = 0;
        LocalDate iteratorDate = firstValidDate();
        if (iteratorDate == null)
            return 0;
        while (!iteratorDate.isAfter(lastValidDate())) {
            dateCount += (isValid(iteratorDate) ? 1 : 0);
            iteratorDate = iteratorDate.plusDays(1);
        }
        return dateCount;
    }

    public static abstract class IntervalDateValidator extends DateValidator {

        private final LocalDate firstDate, lastDate;

        public IntervalDateValidator(LocalDate firstDate, LocalDate lastDate) {
            this.firstDate = firstDate;
            this.lastDate = lastDate;
        }

        @Override
        public LocalDate firstValidDate() {
            return firstDate;
        }

        @Override
        public boolean isValid(LocalDate date) {
            // Both bounds are inclusive.
            return !date.isBefore(firstDate) && !date.isAfter(lastDate);
        }

        @Override
        public LocalDate lastValidDate() {
            return lastDate;
        }

        @Override
        public int validDateCount() {
            // The count is inclusive: bounds on consecutive days give 1 + 1 = 2, and equal bounds
            // give 1.
            return (int) (firstDate.until(lastDate, ChronoUnit.DAYS) + 1);
        }
    }
}
