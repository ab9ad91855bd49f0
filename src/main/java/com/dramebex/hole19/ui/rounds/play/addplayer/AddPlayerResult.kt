/*
 * Holds the two Parcelable outcomes of adding players: one player tagged with its request code, or
 * several players for a formation.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AddPlayerResult : Parcelable {

    @Parcelize
    data class AddedPlayer(val requestCode: AddMatchPlayerRequestCode,
                           val newPlayer: NewPlayer,
    ) : AddPlayerResult

    /**
     * teamId stays null unless a team is given.
     */
    @Parcelize
    data class AddedPlayers(
        val formationId: String,
        val players: List<NewPlayer>,
        val teamId: String? = null,
    ) : AddPlayerResult
}
