/*
 * Carries the flyover screen's arguments as one Parcelable under a single key, written by toBundle
 * and read back from a Bundle or a SavedStateHandle; both readers throw if the value is absent.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import android.os.Build
import android.os.Parcelable
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.domain.courses.models.HoleId
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundFlyoverArgs(
    val holeId: HoleId,
    val isReviewRound: Boolean,
    val inputMode: InputMode,
    val gameMode: RoundGameMode
) : Parcelable {

    fun toBundle(): Bundle = bundleOf(
        ARGS_KEY to this
    )

    companion object {
        const val ARGS_KEY = "args_flyover"
        fun fromBundle(bundle: Bundle): RoundFlyoverArgs =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and up use the typed lookup; older versions use the untyped call and
                    // a safe cast, so a value of another type becomes null and fails the !!.
                    bundle.getParcelable(ARGS_KEY, RoundFlyoverArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(ARGS_KEY) as? RoundFlyoverArgs
                }
            )!!

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RoundFlyoverArgs =
            savedStateHandle.get<RoundFlyoverArgs>(ARGS_KEY)!!
    }
}
