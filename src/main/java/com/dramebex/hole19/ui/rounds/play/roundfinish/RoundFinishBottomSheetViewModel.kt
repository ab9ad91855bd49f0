/*
 * Loads the round's group by its local id when created, turns its quick-finish summary and
 * leaderboard into the sheet's UI state, and records that the score confirmation was shown. The
 * user can then save or delete the round. Lasting data goes through updateState, and one-time
 * outcomes go out as side effects. All three coroutines send failures to handleError, which clears
 * the loading flag.
 */
package com.dramebex.hole19.ui.rounds.play.roundfinish

import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundDeleteFromScreen
import com.dramebex.hole19.analytics.RoundSavedFromScreen
import com.dramebex.hole19.analytics.toAnalytics
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.usecases.GetRoundSummaryUseCase
import com.dramebex.hole19.domain.rounds.usecases.RoundHighlightsVariant
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SaveRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.StopRoundUseCase
import com.dramebex.hole19.ui.rounds.play.widgets.toUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import javax.inject.Inject

@HiltViewModel
class RoundFinishBottomSheetViewModel @Inject constructor(
    private val deleteRoundUseCase: DeleteRoundUseCase,
    private val saveRoundUseCase: SaveRoundUseCase,
    private val stopRoundUseCase: StopRoundUseCase,
    private val roundRepository: RoundRepository,
    private val getRoundSummaryUseCase: GetRoundSummaryUseCase,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : ViewStateViewModel<RoundFinishUiState, RoundFinishSideEffect>(RoundFinishUiState()) {

    /**
     * Only localRoundId is read from these arguments. Every load, save and delete uses it.
     */
    private val args = RoundFinishBottomSheetFragment.getArgs(savedStateHandle)

    init {
        // No alternative side effect is passed here, so any failure while loading ends in
        // ShowError.
        launch(onError = { error -> handleError(error) }) {
            updateState { copy(isLoading = true) }
            val roundGroup = roundRepository.findRoundGroupByLocalId(args.localRoundId)
            val summary = getRoundSummaryUseCase.invoke(roundGroup, RoundHighlightsVariant.QuickFinish)
            val leaderboard = summary.leaderboard.toUi(roundGroup)
            // Builds a fresh state instead of copying the old one, so every field comes only from
            // this summary.
            updateState { RoundFinishUiState(isLoading = false, roundHighlights = summary.roundHighlights, scorecardData = summary.scorecard, leaderboardUi = leaderboard) }
            // Runs only after a successful load. If the lookup or summary throws, no analytics
            // event is sent.
            trackScoreConfirmationShown(roundGroup)
        }
    }

    // Falls back to showing the error when no side effect is given or the failure was caused by a missing connection.
    private fun handleError(error: Throwable, alternativeSideEffect: RoundFinishSideEffect? = null) {
        updateState { copy(isLoading = false) }
        // If saving fails with a plain error, RoundSaved is still emitted. If the error's cause is
        // NoConnectionException, ShowError(error) is emitted instead.
        val sideEffect = alternativeSideEffect?.takeIf { error.cause !is NoConnectionException } ?: RoundFinishSideEffect.ShowError(error)
        emitSideEffect(sideEffect)
    }

    fun deleteRound() {
        // Unless the cause is a lost connection, a failure still reports RoundDeleted.
        launch(onError = { error -> handleError(error, RoundFinishSideEffect.RoundDeleted) }) {
            updateState { copy(isLoading = true) }
            // Here the round is stopped before it is deleted. saveRound saves first and stops
            // afterwards.
            stopRoundUseCase.invoke()
            deleteRoundUseCase.invoke(args.localRoundId, RoundDeleteFromScreen.SCORE_CONFIRMATION)
            updateState { copy(isLoading = false) }
            emitSideEffect(RoundFinishSideEffect.RoundDeleted)
        }
    }

    fun saveRound() {
        launch(onError = { error -> handleError(error, RoundFinishSideEffect.RoundSaved) }) {
            updateState { copy(isLoading = true) }
            saveRoundUseCase.invoke(roundId = args.localRoundId, savedFromScreen = RoundSavedFromScreen.SCORE_CONFIRMATION)
            stopRoundUseCase.invoke()
            // The loading flag is cleared before the outcome is emitted, so the UI never receives
            // RoundSaved while still loading.
            updateState { copy(isLoading = false) }
            emitSideEffect(RoundFinishSideEffect.RoundSaved)
        }
    }

    /**
     * Builds the event from the group's ids and course. holesCompleted is the number of played
     * holes, and strokesTotal is the user round's total strokes.
     */
    private fun trackScoreConfirmationShown(group: RoundGroup) {
        analyticsTracker.track(
            AnalyticsEvent.RoundScoreConfirmationShown(
                localRoundId = group.userRound.localId,
                userRoundId = group.userRound.creationToken,
                roundGroupId = group.creationToken,
                coursePublicId = group.courseVersion.coursePublicId,
                clubId = group.courseVersion.facilityId,
                courseFullName = group.courseVersion.getCourseFullName(),
                holesCompleted = group.userRound.playedHoles().size,
                strokesTotal = group.userRound.totalStrokes(),
                gameMode = group.gameMode.toAnalytics(),
            )
        )
    }
}
