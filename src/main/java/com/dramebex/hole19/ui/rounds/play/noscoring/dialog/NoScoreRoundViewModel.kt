/*
 * Handles the three ways a round can end from the no-score dialog: asking for a score, deleting
 * the round, or saving it without a score. Each public method launches a coroutine that runs its
 * use cases in order and emits exactly one Result on roundFinishResult. That Result holds either a
 * NoScoreRoundFinishResult variant or the error that was thrown. The round and facility ids are
 * read once from the dialog arguments. Deleting and saving both stop the round first.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.dialog

import androidx.lifecycle.SavedStateHandle

import com.dramebex.hole19.analytics.RoundDeleteFromScreen
import com.dramebex.hole19.analytics.RoundSavedFromScreen
import com.dramebex.hole19.domain.courses.usecases.GetShouldUserRateCourseUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SaveRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.StopRoundUseCase
import com.dramebex.hole19.ui.rounds.play.noscoring.NoScoreRoundFinishResult

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.BaseViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * [NoScoreRoundViewModel] - handles user actions and emits results
 */
@HiltViewModel
class NoScoreRoundViewModel @Inject constructor(
    private val deleteRoundUseCase: DeleteRoundUseCase,
    private val saveRoundUseCase: SaveRoundUseCase,
    private val stopRoundUseCase: StopRoundUseCase,
    private val getShouldUserRateCourseUseCase: GetShouldUserRateCourseUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Read once at construction, so every action uses the same localRoundId and facilityId.
     */
    private val args = NoScoreRoundDialog.getArgs(savedStateHandle)

    /**
     * With default settings there is no replay or buffer, so a result emitted while nothing
     * collects is lost and a late collector never sees earlier results.
     */
    private val _roundFinishResult = MutableSharedFlow<Result<NoScoreRoundFinishResult>>()
    val roundFinishResult: SharedFlow<Result<NoScoreRoundFinishResult>> = _roundFinishResult.asSharedFlow()

    /**
     * Only looks up whether the course should be rated; the round is neither stopped nor changed.
     */
    fun askUserForScore() {
        launch {
            _roundFinishResult.emit(
                // Cancellation is rethrown, any other failure is emitted as a result
                try {
                    Result.success(
                        NoScoreRoundFinishResult.ScoreInputNeeded(getShouldUserRateCourseUseCase(args.facilityId))
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            )
        }
    }

    fun deleteRound() {
        launch {
            _roundFinishResult.emit(
                try {
                    // Stopping comes first; if it throws, the delete is skipped and a failure is
                    // emitted instead.
                    stopRoundUseCase()
                    deleteRoundUseCase(args.localRoundId, RoundDeleteFromScreen.NO_SCORE_FLOW)
                    Result.success(NoScoreRoundFinishResult.RoundDeleted)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            )
        }
    }

    fun saveWithoutScore() {
        launch {
            _roundFinishResult.emit(
                try {
                    stopRoundUseCase()
                    // If the save succeeds but the rating lookup then throws, a failure is emitted
                    // even though the round is already saved.
                    val data = saveRoundUseCase(
                        args.localRoundId,
                        savedFromScreen = RoundSavedFromScreen.NO_SCORE_FLOW
                    )
                    Result.success(
                        NoScoreRoundFinishResult.RoundSavedWithoutScore(getShouldUserRateCourseUseCase(args.facilityId), data)
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            )
        }
    }
}
