/*
 * Shows which players fill the other matchplay slots once the round group is loaded. start
 * launches a coroutine on the base presenter's scope, reads the round group from the interactor
 * and picks a setup by game mode. Legacy matchplay reads the current round's multiplayer rounds
 * from the repository and routes each one by its stored label. Team-based individual play splits
 * the group's own rounds by team. Both paths only push MultiplayerUi values through the View
 * calls, so the view must already be set on the presenter when start runs.
 */
package com.dramebex.hole19.ui.rounds.play.matchplay

import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUi
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.isLegacyMatchplay
import hole19.sharedLegacy.domain.models.isTeamBasedIndividualPlay
import kotlinx.coroutines.launch
import javax.inject.Inject

class MatchplayInputPresenter @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val roundRepository: RoundRepository,
) : BaseViewPresenter<MatchplayInputPresenter.View>() {

    /**
     * Each call shows one slot and fills it with a player's local id, name and avatar; there is no
     * call for an A1 slot.
     */
    interface View {
        fun bindPlayerA2(player: MultiplayerUi)
        fun bindPlayerB1(player: MultiplayerUi)
        fun bindPlayerB2(player: MultiplayerUi)
    }

    override fun start() {
        coroutineScope.launch {
            val group = roundInteractor.getRoundGroup()
            // The first matching branch wins, so a mode that is both legacy and team-based is
            // treated as legacy, and a group in neither mode binds nothing.
            when {
                group.gameMode.isLegacyMatchplay -> setupLegacyMatchplay()
                group.gameMode.isTeamBasedIndividualPlay -> setupMatchplay(group)
            }
        }
    }

    private suspend fun setupLegacyMatchplay() {
        roundRepository.getMultiplayerRounds(roundInteractor.roundPreferences.getCurrentRoundId())
            .forEach { round ->
                when (MatchplayPlayerLabel.map(round.matchplayPlayerLabel.ordinal)) {
                    MatchplayPlayerLabel.PLAYER_A2 -> view.bindPlayerA2(
                        MultiplayerUi(
                            round.localId,
                            round.player.name,
                            round.player.avatarUrl
                        )
                    )

                    MatchplayPlayerLabel.PLAYER_B1 -> view.bindPlayerB1(
                        MultiplayerUi(
                            round.localId,
                            round.player.name,
                            round.player.avatarUrl
                        )
                    )

                    MatchplayPlayerLabel.PLAYER_B2 -> view.bindPlayerB2(
                        MultiplayerUi(
                            round.localId,
                            round.player.name,
                            round.player.avatarUrl
                        )
                    )

                    else -> {}
                }
            }
    }

    private fun setupMatchplay(group: RoundGroup) {
        val rounds = group.multiplayerRounds
        // Without a user team or a matchup the method returns before binding anything.
        val userTeam = group.userTeam() ?: return
        val userTeamMatchup = group.userTeamMatchup() ?: return

        // A null team list binds nothing. Each team is compared with the user's team to choose
        // side A or side B, and only the rounds the team lists fill its slots.
        userTeamMatchup.teams?.forEach {
            // Team rounds keep the order of group.multiplayerRounds, which decides which opponent
            // lands in B1 and which in B2.
            val teamRounds = rounds.filter { round -> it.roundCreationTokens.contains(round.creationToken) }
            if (it == userTeam) {
                // Every other round of the user's team is handed to the A2 slot in turn.
                teamRounds.forEach { round ->
                    view.bindPlayerA2(
                        MultiplayerUi(
                            round.localId,
                            round.player.name,
                            round.player.avatarUrl
                        )
                    )
                }
            } else {
                // Only the first two rounds of the other team by position fill B1 and B2. Any
                // later rounds are ignored.
                teamRounds.forEachIndexed { index, r ->
                    MultiplayerUi(r.localId, r.player.name, r.player.avatarUrl)
                        .also { multiplayerUi ->
                            when (index) {
                                0 -> view.bindPlayerB1(multiplayerUi)
                                1 -> view.bindPlayerB2(multiplayerUi)
                            }
                        }
                }
            }
        }
    }
}
