/*
 * Helpers convert between epoch millis, Date, Calendar and java.time types. Formatting and parsing
 * default to a pattern with a literal 'Z', so parsing adds a UTC zone to get an offset. Date and
 * Calendar helpers work in the default time zone: they snap to the start or end of a day, count
 * the days in a month, and measure gaps between dates.
 */
package hole19.core.utils

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    object Pattern {
        /**
         * Six S letters give microsecond precision in the fraction.
         */
        const val ISO8601_PATTERN_MICROSECONDS = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS"
    }

    const val SERVER_SIMPLE_DATE = "yyyy-MM-dd"
    /**
     * The quoted 'Z' is literal text, so formatting emits no real offset and parsing needs a zone
     * from the formatter.
     */
    const val ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    @Deprecated("This ISO is not correctly formatted but wear shot tracker strokes saves in this format")
    const val ISO_DATE_FORMAT_WITH_OFFSET = "yyyy/MM/dd'T'HH:mmZ"

    const val MIN_DATE = "1985-11-01T00:00"

    const val LAST_DAY_INDEX = 31
    const val FIRST_DAY_INDEX = 1
    /**
     * Calendar.MONTH is zero-based, so 0 is January and 11 is December.
     */
    const val LAST_MONTH_INDEX = 11
    const val FIRST_MONTH_INDEX = 0

    fun formatDate(date: Date, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun todayCalendar(): Calendar = Calendar.getInstance(Locale.getDefault())

    fun now(): Date = todayCalendar().time

    fun nowUtc(): OffsetDateTime = OffsetDateTime.now(ZoneOffset.UTC)

    /**
     * Milliseconds are dropped by the pattern, e.g. 1000 gives "1970-01-01T00:00:01Z".
     */
    fun convertMillisToIso8601(millisSinceEpoch: Long): String {
        val dateTime: ZonedDateTime = Instant.ofEpochMilli(millisSinceEpoch).atZone(ZoneOffset.UTC)
        return DateTimeFormatter.ofPattern(ISO_DATE_FORMAT).format(dateTime)
    }

    fun nowUtcAsString(formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(ISO_DATE_FORMAT)): String = nowUtc().format(formatter)

    /**
     * Round-trips through the string, so 1500 ms comes back as 1970-01-01T00:00:01Z with the 500
     * ms truncated.
     */
    fun parseLong(millisSinceEpoch: Long, formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(ISO_DATE_FORMAT).withZone(ZoneOffset.UTC)): OffsetDateTime {
        val iso8601 = convertMillisToIso8601(millisSinceEpoch)
        return parse(iso8601, formatter)
    }

    /**
     * A null input gives null; otherwise the instant is read at offset UTC.
     */
    fun toOffsetDateTime(epochMilli: Long?): OffsetDateTime? {
        return epochMilli?.let { OffsetDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC) }
    }

    fun getMinDate(): String = MIN_DATE

    /**
     * Throws DateTimeParseException when the text cannot be parsed as an instant.
     */
    fun parseIso8601(dateTimeString: String): Instant {
        return Instant.parse(dateTimeString)
    }

    fun parseIso8601ToMillis(dateTimeString: String): Long {
        val instant = parseIso8601(dateTimeString)
        return instant.toEpochMilli()
    }

    fun setAsBeginningOfDay(date: Date): Date {
        return setAsBeginningOfDayAsCalendar(date).time
    }

    /**
     * Zeroing each time field gives midnight of the same day in the default time zone.
     */
    fun setAsBeginningOfDayAsCalendar(date: Date): Calendar {
        val beginningTime = Calendar.getInstance(Locale.getDefault())
        beginningTime.time = date
        beginningTime.set(Calendar.HOUR_OF_DAY, 0)
        beginningTime.set(Calendar.MINUTE, 0)
        beginningTime.set(Calendar.SECOND, 0)
        beginningTime.set(Calendar.MILLISECOND, 0)
        return beginningTime
    }

    /**
     * Sets 23:59:59.999 of the same local day, the last millisecond before the next day.
     */
    fun setAsEndOfDay(date: Date): Date {
        val beginningTime = Calendar.getInstance(Locale.getDefault())
        beginningTime.time = date
        beginningTime.set(Calendar.HOUR_OF_DAY, 23)
        beginningTime.set(Calendar.MINUTE, 59)
        beginningTime.set(Calendar.SECOND, 59)
        beginningTime.set(Calendar.MILLISECOND, 999)
        return beginningTime.time
    }

    fun format(time: OffsetDateTime?, formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(ISO_DATE_FORMAT)): String? {
        return time?.format(formatter)
    }

    /**
     * withZone(UTC) supplies the offset that the pattern lacks; OffsetDateTime::from cannot build
     * a result without one.
     */
    fun parse(date: String, formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(ISO_DATE_FORMAT).withZone(ZoneOffset.UTC)): OffsetDateTime = formatter.parse(date, OffsetDateTime::from)

    /**
     * Each read builds a fresh Calendar, so the value reflects the moment of access.
     */
    val currentYear: Int
        get() = todayCalendar()[Calendar.YEAR]
    val currentDayOfMonth: Int
        get() = todayCalendar()[Calendar.DAY_OF_MONTH]

    fun dayOfWeek(_dayOfWeek: DayOfWeek, textStyle: TextStyle = TextStyle.SHORT): String {
        var label = _dayOfWeek.getDisplayName(textStyle, Locale.getDefault())
        // Short labels longer than three characters are cut, e.g. a four-letter label keeps its
        // first three.
        if (textStyle == TextStyle.SHORT && label.length > 3) {
            label = label.substring(0, 3)
        }
        return label
    }

    /**
     * Gets the year from the specified date.
     *
     * @param date Date for parse year from.
     * @return parsed year.
     */
    fun getYearFromDate(date: Date): Int {
        // Uses the default time zone, so the year is the local one.
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date
        return dateCalendar[Calendar.YEAR]
    }

    /**
     * @return the beginning of the current month, meaning 00:00 the first of the month.
     */
    fun getBeginningOfCurrentMonth(calendar: Calendar = todayCalendar()): Date {
        // The day is reset before the day of month is set, so 15 March 14:30 becomes 1 March
        // 00:00:00.000.
        val beginningTime = setAsBeginningOfDayAsCalendar(calendar.time)
        beginningTime.set(Calendar.DAY_OF_MONTH, 1)
        return beginningTime.time
    }

    fun isCurrentMonth(currentCalendar: Calendar): Boolean {
        val todayCalendar = Calendar.getInstance(Locale.getDefault())
        // Only year and month are compared with the current date; the day is ignored.
        return currentCalendar[Calendar.YEAR] == todayCalendar[Calendar.YEAR] && currentCalendar[Calendar.MONTH] == todayCalendar[Calendar.MONTH]
    }

    /**
     * With the limit on and the current month passed, returns today's day of month, e.g. 10 on the
     * 10th; otherwise returns the month's length, e.g. 29 for February 2024.
     */
    fun getNumberOfDaysPerMonth(currentMonth: Calendar, isLimitedByToday: Boolean): Int {
        if (isLimitedByToday) {
            if (isCurrentMonth(currentMonth)) {
                return currentDayOfMonth
            }
            return currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        return currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    fun daysBetween(fromDate: Date, toDate: Date): Int {
        val durationBetween = toDate.time - fromDate.time
        // toDays truncates toward zero: 36 hours gives 1, and an earlier toDate gives a negative
        // count.
        return TimeUnit.MILLISECONDS.toDays(durationBetween).toInt()
    }

    /*
    Returns proper date considering utc offset
     */
    fun getUtcDate(date: Long): Date {
        // A Date carries only an instant, so the zone set here does not show in the result, which
        // holds the same millis as given.
        val utcCalendar = Calendar.getInstance()
        utcCalendar.timeZone = TimeZone.getTimeZone("UTC")
        utcCalendar.timeInMillis = date
        return utcCalendar.time
    }

    /*
    Returns proper date considering utc time zone
     */
    fun getDate(date: Long): Date {
        // Takes the calendar date as seen in UTC and rebuilds it as local midnight, e.g.
        // 2024-03-05T23:30Z becomes 2024-03-05 00:00 in the default zone.
        val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utcCalendar.timeInMillis = date
        val localCalendar = Calendar.getInstance()
        // clear() zeroes the time fields, which would otherwise keep the current time of day.
        localCalendar.clear()
        localCalendar[utcCalendar.get(Calendar.YEAR), utcCalendar.get(Calendar.MONTH)] = utcCalendar.get(Calendar.DAY_OF_MONTH)
        return localCalendar.time
    }

    fun hoursBetween(fromDate: Long, toDate: Long): Long {
        val from = Instant.ofEpochMilli(fromDate)
        val to = Instant.ofEpochMilli(toDate)

        // toHours truncates, so 90 minutes gives 1 and a reversed pair gives a negative value.
        return Duration.between(from, to).toHours();
    }

    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        if (date1 != null && date2 != null) {
            // Both dates are formatted in the default time zone and the day strings compared; a
            // null on either side gives false.
            val fmt = SimpleDateFormat("yyyyMMdd")
            return fmt.format(date1) == fmt.format(date2)
        }
        return false
    }
}

fun Calendar.asString(pattern: String): String {
  // The formatter uses the default time zone, not the calendar's own zone.
  val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
  return simpleDateFormat.format(time)
}

fun Date.toLocalDate(): LocalDate {
  // Reads the instant in the system default zone, so the local date can differ from the UTC date.
  return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate()
}

fun Date.toLocalDateTime(): LocalDateTime {
  return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime()
}

const val DAY_OF_WEEK_SHORT_LIMIT = 3
