package com.dramebex.hole19.wearables.wear

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.wear.usecases.GetStartRoundWatchDataUseCase
import hole19.core.flow.H19FlowDispatchers
import hole19.shared.ui.BaseServiceController
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.WcpPath
import hole19.wcp.api.clients.WearDataClient
import hole19.wcp.api.dtos.WearStartRoundDTO
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Controller answering round status requests coming from Wear devices.
 *
 * When a round is open, it sends that round through the [WearDataClient] so the user of the
 * watch can continue keeping score. Otherwise it tells the watch that no round is open.
 */
class WearRoundSetupController @Inject constructor(
  private val wearDataClient: WearDataClient,
  private val roundRepository: RoundRepository,
  private val getStartRoundWatchDataUseCase: GetStartRoundWatchDataUseCase,
  dispatchers: H19FlowDispatchers,
) : BaseServiceController(dispatchers.default) {

  /**
   * This function will check if the user is currently having a round open. This is important to
   * know if we must send a message to the wear to let him start a new round or continue scoring on
   * the current one.
   */
  fun handleRoundStatusRequest() {
    // The onError callback replies NoOpenRound, so a failed open-round lookup is answered as if
    // no round were open.
    launch(
      onError = { sendNoRoundOpenMessage() },
      block = {
        val round = roundRepository.findOpenRound()
        sendResumeRoundMessage(round)
      }
    )
  }

  private fun sendNoRoundOpenMessage() {
    wearDataClient.sendDataMessage(
      path = WcpPath.FromHandheld.NoOpenRound,
      onFailureListener = { error ->
        Log.e("Error answering to round status request", error)
      }
    )
  }

  /**
   * Errors from building the DTO are caught here and never reach launch's onError. In that case
   * the watch gets no reply at all, only a log entry.
   */
  private suspend fun sendResumeRoundMessage(round: RoundRealm) {
    // Cancellation is rethrown so the coroutine can stop; any other error is logged.
    val result: Result<WearStartRoundDTO> = try {
      Result.success(getStartRoundWatchDataUseCase(round))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
    // ResumeRound is sent without a failure callback, so a failed send is not logged here.
    result.onSuccess { data ->
      wearDataClient.sendDataMessage(
        path = WcpPath.FromHandheld.ResumeRound,
        payload = data,
      )
    }.onFailure { error ->
      Log.e("Error starting the round on watches.", error)
    }
  }

}
