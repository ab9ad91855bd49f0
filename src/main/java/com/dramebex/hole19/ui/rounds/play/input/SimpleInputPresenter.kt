/*
 * Drives score entry for a single hole of a round in play: it reads the round, hole input and user
 * account through the interactor and repositories, derives display state, and pushes it into a
 * View. setup must receive a HoleId before start or any method that reads holeSequence. start
 * loads the round once and wires the game-mode, user, concede, leaderboard and matchplay
 * observers, while the hole-input observer is started alongside it. Coroutines come from the
 * inherited launch, and Rx subscriptions are added to the inherited disposables.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.annotation.VisibleForTesting

import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.rounds.models.rounds.HoleInput
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor

import hole19.core.extensions.addTo
import hole19.core.extensions.observeOnUi
import hole19.core.extensions.subscribeOnIo
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.logging.Log
import hole19.sharedLegacy.rounds.GolfHelper

import io.reactivex.internal.functions.Functions

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxSingle

class SimpleInputPresenter @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val userAccountRepository: UserAccountRepository,
    private val roundRepository: RoundRepository,
) : BaseViewPresenter<SimpleInputPresenter.View>() {
    /**
     * Assigned only in setup; reading it earlier throws UninitializedPropertyAccessException,
     * which holeSequence and every method using it would propagate.
     */
    lateinit var holeId: HoleId
    private val holeSequence: Int
        get() = holeId.sequence

    fun navigateToLeaderboard() {
        launch {
            view.navigateToLeaderboard(roundInteractor.roundPreferences.getCurrentRoundId(), holeSequence)
        }
    }

    fun normalizeScore(score: Int, isStableford: Boolean): String = GolfHelper.scoreAsString(score, isStableford)

    /**
     * collectLatest cancels the handling of an older input if a newer one arrives while the round
     * is still being awaited, so the view only reflects the latest emission.
     */
    fun observeHoleInputAndScoringMode() {
        launch(onError = { Log.e("Error receiving simple input events. Stopping subscription..") }) {
            roundRepository
                .observeHoleInput(roundInteractor.roundPreferences.getCurrentRoundId(), holeSequence)
                // re-emit the hole input whenever the scoring mode changes
                .combine(roundRepository.observeRoundBy(roundInteractor.roundPreferences.getCurrentRoundId()) { it.scoringMode }) { input, _ -> input }
                .collectLatest { input ->
                    val round = roundInteractor.round.awaitFirst()
                    val isStableford = round.isStableford
                    val hole = round.getHole(holeSequence)
                    val par = hole.par
                    // Both round totals are computed on every emission, but setUserScore shows
                    // only one, chosen by isStableford.
                    val score = round.diffScoreToPar()
                    val scoreStableford = round.stablefordNetScore()
                    val strokes = hole.numStrokes()

                    // The total from hole.numStrokes() is passed beside input.strokes, and the
                    // label is built from the input strokes and the hole par.
                    view.setSimpleInputData(input, strokes, SimpleInputStrokesLabelViewModel.build(input.strokes, hole.par))
                    view.setPickUpSwitchVisibility(isStableford)
                    // Extra fields are hidden only in Stableford when the hole is scratched; in
                    // stroke play they always show.
                    view.setExtraInputFieldsVisibility(!isStableford || !input.scratched)
                    view.setFairwaysEnabled(input.strokes > 0)
                    view.setSwitchesEnabled(input.strokes > 0)
                    // Strokes minus putts must reach the green in par minus two: par 4, 4 strokes,
                    // 2 putts gives 2 <= 2, so enabled; 5 strokes and 2 putts gives 3 > 2, so
                    // disabled. Zero strokes always disables it.
                    view.setGirSwitchOperability(input.strokes > 0 && input.strokes - input.putts <= par - 2)
                    view.setSandSaveSwitchOperability(input.sandShots > 0)
                    // Needs at least one stroke and at most one putt, so 0 or 1 putt enables it
                    // and 2 disables it.
                    view.setUpAndDownSwitchOperability(input.strokes > 0 && input.putts <= 1)
                    view.setUserScore(normalizeScore(if (isStableford) scoreStableford else score, isStableford), isStableford)
                    // Fairways show only on holes with par above 3.
                    view.setFairwaysVisibility(par > 3)
                }
        }
    }

    /**
     * A count of zero hides the multiplayer view; any positive count shows it.
     */
    fun observeMultiplayerCount(localRoundId: Long) {
        launch {
            roundRepository.observeMultiplayerCountChanges(localRoundId).collectLatest {
                view.setMultiplayerViewVisibility(it > 0)
            }
        }
    }

    /**
     * Applies only the pick-up flag; the Stableford rule from the input observer is reapplied on
     * its next emission.
     */
    fun onPickUpSwitchChange(pickUp: Boolean) = view.setExtraInputFieldsVisibility(!pickUp)

    /**
     * Returns at once for non-matchplay rounds. Three triggers recompute matchplay input and
     * discard the result: scoring-mode changes, this hole's simple input events and multiplayer
     * updates. Only the fourth chain, which starts with an immediate computation, updates the
     * displayed score.
     */
    fun processMatchplayScoreInputs(round: RoundRealm) {
        if (!round.isMatchplay) return

        launch {
            roundRepository
                .observeRoundBy(roundInteractor.roundPreferences.getCurrentRoundId()) { it.scoringMode }
                .collectLatest { roundInteractor.processMatchplayInput().await() }
        }

        // flatMapSingle runs one computation per input event; an error is logged and ends this
        // subscription.
        roundInteractor.simpleInputDataEvents(holeSequence)
            .flatMapSingle { roundInteractor.processMatchplayInput() }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(
                {},
                { Log.e("Error updating matchplay user input data", it) },
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
            .addTo(disposables)

        launch {
            roundInteractor.multiplayerInputUpdates().collectLatest {
                roundInteractor.processMatchplayInput().await()
            }
        }

        // concatWith subscribes to the broadcaster's score events only after the initial
        // computation's single has emitted and completed, so the first score shown is the freshly
        // computed one.
        roundInteractor.processMatchplayInput()
            .toObservable()
            .concatWith(roundInteractor.roundStateBroadcaster.matchplayScoreEvents)
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(
                { matchplayScoreUpdate ->
                    val teamAScore = if (matchplayScoreUpdate.score.isLoser()) null else matchplayScoreUpdate.score.toFinalScoreString()
                    val teamBScore = if (!matchplayScoreUpdate.score.isWinner()) matchplayScoreUpdate.score.toFinalScoreString() else null
                    view.updateMatchplayScore(teamAScore, teamBScore)
                },
                { Log.e("Error updating matchplay score events", it) },
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
            .addTo(disposables)
    }

    /**
     * Reads the concede flags from the given round snapshot, so later changes show only when this
     * is called again.
     */
    fun setConcedeHoles(round: RoundRealm) {
        if (!round.isMatchplay) return
        round.getHole(holeSequence).apply {
            view.setConcedeHole(isConcededByTeamA, MatchplayTeamLabel.TEAM_A)
            view.setConcedeHole(isConcededByTeamB, MatchplayTeamLabel.TEAM_B)
        }
    }

    fun setMadeChangesInRound() {
        roundInteractor.setMadeChangesInRound()
    }

    /**
     * The account is fetched inside rxSingle on Dispatchers.Main and paired with the round's
     * matchplay flag, which the view receives as showAllScoringData.
     */
    @VisibleForTesting
    fun setUserInfo(round: RoundRealm) {
        rxSingle(Dispatchers.Main) { userAccountRepository.getUserAccount() }
            .toObservable()
            .map { it to round.isMatchplay }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(
                { view.setUserInfo(it.first.fullName, it.first.avatarPath, it.second) },
                { Log.e(it) },
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
            .addTo(disposables)
    }

    /**
     * Must run before start, since start and every observer read holeSequence.
     */
    fun setup(holeId: HoleId) {
        this.holeId = holeId
    }

    /**
     * Singles and four-ball share one matchplay setup, foursomes has its own, and every other mode
     * leaves the view unchanged.
     */
    fun setupForGameModes(round: RoundRealm) {
        when (round.roundGameMode) {
            RoundGameMode.FOURSOMES -> view.setupFoursomes(round.teamACustomName, round.teamBCustomName)
            RoundGameMode.SINGLES, RoundGameMode.FOUR_BALL -> view.setupMatchplay(round.teamACustomName, round.teamBCustomName)
            else -> Unit
        }
    }

    /**
     * launch does not block, so observeHoleInputAndScoringMode below starts before the round is
     * loaded.
     */
    override fun start() {
        launch {
            val round = roundInteractor.round.awaitFirst()

            setupForGameModes(round)
            setUserInfo(round)
            setConcedeHoles(round)
            processMatchplayScoreInputs(round)
            observeRoundHasLeaderboard()
            // The multiplayer count is watched only outside matchplay.
            if (!round.isMatchplay) {
                observeMultiplayerCount(round.localId)
            }

            // This collection suspends for as long as the flow stays open, so it must remain the
            // last step of the block or any steps after it would be delayed.
            userAccountRepository.observeBy { it.showRoundScore }.collectLatest {
                view.setDiffScoring(it)
            }
        }

        observeHoleInputAndScoringMode()
    }

    /**
     * Fire and forget: the presenter does not read a result here.
     */
    fun updateConcedeHole(isConceded: Boolean, teamLabel: MatchplayTeamLabel) {
        launch {
            roundInteractor.processMatchplayConcedeHole(holeSequence, isConceded, teamLabel)
        }
    }

    fun updateSimpleInputData(simpleInputUpdate: SimpleInputUpdate) {
        launch {
            // The round is marked as changed before the update is processed, in the same
            // coroutine.
            setMadeChangesInRound()

            roundInteractor.processSimpleInputUpdate(
                holeSequence,
                simpleInputUpdate
            )
        }
    }

    /**
     * Keeps the leaderboard button in step with hasLeaderboard for the current round id.
     */
    private fun observeRoundHasLeaderboard() {
        launch {
            roundRepository
                .observeRoundBy(roundInteractor.roundPreferences.getCurrentRoundId()) { it.hasLeaderboard() }
                .collectLatest { view.setLeaderboardButtonVisibility(it) }
        }
    }

    /**
     * The presenter's only output: every derived value above reaches the screen through these
     * calls.
     */
    interface View {
        fun setSwitchesEnabled(enabled: Boolean)
        fun setFairwaysEnabled(enabled: Boolean)
        fun setGirSwitchOperability(enabled: Boolean)
        fun setSandSaveSwitchOperability(enabled: Boolean)
        fun setUpAndDownSwitchOperability(enabled: Boolean)
        fun setExtraInputFieldsVisibility(visible: Boolean)
        fun setUserScore(score: String, isStableford: Boolean)
        fun setPickUpSwitchVisibility(visible: Boolean)
        fun setFairwaysVisibility(visible: Boolean)
        fun setSimpleInputData(holeInput: HoleInput, totalStrokes: Int, label: SimpleInputStrokesLabelViewModel)
        fun setUserInfo(fullName: String, avatarPath: String?, showAllScoringData: Boolean)
        fun setMultiplayerViewVisibility(visible: Boolean)
        fun navigateToLeaderboard(roundId: Long, holeSequence: Int)
        fun updateMatchplayScore(teamAScore: String?, teamBScore: String?)
        fun setupFoursomes(teamAName: String?, teamBName: String?)
        fun setupMatchplay(teamAName: String?, teamBName: String?)
        fun setLeaderboardButtonVisibility(visible: Boolean)
        fun setConcedeHole(isConceded: Boolean, label: MatchplayTeamLabel)
        fun setDiffScoring(enabled: Boolean)
    }
}
