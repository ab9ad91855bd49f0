/*
 * Describes a date range as a start date and an optional end date. The end date is either given
 * directly or worked out from a preset, measured against today's date. Preset dates are not
 * stored: they are computed again each time they are read.
 */
package com.dramebex.hole19.domain.performance.models

import android.os.Parcelable

import hole19.core.utils.toLocalDate

import java.time.LocalDate
import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface TimeFilter : Parcelable {
    val from: LocalDate
    val to: LocalDate?

    data class Custom(override val from: LocalDate, override val to: LocalDate? = null) : TimeFilter {
        // Converts both Dates with toLocalDate, so any time-of-day part is dropped.
        @Deprecated("Use Instant instead")
        constructor(from: Date, to: Date) : this(from = from.toLocalDate(), to = to.toLocalDate())
    }
    data class Preset(val preset: TimePreset) : TimeFilter {
        /**
         * Read from LocalDate.now() each time, so a Preset that is kept past midnight moves
         * forward one day.
         */
        override val from: LocalDate get() = when (preset) {
            is TimePreset.Last30Days -> LocalDate.now().minusDays(30)
            is TimePreset.Last90Days -> LocalDate.now().minusDays(90)
            is TimePreset.Year -> LocalDate.of(preset.year, 1, 1)
        }

        override val to: LocalDate?
            get() {
                val today = LocalDate.now()

                return when (preset) {
                    is TimePreset.Last30Days, is TimePreset.Last90Days -> today
                    is TimePreset.Year -> {
                        // Only the current year is cut short at today. Any other year, past or
                        // future, runs to 31 December of that year.
                        if (preset.year != today.year) {
                            LocalDate.of(preset.year, 12, 31)
                        } else {
                            today
                        }
                    }
                }
            }
    }
}
