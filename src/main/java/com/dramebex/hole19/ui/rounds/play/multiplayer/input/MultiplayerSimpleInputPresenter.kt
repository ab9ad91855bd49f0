/*
 * Streams the current round's multiplayer entries from the repository and hands them to the view
 * as display rows holding each entry's local id, player name and avatar URL.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input

import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class MultiplayerSimpleInputPresenter @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val roundRepository: RoundRepository
) : BaseViewPresenter<MultiplayerSimpleInputPresenter.View>() {

    interface View {
        fun setPlayers(players: List<MultiplayerUi>)
    }

    override fun start() {
        launch {
            // The round id is read once per start call, and collectLatest drops an unfinished
            // mapping as soon as a newer list arrives.
            roundRepository.observeMultiplayerRounds(
                roundInteractor.roundPreferences.getCurrentRoundId()
            ).collectLatest {
                val mappedList = it.map { mpPlayer ->
                    MultiplayerUi(
                        id = mpPlayer.localId,
                        name = mpPlayer.player.name,
                        avatar = mpPlayer.player.avatarUrl
                    )
                }
                // Runs once per emitted list, so the view must be assigned before start, as
                // MultiplayerSimpleInputView does.
                view.setPlayers(mappedList)
            }
        }
    }
}
