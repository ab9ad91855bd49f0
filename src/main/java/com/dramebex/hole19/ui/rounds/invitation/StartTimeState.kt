/*
 * Models when a scheduled round starts: at a fixed date, in a number of minutes from now, or right
 * now. The companion's from turns an ISO offset date string into one of these states, and
 * formatted turns each state into display text. Only the two near states count as startable.
 */
package com.dramebex.hole19.ui.rounds.invitation

import android.content.Context
import android.os.Parcelable

import androidx.annotation.IntRange
import androidx.compose.runtime.internal.StabilityInferred

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.scheduled.ScheduledRoundUtils

import hole19.core.utils.DateTimeHelper

import java.time.Duration
import java.time.ZonedDateTime

import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface StartTimeState : Parcelable {

    @StabilityInferred(parameters = 0)
    data class AtDate(val date: ZonedDateTime) : StartTimeState

    @StabilityInferred(parameters = 0)
    data class InMinutes(
            @IntRange(from = 1)
            val minutes: Int)
        : StartTimeState

    @StabilityInferred(parameters = 0)
    data object Starting : StartTimeState

    /**
     * Only AtDate returns false.
     */
    fun canBeStarted(): Boolean = this is Starting || this is InMinutes

    fun formatted(context: Context): String {
        return when (this) {
            is AtDate -> ScheduledRoundUtils.asFormattedDateTime(date, context)
            is InMinutes -> context.resources.getQuantityString(
                    R.plurals.starts_in_minutes,
                    minutes,
                    minutes
            )
            Starting -> context.getString(R.string.scheduled_round_starts_now)
        }
    }

    companion object {
        /**
         * A null string gives null. Duration.toMinutes truncates toward zero, so a date 90 seconds
         * ahead gives 1 and one 30 seconds ahead gives 0. The ScheduledRoundUtils check runs
         * first, so any minute count it rejects becomes AtDate. Otherwise 0 or a negative count
         * becomes Starting, and a positive count becomes InMinutes, which keeps its lower bound of
         * 1.
         */
        fun from(date: String?): StartTimeState? {
            date ?: return null
            val isoDate = DateTimeHelper.parseAsIsoOffsetDateTime(date)
            val minutesFromNow = Duration.between(
                    ZonedDateTime.now(),
                    isoDate
            ).toMinutes().toInt()

            return when {
                ScheduledRoundUtils.canBeStarted(minutesFromNow).not() -> AtDate(isoDate)
                minutesFromNow <= 0 -> Starting
                else -> InMinutes(minutesFromNow)
            }
        }
    }
}
