/*
 * Converts between java.util.Date values and strings, builds dates from day, month and year parts,
 * and shifts a UTC instant into the device time zone for relative-time text. Parsing tries the
 * Java 8 ISO parser first. Only if that fails does it walk DATE_FORMATS in order and return the
 * first pattern that parses. The object holds the shared formatter instances; the other helpers
 * create a new formatter on each call.
 */
package com.dramebex.hole19.common.util

import com.google.gson.JsonParseException
import com.dramebex.hole19.common.extensions.localizedDate
import hole19.core.utils.Java8DateUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException

@Deprecated(
    message = "Use LocalDateUtils or LocalDateTimeUtils"
)
object DateUtils {
    const val ISO8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val ISO8601_DATE_PATTERN = "yyyy-MM-dd"

    /**
     * Fixed to UTC, so dates formatted with it print a +0000 offset whatever the device zone is.
     */
    val ISO8601_DATETIME_FORMAT = SimpleDateFormat(ISO8601_PATTERN, Locale.US).also {
        it.timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * Keeps the default time zone, so parsing "yyyy-MM-dd" text gives local midnight.
     */
    val ISO8601_DATE_FORMAT = SimpleDateFormat(ISO8601_DATE_PATTERN, Locale.US)

    fun buildDate(year: Int, month: Int, date: Int): Date {
        return Calendar.getInstance().let {
            it.set(Calendar.YEAR, year)
            // The month argument is 1-based here: buildDate(y, 3, 5) sets Calendar.MONTH to 2,
            // which is March. The calendar is not cleared, so the hour, minute and second stay at
            // the current time.
            it.set(Calendar.MONTH, month - 1)
            it.set(Calendar.DATE, date)
            it.time
        }
    }

    fun convertDateFromUTCToCurrentTimezone(dateInUTCTime: Date): Date {
        val timeZoneUTC = TimeZone.getTimeZone("UTC")
        val timeZoneDefault = TimeZone.getDefault()

        var cal = Calendar.getInstance()
        cal.timeZone = timeZoneUTC
        cal.time = dateInUTCTime

        //We get the date in UTC Time, we need to substract the UTC raw offset
        cal.add(Calendar.MILLISECOND, timeZoneUTC.rawOffset * -1)
        if (timeZoneUTC.inDaylightTime(cal.time)) {
            cal.add(Calendar.MILLISECOND, cal.timeZone.dstSavings * -1)
        }

        //Adds the raw offset of the current time zone
        cal.add(Calendar.MILLISECOND, timeZoneDefault.rawOffset)
        if (timeZoneDefault.inDaylightTime(cal.time)) {
            cal.add(Calendar.MILLISECOND, timeZoneDefault.dstSavings)
        }

        return cal.time
    }

    fun getCurrentDate(): Date {
        return Calendar.getInstance().time
    }

    fun getDate(day: Int, month: Int, year: Int): Date {
        var cal = Calendar.getInstance()
        // clear() zeroes the time fields, so the result is midnight. Unlike buildDate, the month
        // here is 0-based, as Calendar.MONTH expects.
        cal.clear()
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.DAY_OF_MONTH, day)
        return cal.time
    }

    @Deprecated(message = "Use LocalDateUtils or LocalDateTimeUtils #formatLocalized")
    fun getLocalizedDate(date: Date?, style: Int = DateFormat.MEDIUM): String? =
            date?.let { DateFormat.getDateInstance(style, Locale.getDefault()).format(it) }

    fun getMediumFormattedDate(date: Date): String {
        // No Locale is passed, so month names follow the default locale.
        val formatter = SimpleDateFormat("MMM dd, yyyy")
        return formatter.format(date)
    }

    fun getMonthlyDate(date: Date): String {
        val formatter = SimpleDateFormat("MMMM yyyy")
        return formatter.format(date)
    }

    fun parseIsoString(dateString: String): Date {
        val offsetTime: OffsetDateTime? = try {
            Java8DateUtils.toIso(dateString)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            null
        }
        val utilDate = offsetTime?.let { Date(it.toInstant().toEpochMilli()) }

        // Each pattern gets a fresh SimpleDateFormat. parse accepts a matching prefix, so the
        // order matters: "yyyy-MM-dd" comes last and catches any string that starts with a date.
        // If no pattern matches, the exception lists every supported pattern.
        return utilDate ?: DATE_FORMATS.firstNotNullOfOrNull { format ->
            try {
                SimpleDateFormat(format, Locale.US).parse(dateString)
            } catch (parseException: ParseException) {
                null
            }
        } ?: run {
            val supportedFormats = DATE_FORMATS.contentToString()
            throw JsonParseException("Unparseable date: \"$dateString\". Supported formats: \n" + supportedFormats)
        }
    }

    fun timeAgoFromDate(date: Date): String {
        // The date is treated as UTC wall time and shifted first, so the span is measured from the
        // adjusted instant.
        return android.text.format.DateUtils.getRelativeTimeSpanString(convertDateFromUTCToCurrentTimezone(date).time).toString()
    }

    fun toLocalizedDate(date: String): String {
        // A null parse result becomes an empty string, while malformed text throws ParseException
        // from parse.
        return ISO8601_DATE_FORMAT.parse(date)?.localizedDate() ?: ""
    }

    private val DATE_FORMATS = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ssZ",
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS",
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS",
        "yyyy-MM-dd"
    )
}
