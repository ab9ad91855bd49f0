/*
 * Parcelable input for the guest editor: a null guest makes the editor create a new guest, while a
 * given guest is edited.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class GuestEditorArgs(
    val guest: NewPlayer.Guest?,
    val fromScreen: RoundSetupScreen
) : Parcelable
