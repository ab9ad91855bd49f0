/*
 * Runs the score input for one hole of a foursomes matchplay round. Team A's score comes from the
 * user's own round, and team B's from the multiplayer round labelled PLAYER_B1. Loading binds both
 * teams' players to the view, then starts two observers. Each observer pairs the round's scoring
 * mode with one team's input stream, and on every change pushes a UI state and the running team
 * scores. User actions write through the interactor or the multiplayer use case rather than
 * setting view state. setHoleSequence must run before start, because every stream and update reads
 * holeSequence.
 */
package com.dramebex.hole19.ui.rounds.play.input.gamemodes

import com.dramebex.hole19.analytics.Device
import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.mappers.toHole
import com.dramebex.hole19.domain.rounds.usecases.multiplayer.ProcessMultiplayerInputUseCase
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputUpdate
import com.dramebex.hole19.ui.rounds.play.input.toSimpleInputStrokesLabelUi
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScoreBundle
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerPlayerSimpleInputViewModel
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUi

import hole19.core.extensions.orFalse
import hole19.shared.domain.models.round.HoleMultiplayerInput
import hole19.shared.domain.models.round.SimpleInputUpdatedField
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.logging.Log
import hole19.sharedLegacy.rounds.GolfHelper

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class FoursomesInputLayoutPresenter @Inject constructor(
  private val roundInteractor: RoundInteractor,
  private val processMultiplayerInputUseCase: ProcessMultiplayerInputUseCase,
  private val roundRepository: RoundRepository,
  private val multiplayerRoundRepository: MultiplayerRoundRepository
) : BaseViewPresenter<FoursomesInputLayoutPresenterView>() {

  /**
   * Stays -1 until loadTeamsAndPopulateView finds the PLAYER_B1 round. The team B observer and
   * processTeamBUpdate both read it, so they must not run before loading.
   */
  private var teamBScoreKeeperRoundId: Long = -1L
  /**
   * Stays -1 until setHoleSequence is called; every hole lookup and update uses this value.
   */
  private var holeSequence: Int = -1

  override fun start() {
    loadTeamsAndPopulateView()
  }

  fun setHoleSequence(holeSequence: Int) {
    this.holeSequence = holeSequence
  }

  fun loadTeamsAndPopulateView() {
    launch {
      val roundId = roundInteractor.roundPreferences.getCurrentRoundId()
      val rounds = roundRepository.getMultiplayerRounds(roundId, false)
      val roundGroup = roundInteractor.getRoundGroup()

      val leadPlayer = roundGroup.userRound.player
      // first throws NoSuchElementException if no round carries PLAYER_B1; the PLAYER_A2 lookup
      // below behaves the same way.
      val teamBRound = rounds.first { it.matchplayPlayerLabel == MatchplayPlayerLabel.PLAYER_B1 }
      teamBScoreKeeperRoundId = teamBRound.localId
      val partnerRound = rounds.first { it.matchplayPlayerLabel == MatchplayPlayerLabel.PLAYER_A2 }
      val partnerPlayer = partnerRound.player
      // The lead is the user's own round, so its id is the current round id rather than a
      // multiplayer round's localId.
      val leadUi = MultiplayerUi(
        id = roundInteractor.roundPreferences.getCurrentRoundId(),
        name = leadPlayer.firstName,
        avatar = leadPlayer.avatarUrl
      )
      val partnerUi = MultiplayerUi(
        id = partnerRound.localId,
        name = partnerPlayer.firstName,
        avatar = partnerPlayer.avatarUrl
      )
      val teamA = mapOf(
        MatchplayPlayerLabel.PLAYER_A1 to leadUi,
        MatchplayPlayerLabel.PLAYER_A2 to partnerUi
      )

      // Each team B round is keyed by its label; if two rounds share a label, associate keeps the
      // later one.
      val teamB = rounds.filter { it.matchplayPlayerLabel.isTeamB() }.associate {
        it.matchplayPlayerLabel to MultiplayerUi(
          id = it.localId,
          name = it.player.firstName,
          avatar = it.player.avatarUrl
        )
      }
      view.bindTeamA(teamA)
      view.bindTeamB(teamB)
      // The observers start only after teamBScoreKeeperRoundId is set, because the team B flow
      // captures that id when it is built.
      observeTeamAStrokesInput()
      observeTeamBStrokesInput()
    }
  }

  private fun observeTeamAStrokesInput() {
    launch {
      // combine emits once both sources have a value and again on each later change.
      // distinctUntilChanged drops repeated pairs, and collectLatest cancels a handler that is
      // still running when a newer pair arrives. The input value only triggers a refresh; the hole
      // itself is re-read from the round group.
      roundRepository.observeRoundBy(roundInteractor.roundPreferences.getCurrentRoundId()) { it.scoringMode }
        .combine(roundInteractor.simpleInputDataEvents(holeSequence)) { scoringMode, input -> scoringMode to input }
        .distinctUntilChanged()
        .collectLatest { (scoringMode, _) ->
          Log.d("Team A: Received input and score update for hole $holeSequence")
          val roundGroup = roundInteractor.getRoundGroup()
          val scoreBundle = roundInteractor.processMatchplayInput()
          val updatedHole = roundGroup.userRound.getHole(holeSequence)
          val strokes = updatedHole.strokes

          updateTeamScores(scoreBundle)

          // Team A's Stableford check reads roundGroup.isStableford, while team B's reads the
          // observed scoringMode.
          val scoreToPar = GolfHelper.scoreToParAsString(roundGroup.userRound.strokePlayGrossToPar())
            .takeIf { !roundGroup.isStableford } // no score to par for Stableford
          val uiState = FoursomesTeamUiState.TeamA(
            updatedHole.strokes,
            updatedHole.scratched,
            strokes,
            strokesLabel = updatedHole.toSimpleInputStrokesLabelUi(),
            isPickupVisible = scoringMode.isStableford,
            areStrokesVisible = (scoringMode.isStrokePlay || !updatedHole.scratched),
            playersScore = scoreToPar,
            isConceded = roundGroup.matchPlay?.teamAConcededHoles?.contains(holeSequence).orFalse()
          )
          view.setTeamAUiState(uiState)
        }
    }
  }

  private fun observeTeamBStrokesInput() {
    launch {
      roundRepository.observeRoundBy(roundInteractor.roundPreferences.getCurrentRoundId()) { it.scoringMode }
        .combine(roundInteractor.multiplayerInputData(teamBScoreKeeperRoundId, holeSequence)) { scoringMode, data -> scoringMode to data }
        .distinctUntilChanged()
        .collectLatest { (scoringMode, data) ->
          Log.d("Team B: Received input and score update for hole $holeSequence")
          val roundGroup = roundInteractor.getRoundGroup()
          // Team B's hole and score to par come from its own multiplayer round, not from the
          // user's round group.
          val roundTeamB = multiplayerRoundRepository.find(teamBScoreKeeperRoundId)
          val isTeamBConceded = roundGroup.matchPlay?.teamBConcededHoles?.contains(holeSequence).orFalse()
          val scoreBundle = roundInteractor.processMatchplayInput()
          val updatedHole = roundTeamB.getHole(holeSequence)

          val scoreToPar = GolfHelper.scoreToParAsString(roundTeamB.strokePlayGrossToPar())
            .takeIf { !scoringMode.isStableford } // no score to par for Stableford

          updateTeamScores(scoreBundle)

          val uiState = FoursomesTeamUiState.TeamB(
            data = data.toSimpleInputViewModel(updatedHole),
            isPickupVisible = scoringMode.isStableford,
            playersScore = scoreToPar,
            areStrokesVisible = (scoringMode.isStrokePlay || !data.scratched),
            isConceded = isTeamBConceded
          )
          view.setTeamBUiState(uiState)
        }
    }
  }

  fun onHoleConceded(isConceded: Boolean, teamLabel: TeamLabel) {
    launch {
      // The round is marked as changed before the concede is processed; the returned bundle then
      // refreshes both team scores.
      setMadeChangesInRound()
      roundInteractor.processMatchplayConcedeHole(holeSequence, isConceded, teamLabel)
        .let { scoreBundle ->
          updateTeamScores(scoreBundle)
        }
    }
  }

  /**
   * Goes through the same simple-input path as team A strokes, writing the SCRATCHED field for the
   * current hole.
   */
  fun processPickUpUpdate(isPickedUp: Boolean) {
    launch {
      setMadeChangesInRound()
      roundInteractor.processSimpleInputUpdate(
        holeSequence,
        SimpleInputUpdate(
          field = SimpleInputUpdatedField.SCRATCHED,
          value = isPickedUp,
        )
      )
    }
  }

  private fun processTeamAUpdate(strokes: Int) {
    launch {
      roundInteractor.processSimpleInputUpdate(
        holeSequence,
        SimpleInputUpdate(
          field = SimpleInputUpdatedField.STROKES,
          value = strokes
        )
      )
    }
  }

  private fun processTeamBUpdate(
    strokes: Int,
    scratched: Boolean
  ) {
    val data = HoleMultiplayerInput.InputData(strokes, scratched)
    launch {
      // runCatching would also swallow coroutine cancellation, so a CancellationException is
      // rethrown. Any other failure is logged and turned into null, which leaves the interactor
      // untouched.
      val updatedInput = runCatching {
        processMultiplayerInputUseCase.invoke(
          multiplayerRoundId = teamBScoreKeeperRoundId,
          sequence = holeSequence,
          inputData = data,
          analyticsData = ProcessMultiplayerInputUseCase.AnalyticsData(
            device = Device.PHONE,
          )
        )
      }.getOrElse { throwable ->
        if(throwable is CancellationException) throw throwable
        Log.e("Error processing multiplayer input", throwable)
        null
      }

      if (updatedInput != null) {
        roundInteractor.updateMultiplayerInput(updatedInput)
      }
    }
  }

  /**
   * isPickedUp is used only for team B; team A reports pick-ups through processPickUpUpdate. The
   * team helpers launch their own coroutines, so the change flag is set before they start, but
   * this coroutine does not wait for them to finish.
   */
  fun processUpdate(teamLabel: MatchplayTeamLabel, strokes: Int, isPickedUp: Boolean) {
    launch {
      setMadeChangesInRound()
      when (teamLabel) {
        MatchplayTeamLabel.TEAM_A -> processTeamAUpdate(strokes)
        MatchplayTeamLabel.TEAM_B -> processTeamBUpdate(strokes, isPickedUp)
      }
    }
  }

  private suspend fun setMadeChangesInRound() {
    roundInteractor.setMadeChangesInRound()
  }

  /**
   * Turns one team B input into the view model shown for that team, using the stored hole for the
   * stroke count and the label.
   */
  private fun HoleMultiplayerInput.InputData.toSimpleInputViewModel(updatedHole: HoleRealm) = MultiplayerPlayerSimpleInputViewModel(
    strokes = strokes,
    scratched = scratched,
    scratchedStrokes = updatedHole.numStrokes(),
    simpleInputStrokesLabelUi = updatedHole.toHole().toSimpleInputStrokesLabelUi()
  )

  /**
   * Every observer emission, concede and score bundle reaches the view through this single call,
   * which updates both teams' totals at once.
   */
  private fun updateTeamScores(scoreBundle: MatchplayScoreBundle) {
    view.updateTeamScores(
      scoreBundle.teamAScore,
      scoreBundle.teamBScore
    )
  }

}
