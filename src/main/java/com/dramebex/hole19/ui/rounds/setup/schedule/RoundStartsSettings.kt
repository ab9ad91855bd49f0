/*
 * Describes when a round begins: right away, or at a chosen zoned date-time. Both cases can be
 * parcelled between Android components and serialized with kotlinx, which needs a contextual
 * serializer for the date.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import android.os.Parcelable
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Parcelize
sealed interface RoundStartsSettings : Parcelable {
    @Parcelize
    @Serializable
    data object Now : RoundStartsSettings

    @Parcelize
    @Serializable
    data class Scheduled(
        @Contextual val startDate: ZonedDateTime,
    ) : RoundStartsSettings {
        companion object {
            /**
             * A null time gives null rather than failing, so an unset time means no schedule.
             */
            fun fromDateTime(time: ZonedDateTime?): Scheduled? {
                if (time == null) return null

                return Scheduled(time)
            }
        }
    }

    val formattedDate: String
        get() {
            val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            val roundStartsSettings = this as? Scheduled
            // Now has no stored date, so the current moment is formatted instead, and the string
            // differs on each read.
            val startDate = roundStartsSettings?.startDate ?: ZonedDateTime.now()

            return formatter.format(startDate)
        }

    fun toRoundStartType(): RoundStartType =
        when (this) {
            is Now -> RoundStartType.Now
            is Scheduled -> RoundStartType.Future
        }
}
