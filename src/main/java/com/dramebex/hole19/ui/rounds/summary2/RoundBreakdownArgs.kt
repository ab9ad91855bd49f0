/*
 * Parcelable launch arguments stored under ARGS_KEY. fromSavedStateHandle reads them back and
 * throws when the key is absent, because of the non-null assertion.
 */
package com.dramebex.hole19.ui.rounds.summary2

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.RoundReportFromScreen
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundBreakdownArgs(
    val localRoundId: Long,
    val fromScreen: RoundReportFromScreen,
) : Parcelable {
    companion object {
        const val ARGS_KEY = "extra_roundBreakdownArgs"

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RoundBreakdownArgs =
            savedStateHandle[ARGS_KEY]!!
    }
}
