/*
 * Decides when a scheduled round may be started and turns its start time into a display label.
 * Both canBeStarted overloads use the same STARTS_NOW_BUFFER_MINUTES window, so a round becomes
 * startable that many minutes before its start. asFormattedDateTime prefixes the time with Today,
 * Tomorrow or a weekday-and-date label.
 */
package com.dramebex.hole19.ui.rounds.scheduled

import android.content.Context
import com.dramebex.hole19.R
import hole19.core.utils.DateTimeHelper
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object ScheduledRoundUtils {

    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, MMM d")

    const val DATE_TIME_DELIMITER = " - "

    /**
     * A null start time is never startable. Otherwise the result turns true once now reaches the
     * start minus the buffer: a 10:00 start opens at 10:00 minus STARTS_NOW_BUFFER_MINUTES and
     * stays startable afterwards.
     */
    fun canBeStarted(startTime: ZonedDateTime?): Boolean {
        if (startTime == null) return false
        val earliestStart = startTime
            .withZoneSameInstant(ZoneId.systemDefault())
            .minusMinutes(ScheduledRoundUtilsKt.STARTS_NOW_BUFFER_MINUTES.toLong())
        return !ZonedDateTime.now().isBefore(earliestStart)
    }

    fun canBeStarted(minutesUntilStart: Int) = minutesUntilStart <= ScheduledRoundUtilsKt.STARTS_NOW_BUFFER_MINUTES

    fun asFormattedDateTime(
        scheduledDateTime: ZonedDateTime,
        context: Context,
        delimiter: String = DATE_TIME_DELIMITER
    ): String {
        val startTimeString = DateTimeHelper.formatTime(context, scheduledDateTime.toLocalTime())
        val today = ZonedDateTime.now().toLocalDate()
        val scheduledDate = scheduledDateTime.toLocalDate()
        // The scheduled date is taken in scheduledDateTime's own zone and today in the system
        // zone. Any date other than today or the next day is formatted with dateFormatter.
        return when (scheduledDate) {
            today -> "${context.getString(R.string.general_today)}$delimiter$startTimeString"
            today.plusDays(1) -> "${context.getString(R.string.general_tomorrow)}$delimiter$startTimeString"
            else -> "${scheduledDateTime.format(dateFormatter)}$delimiter$startTimeString"
        }
    }
}
