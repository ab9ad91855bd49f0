/*
 * Carries the hole id and game mode to the simple input screen as one Parcelable. toBundle stores
 * it under ARGS_KEY. fromBundle and fromSavedStateHandle both read it back from that same key.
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
data class SimpleInputArgs(val holeId: HoleId, val gameMode: RoundGameMode) : Parcelable {

    fun toBundle(): Bundle {
        return bundleOf(ARGS_KEY to this)
    }

    companion object {
        const val ARGS_KEY = "args_simple_input"
        fun fromBundle(bundle: Bundle): SimpleInputArgs {
            // API 33 and up use the typed getParcelable, and older versions use a cast. Either
            // way, a missing key or a wrong type ends in a NullPointerException at !!.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ARGS_KEY, SimpleInputArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(ARGS_KEY) as? SimpleInputArgs
            }!!
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SimpleInputArgs {
            return savedStateHandle[ARGS_KEY]!!
        }
    }
}
