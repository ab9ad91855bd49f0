/*
 * A sealed set of Parcelable choices for filtering statistics: two singleton options, one carrying
 * a possibly null round, and one wrapping a custom filter, plus a ready-made custom value.
 */
package com.dramebex.hole19.domain.performance.models

import android.os.Parcelable

import com.dramebex.hole19.domain.rounds.models.RoundStatistics

import kotlinx.parcelize.Parcelize

sealed interface StatisticsFilter : Parcelable {
    @Parcelize
    data object Default : StatisticsFilter

    @Parcelize
    data object All : StatisticsFilter

    @Parcelize
    data class Exact(val round: RoundStatistics?) : StatisticsFilter

    @Parcelize
    data class Custom(val filter: CustomStatisticsFilter) : StatisticsFilter

    companion object {
        /**
         * Built once in the companion and shared by every caller that reads it.
         */
        val Last10Rounds = Custom(CustomStatisticsFilter(rounds = CustomStatisticsFilter.Rounds.LAST_10))
    }
}
