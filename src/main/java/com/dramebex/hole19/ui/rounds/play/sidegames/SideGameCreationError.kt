/*
 * Lists the ways creating a side game can fail: the count errors carry the actual and expected
 * player numbers, and the team errors also carry the team's display name.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames

import hole19.core.utils.TextResource

sealed interface SideGameCreationError {

    data class TooFewPlayersInTeam(
        val teamName: TextResource,
        val actual: Int,
        val expected: Int,
    ) : SideGameCreationError

    data class TooManyPlayersInTeam(
        val teamName: TextResource,
        val actual: Int,
        val expected: Int,
    ) : SideGameCreationError

    data class NotEnoughPlayers(
        val actual: Int,
        val expected: Int,
    ) : SideGameCreationError

    data object NoInternetConnection : SideGameCreationError

}
