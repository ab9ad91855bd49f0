/*
 * Carries the game-mode sheet's inputs: the current mode, the input mode and two round flags.
 * toBundle stores the whole object under ARGS_KEY, and fromSavedStateHandle reads it back.
 */
package com.dramebex.hole19.ui.rounds.setup.gamemodes

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundGameModesBottomSheetArgs(
    val currentGameMode: RoundGameMode?,
    val inputMode: InputMode,
    val isScheduledRound: Boolean,
    val isEditingRound: Boolean,
) : Parcelable {
    fun toBundle(): Bundle = bundleOf(ARGS_KEY to this)

    companion object {
        const val ARGS_KEY = "args_game_mode_selector"

        // Throws NullPointerException when ARGS_KEY is absent, so the handle must be filled from a
        // Bundle made by toBundle.
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RoundGameModesBottomSheetArgs =
            savedStateHandle.get<RoundGameModesBottomSheetArgs>(ARGS_KEY)!!
    }
}
