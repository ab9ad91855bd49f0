/*
 * Sends tracked shots to the wear side: invoke converts the map into a WearTrackedShotsDTO and
 * hands it, with the SyncShotTracker path, to the view model's sendDataMessageUseCase.
 */
package com.dramebex.hole19.ui.rounds.play

import hole19.shared.domain.models.TrackedShot
import hole19.wcp.api.WcpPath
import hole19.wcp.api.dtos.WearTrackedShotsDTO
import hole19.wcp.api.dtos.toWearTrackedShotsDTO
import hole19.wcp.usecases.SendDataMessageUseCase

internal class RoundPlayViewModelSyncTrackedShotsSender(
    private val viewModel: RoundPlayViewModel,
) : suspend (Map<Int, List<TrackedShot>>) -> Unit {
    /**
     * An empty map is still sent, because nothing is checked first.
     */
    override suspend operator fun invoke(trackedShots: Map<Int, List<TrackedShot>>) {
        viewModel.sendDataMessageUseCase(
            SendDataMessageUseCase.Params(
                WcpPath.FromHandheld.SyncShotTracker,
                WearTrackedShotsDTO(trackedShots.toWearTrackedShotsDTO())
            )
        )
    }
}
