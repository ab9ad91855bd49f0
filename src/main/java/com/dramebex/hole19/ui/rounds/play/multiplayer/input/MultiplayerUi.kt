/*
 * Holds one player's identity and four score totals as a Parcelable value so it can travel in a
 * Bundle, and every field has a default.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * email is the only var, so it can change after construction, and it still counts in equals.
 */
@Parcelize
data class MultiplayerUi(
    val id: Long = -1,
    val name: String = "",
    val avatar: String? = null,
    var email: String? = null,
    val creationToken: String = "",
    val strokePlayGross: Int = 0,
    val strokePlayNet: Int = 0,
    val stablefordGross: Int = 0,
    val stablefordNet: Int = 0,
    val diffScore: Int = 0,
) : Parcelable
