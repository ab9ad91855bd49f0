/*
 * Fetches the remote round group and wraps the outcome in a Result, while letting cancellation
 * propagate.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import java.util.concurrent.CancellationException

private suspend fun RoundDetailsViewModel.fetchRoundGroupResult(): Result<RemoteRoundGroup> {
  return try {
    // A null roundGroupId throws here and becomes a failure result.
    val remoteGroup = roundRepository.fetchByRoundGroupId(roundGroupId!!)
    Result.success(remoteGroup)
  } catch (e: CancellationException) {
    // Rethrown so that cancellation is not reported as a failed fetch.
    throw e
  } catch (e: Throwable) {
    Result.failure(e)
  }
}
