package com.dramebex.hole19.domain.user.models

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The handicap system a user plays under. Its name is the value stored locally and sent to the
 * server.
 */
enum class HandicapSystem(@StringRes val resId: Int) {
    WHS(R.string.user_handicapSystem_whs);

    companion object {
        /** The system named value, ignoring case, or defaultValue when none is. */
        fun getInstanceOf(value: String?, defaultValue: HandicapSystem = WHS): HandicapSystem =
            entries.firstOrNull { it.name.equals(value, true) } ?: defaultValue

        /** The stored name of the system named value, or null when none is. */
        fun validateAndReturn(value: String?): String? = entries.firstOrNull { it.name.equals(value, true) }?.name

        /**
         * The World Handicap System playing handicap: the course handicap
         * (index x slope / 113 + course rating - par, with half the index on a 9-hole course), rounded,
         * times the handicap allowance, rounded. Without an allowance, Australia plays off 93% and
         * every other country off 100%.
         */
        fun whsPHCP(
            handicapIndex: Float,
            courseHoles: Int,
            coursePar: Int,
            slopeRating: Int,
            rating: Float,
            courseCountryCode: String?,
            handicapAllowance: Float?,
        ): Int {
            val index = if (courseHoles <= 9) handicapIndex / 2 else handicapIndex
            val courseHandicap = Math.round(index * slopeRating / 113f + (rating - coursePar))
            val allowance = handicapAllowance ?: if (courseCountryCode == "AU") 0.93f else 1f
            return Math.round(courseHandicap * allowance)
        }
    }
}
