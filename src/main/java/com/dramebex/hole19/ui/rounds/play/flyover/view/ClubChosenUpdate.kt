/*
 * Saves a chosen club as the shot club of a hole through the round interactor, then moves the view
 * on to lie input and shows it.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputUpdate
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputUpdatedField

internal class ClubChosenUpdate(
  private val holeSequence: Int?,
  private val presenter: AdvancedInputLayerPresenter,
  private val clubId: Int
) {
  suspend fun chooseClub() {
    // Without an explicit hole, the current hole is used; the cast throws if that hole is not a
    // Hole.Full.
    val sequence = holeSequence ?: (presenter.roundInteractor.getCurrentHole() as Hole.Full).sequence
    val interactor: RoundInteractor = presenter.roundInteractor
    interactor.processAdvancedInputUpdate(
        sequence,
        AdvancedInputUpdate(AdvancedInputUpdatedField.SHOT_CLUB, AdvancedInputClubUpdate(presenter.clubsRepository.findClub(clubId))),
        false
    )

    // Now show the lie selection input
    presenter.view.setInputMode(InputFabMode.LIE)

    presenter.view.showUi()
  }
}
