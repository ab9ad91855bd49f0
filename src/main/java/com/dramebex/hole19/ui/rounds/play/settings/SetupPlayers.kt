/*
 * Builds the round-settings player list from each friend's round and the user's own round, then
 * publishes it.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.ui.rounds.setup.players.toEditableRoundPlayer
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import kotlinx.coroutines.flow.update

private suspend fun RoundSettingsViewModel.setupPlayers(
        friends: List<MultiplayerRound>,
        tees: CourseVersion
)
{
    val round = roundInteractor.getUserRound()

    // Friends are converted using the given tees and the user's distance unit, and the user's
    // player is appended last.
    val players = friends.map { it.toEditableRoundPlayer(tees, round.distanceUnit) }
        .plus(round.toEditableRoundPlayer())

    // The new list replaces whatever was there before.
    _playerList.update { players }
}
