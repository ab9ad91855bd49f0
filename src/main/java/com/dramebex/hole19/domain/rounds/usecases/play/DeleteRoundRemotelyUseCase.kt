/*
 * Asks the rounds API to delete a round by server id and turns any thrown error into false, so
 * callers get a Boolean.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.network.apis.RoundsAPI
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * This use case is responsible for deleting a round **remotely**
 */
class DeleteRoundRemotelyUseCase @Inject constructor(
    private val roundsAPI: RoundsAPI,
) {

    suspend operator fun invoke(params: Long): Boolean {
        val result = try {
            roundsAPI.deleteRound(params.toString())
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.isSuccess
    }
}
