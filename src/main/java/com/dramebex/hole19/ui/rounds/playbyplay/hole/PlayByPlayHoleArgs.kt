/*
 * Carries a hole id, play-by-play info and hole score between screens as one Parcelable under a
 * single key. toBundle writes it, and fromBundle or fromSavedStateHandle read it back, so both
 * sides depend on ARGS_KEY.
 */
package com.dramebex.hole19.ui.rounds.playbyplay.hole

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.rounds.playbyplay.PlayByPlayHoleScore
import com.dramebex.hole19.ui.rounds.playbyplay.PlayByPlayInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayByPlayHoleArgs(
    val holeId: HoleId,
    val playByPlayInfo: PlayByPlayInfo,
    val holeScore: PlayByPlayHoleScore,
) : Parcelable {
    fun toBundle(): Bundle {
        return bundleOf(ARGS_KEY to this)
    }

    companion object {
        const val ARGS_KEY = "args"

        fun fromBundle(bundle: Bundle): PlayByPlayHoleArgs {
            return when {
                // From API 33 on, the typed getParcelable overload is used, and older versions use
                // the untyped one with a safe cast; a missing or wrong-typed value ends in the !!
                // throwing a NullPointerException.
                Build.VERSION.SDK_INT >= 33 -> bundle.getParcelable(
                    ARGS_KEY,
                    PlayByPlayHoleArgs::class.java
                )

                else -> bundle.getParcelable<Parcelable>(ARGS_KEY) as? PlayByPlayHoleArgs
            }!!
        }

        fun fromSavedStateHandle(handle: SavedStateHandle): PlayByPlayHoleArgs {
            return handle.get<PlayByPlayHoleArgs>(ARGS_KEY)!!
        }
    }
}
