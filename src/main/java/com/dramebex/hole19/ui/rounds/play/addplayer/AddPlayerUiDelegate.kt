/*
 * Wires an add-player item so that a tap fetches the current round data, checks the player count
 * against the given game mode's maximum (a null mode uses the general limit), and then either
 * opens the add-player flow or shows an alert.
 * The activity overload only passes on its support fragment manager. The FragmentManager overload
 * holds all the logic.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.AddPlayerItemBinding
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.AddPlayerArgs
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.hasReachedMaxPlayers
import hole19.ui.extensions.setOnClickListener
import hole19.ui.widgets.dialogs.alert.H19AlertDialog

object AddPlayerUiDelegate {

    fun setAddPlayerButton(
        activity: AppCompatActivity,
        addPlayerButton: AddPlayerItemBinding,
        gameMode: RoundGameMode?,
        addPlayer: (AddPlayerArgs) -> Unit,
        dataProvider: () -> AddPlayerArgs?
    ) {
        setAddPlayerButton(activity.supportFragmentManager, addPlayerButton, gameMode, addPlayer, dataProvider)
    }

    fun setAddPlayerButton(
        manager: FragmentManager,
        binding: AddPlayerItemBinding,
        gameMode: RoundGameMode?,
        addPlayer: (AddPlayerArgs) -> Unit,
        dataProvider: () -> AddPlayerArgs?
    ) {
        binding.setOnClickListener {
            // A null from dataProvider makes the tap do nothing, with no dialog and no callback.
            dataProvider()?.let { addArgs ->
                when {
                    // The count comes from roundPlayers in args fetched at tap time, so players
                    // added after binding are counted.
                    gameMode.hasReachedMaxPlayers(addArgs.roundPlayers.size) -> {
                        showMaxPlayersReachedDialog(manager)
                    }
                    else -> addPlayer(addArgs)
                }
            }
        }
    }

    fun showMaxPlayersReachedDialog(fragmentManager: FragmentManager) {
        val dialog = H19AlertDialog.Builder().apply {
            title(R.string.round_multiplayer_addPlayer)
            message(R.string.round_manage_players_limit_reached)

            neutralButton(R.string.general_ok)
        }

        dialog.show(fragmentManager)
    }
}
