/*
 * Form values read by GuestEditorViewModel.createOrUpdateGuest; handicap, email and avatar may be
 * left null.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests

import android.graphics.drawable.Icon

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class GuestUserInputData(
    val playerName: String,
    val handicap: Float?,
    val email: String?,
    val avatar: Icon?
)
