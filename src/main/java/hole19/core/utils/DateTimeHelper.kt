/*
 * Formats a LocalTime with the device's time pattern, parses ISO offset date-times, and converts a
 * ZonedDateTime to epoch milliseconds, optionally shifted by its offset.
 */
package hole19.core.utils

import android.content.Context

import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DateTimeHelper {
    fun formatTime(context: Context, time: LocalTime, locale: Locale = Locale.getDefault()): String {
        // The cast below is needed to read the pattern string, which is then reused with java.time
        // for the given locale.
        val timeFormat = android.text.format.DateFormat.getTimeFormat(context)
        return time.format(
            DateTimeFormatter.ofPattern(
                (timeFormat as SimpleDateFormat).toPattern(),
                locale,
            ),
        )
    }


    fun parseAsIsoOffsetDateTime(text: String, formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME): ZonedDateTime {
        return ZonedDateTime.parse(text, formatter)
    }

    fun ZonedDateTime.toMillis(shouldIncludeTimezone: Boolean = true): Long {
        // Sub-second precision is dropped. With the offset included, 10:00:00+01:00 yields the
        // epoch millis of 09:00Z plus 3,600,000, which is the local wall-clock reading treated as
        // UTC.
        return toEpochSecond().toDuration(DurationUnit.SECONDS).inWholeMilliseconds + if (shouldIncludeTimezone) offset.totalSeconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds else 0L
    }

    fun epochMillisWithTimeZone(): Long {
        val zonedDateTime = ZonedDateTime.now(ZoneId.systemDefault())
        return zonedDateTime.toMillis(true)
    }
}
