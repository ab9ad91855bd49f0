/*
 * Pushes new handicap score data to the server as a round bundle, then refreshes rounds from the
 * server, and returns true only if both calls complete without throwing.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.network.apis.RoundsAPIV3
import com.dramebex.hole19.domain.rounds.models.NewHcpScoreData
import com.dramebex.hole19.domain.rounds.models.asRoundBundle
import com.dramebex.hole19.domain.rounds.usecases.play.SyncRoundsFromServerUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SyncHcpScoreUseCase @Inject constructor(
    private val roundsAPIV3: RoundsAPIV3,
    private val syncRoundsFromServerUseCase: SyncRoundsFromServerUseCase,
) {

    suspend operator fun invoke(data: NewHcpScoreData): Boolean {
        // cancellation is rethrown, any other failure reports false
        return try {
            roundsAPIV3.syncHcpScore(
                bundle = data.asRoundBundle()
            )
            // If this refresh fails after the score was already sent, the result is still false.
            syncRoundsFromServerUseCase()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
    }
}
