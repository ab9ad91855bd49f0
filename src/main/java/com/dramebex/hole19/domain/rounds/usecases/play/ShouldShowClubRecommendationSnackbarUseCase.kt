/*
 * Builds a cold flow that loads the user account and played-round count each time it is collected,
 * then either emits a single false or relays hole-change and target-move events as booleans. A
 * failure while loading gives false, not an error.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

// Emits whether the club recommendation snackbar should be shown: only for users without
// club recommendation access who played more than 3 rounds, on hole 4 or after 6 target moves.
class ShouldShowClubRecommendationSnackbarUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val roundInteractor: RoundInteractor,
    private val roundRepository: RoundRepository,
    private val roundAnalyticsTracker: RoundAnalyticsTracker
) {
    operator fun invoke(): Flow<Boolean> = flow {
        // Cancellation is rethrown; any other failure is wrapped in the result
        val accountAndRounds = try {
            // Both lookups share one try, so a failure in either one yields a failed result.
            Result.success(userAccountRepository.getUserAccount() to roundRepository.countPlayedRounds())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (accountAndRounds.isSuccess) {
            val (account, playedRoundsCount) = accountAndRounds.getOrThrow()
            // The check is strictly greater: 4 played rounds without the feature qualifies, but
            // exactly 3 does not.
            if (playedRoundsCount > 3 && !account.hasAccessTo(PremiumFeature.CLUB_RECOMMENDATION)) {
                // Merged events arrive interleaved, so true can be followed by false, for example
                // when moving on to hole 5; the flow stays open while either source does.
                emitAll(merge(
                    roundInteractor.onHoleChangedEvents.map { holeNumber -> holeNumber == 4 },
                    roundAnalyticsTracker.observeTargetMoves().map { numberOfChanges -> numberOfChanges >= 6 },
                ))
            } else {
                emit(false)
            }
        } else {
            // Reached only when loading the account or the round count failed.
            emit(false)
        }
    }
}
