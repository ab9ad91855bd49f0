/*
 * Extension helpers that format a Date as ISO-8601 text in UTC or as a localized medium date,
 * convert it to a UTC OffsetDateTime, and compare or shift it using the default Calendar and the
 * current time.
 */
package com.dramebex.hole19.common.extensions

import com.dramebex.hole19.common.util.DateUtils
import java.text.DateFormat
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Returns an ISO-8601 formatted string with the offset included.
 */
fun Date.iso8601WithOffset(): String {
    // An Instant carries no offset, so withZone(UTC) supplies one; the offset is always written as
    // Z.
    return DateTimeFormatter.ISO_OFFSET_DATE_TIME.withZone(ZoneOffset.UTC).format(this.toInstant())
}

fun Date.iso8601(): String {
    return DateTimeFormatter.ISO_INSTANT.withZone(ZoneOffset.UTC).format(this.toInstant())
}

fun Date.iso8601Date(): String {
    return DateUtils.ISO8601_DATE_FORMAT.format(this)
}

fun Date.toOffsetDateTime(): OffsetDateTime {
    return this.toInstant().atOffset(ZoneOffset.UTC)
}

fun Date.isSameDay(date: Date): Boolean {
    val c1 = Calendar.getInstance()
    val c2 = Calendar.getInstance()

    c1.time = this
    c2.time = date

    // Both calendars use the default time zone, and YEAR is compared too, so day 1 of different
    // years stays distinct.
    return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
}



fun Date.isFuture(): Boolean {
    return this.after(Date())
}

fun Date.isPast(): Boolean {
    return this.before(Date())
}

fun Date.localizedDate(locale: Locale = Locale.getDefault()): String {
    val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
    return dateFormat.format(this)
}

fun Date.minusMonths(months: Int): Date {
    val calendar = Calendar.getInstance().apply {
        time = this@minusMonths
        // Calendar clamps the day, so 31 March minus one month gives the last day of February.
        add(Calendar.MONTH, -months)
    }

    return calendar.time
}
