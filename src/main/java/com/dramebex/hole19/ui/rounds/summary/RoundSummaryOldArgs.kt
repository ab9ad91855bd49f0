/*
 * Packs the round summary screen's arguments into one Parcelable under a single key, written by
 * toBundle and read back from a Bundle or a SavedStateHandle; both readers throw if the value is
 * missing.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundSummaryOldArgs(
    val localRoundId: Long,
    val isFromRound: Boolean,
    val fromScreen: RoundSummaryFromScreen,
    val isNoScoringMode: Boolean,
    val wearBatteryUsage: Float? = null,
    val isOutdatedRound: Boolean = false,
    val postArgs: RoundSummaryPostArgs? = null,
) : Parcelable {

    fun toBundle(): Bundle = bundleOf(ARGS_KEY to this)

    companion object {

        const val ARGS_KEY = "args"

        fun fromBundle(bundle: Bundle): RoundSummaryOldArgs {
            // API 33 and later use the typed lookup; older versions use the deprecated untyped
            // call, where the safe cast turns a value of another type into null.
            val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ARGS_KEY, RoundSummaryOldArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(ARGS_KEY) as? RoundSummaryOldArgs
            }
            // A missing key or wrong type reaches here as null and throws NullPointerException.
            return parcelable!!
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RoundSummaryOldArgs =
            savedStateHandle.get<RoundSummaryOldArgs>(ARGS_KEY)!!
    }
}
