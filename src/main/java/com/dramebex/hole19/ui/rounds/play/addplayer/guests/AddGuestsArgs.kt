/*
 * Parcelable arguments that carry a round's current players; AddGuestsViewModel reads them back
 * from its SavedStateHandle.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests

import android.os.Parcelable
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddGuestsArgs(
    val roundPlayers: List<EditableRoundPlayer>
) : Parcelable
