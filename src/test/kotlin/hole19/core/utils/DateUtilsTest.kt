/*
 * Checks DateUtils on a fixed instant parsed from ISO 8601. The tests cover the start and end of
 * its day, whole-day and whole-hour counts that drop remainders, UTC parsing, and the length of a
 * past month.
 */
package hole19.core.utils

import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateUtilsTest {

    /**
     * One hour in milliseconds, used to build the offsets below.
     */
    private val hour = 3_600_000L

    @Test
    fun dayBoundsStayInTheSameDayAndWholeDaysAreCounted() {
        val date = DateUtils.getDate(DateUtils.parseIso8601ToMillis("2024-03-05T15:00:00Z"))
        val start = DateUtils.setAsBeginningOfDay(date)
        val end = DateUtils.setAsEndOfDay(date)

        assertTrue(DateUtils.isSameDay(start, end))
        assertFalse(DateUtils.isSameDay(end, Date(end.time + 1)))
        // End of day is the day's last millisecond, 24 hours minus 1 ms after the start.
        assertEquals(24 * hour - 1, end.time - start.time)
        // 47 hours is one day plus 23 hours, so the day count truncates to 1.
        assertEquals(1, DateUtils.daysBetween(start, Date(start.time + 47 * hour)))
        // 90 minutes give 1 hour, because the leftover 30 minutes are dropped.
        assertEquals(1L, DateUtils.hoursBetween(0L, 90 * 60_000L))
    }

    @Test
    fun serverTimesKeepTheirUtcCalendarDay() {
        assertEquals(86_400_000L, DateUtils.parseIso8601ToMillis("1970-01-02T00:00:00Z"))
        val lateUtc = DateUtils.parseIso8601ToMillis("2024-03-05T23:30:00Z")
        // 23:30 UTC must still map to 5 March, the UTC calendar day, rather than shifting to a
        // neighbouring day.
        assertEquals(LocalDate.of(2024, 3, 5), DateUtils.getDate(lateUtc).toLocalDate())
    }

    @Test
    fun aPastMonthCountsAllItsDays() {
        val february2024 = Calendar.getInstance().apply { clear(); set(2024, Calendar.FEBRUARY, 10) }
        // Even with isLimitedByToday, a month that has already passed counts all its days:
        // February 2024 is a leap month with 29.
        assertEquals(29, DateUtils.getNumberOfDaysPerMonth(february2024, isLimitedByToday = true))
    }
}
