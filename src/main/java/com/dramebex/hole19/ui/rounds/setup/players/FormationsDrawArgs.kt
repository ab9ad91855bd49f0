/*
 * Carries an optional FormationDraw selection, an optional token and the originating
 * RoundSetupScreen as one Parcelable value.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import android.os.Parcelable

import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.ui.rounds.setup.players.playersmanager.FormationDraw

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * must itself be writable to a Parcel.
 */
@Parcelize
internal data class FormationsDrawArgs(
    val currentSelection: FormationDraw?,
    val roundGroupCreationToken: String?,
    val fromScreen: RoundSetupScreen,
) : Parcelable
