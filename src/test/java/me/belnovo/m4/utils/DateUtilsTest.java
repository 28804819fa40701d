/*
 * Reads an AWS date and formats it back to the same text, and reads a GraphQL event timestamp,
 * written with milliseconds and a Z suffix, as the LocalDateTime 2024-07-26 19:30.
 */
package me.belnovo.m4.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void awsDatesAndEventDatesAreReadAsTheServerWritesThem() {
        LocalDate day = DateUtils.parseAWSDateString("2024-07-26");
        assertEquals("2024-07-26", DateUtils.toAWSDateString(day));
        assertEquals(LocalDateTime.of(2024, 7, 26, 19, 30),
                DateUtils.parseGQLEventDate("2024-07-26T19:30:00.000Z"));
    }
}
