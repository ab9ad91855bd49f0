/*
 * Packs the round summary screen's arguments into one Parcelable stored under a single key. It is
 * written into a Bundle with toBundle and read back from a Bundle or a SavedStateHandle.
 */
package com.dramebex.hole19.ui.rounds.summary2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle

import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryPostArgs

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundSummaryArgs(
    val localRoundId: Long,
    val fromScreen: RoundSummaryFromScreen,
    val postArgs: RoundSummaryPostArgs? = null,
) : Parcelable {
    val isFromPost: Boolean
        get() = postArgs != null

    fun toBundle(): Bundle = bundleOf(ARGS_KEY to this)

    companion object {
        const val ARGS_KEY: String = "args"

        fun fromBundle(bundle: Bundle): RoundSummaryArgs {
            // API 33 and above use the class-typed getParcelable. Older versions use the
            // deprecated overload, where as? turns an entry of another type into null.
            val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ARGS_KEY, RoundSummaryArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(ARGS_KEY) as? RoundSummaryArgs
            }
            // Throws when nothing usable was stored under the key.
            return args!!
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RoundSummaryArgs =
            savedStateHandle.get<RoundSummaryArgs>(ARGS_KEY)!!
    }
}
