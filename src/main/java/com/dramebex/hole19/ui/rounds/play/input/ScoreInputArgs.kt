/*
 * Parcelable score-input arguments stored under one key in a Bundle, and read back from either a
 * Bundle or a SavedStateHandle.
 */
package com.dramebex.hole19.ui.rounds.play.input

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.domain.courses.models.HoleId
import hole19.sharedLegacy.domain.models.RoundGameMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScoreInputArgs(
    val holeId: HoleId,
    val gameMode: RoundGameMode,
) : Parcelable {
    fun toBundle(): Bundle {
        return bundleOf(ARGS_KEY to this)
    }

    companion object {
        const val ARGS_KEY = "args_score_input"

        fun fromBundle(bundle: Bundle): ScoreInputArgs {
            // API 33 adds a class-typed getParcelable. Older releases use the untyped call with a
            // safe cast. A null result from either fails at the !!.
            return if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(ARGS_KEY, ScoreInputArgs::class.java)
            } else {
                bundle.getParcelable<Parcelable>(ARGS_KEY) as? ScoreInputArgs
            }!!
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScoreInputArgs {
            return savedStateHandle.get<ScoreInputArgs>(ARGS_KEY)!!
        }
    }
}
