/*
 * Groups a round's finish parameters into one Parcelable value.
 */
package com.dramebex.hole19.ui.rounds.play.roundfinish

import android.os.Parcelable
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, and wearBatteryUsage is nullable, so readers must handle it
 * being absent.
 */
@Parcelize
data class RoundFinishArgs(
        val localRoundId: Long,
        val wearBatteryUsage: Float?,
        val fromScreen: RoundSummaryFromScreen,
        val isNoScoringMode: Boolean
) : Parcelable
