/*
 * Merges a player's new hole input into the stored input of a multiplayer round and saves the
 * result. The main invoke reads the stored input and the round, then lets SimpleInputHelper
 * combine the old and new input against the hole's par. It reports the stroke change to analytics,
 * saves the merged input and returns it. The list overload sends each watch hole DTO through that
 * same path, tagged as watch input.
 */
package com.dramebex.hole19.domain.rounds.usecases.multiplayer

import com.dramebex.hole19.analytics.Device
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputHelper
import hole19.shared.domain.models.round.HoleMultiplayerInput
import hole19.wcp.api.dtos.WearMultiplayerRoundHoleDTO
import javax.inject.Inject

class ProcessMultiplayerInputUseCase @Inject constructor(
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val roundRepository: RoundRepository,
) {
    data class AnalyticsData(val device: Device)

    suspend operator fun invoke(multiplayerRoundId: Long, sequence: Int, inputData: HoleMultiplayerInput.InputData, withScratch: Boolean = true, analyticsData: AnalyticsData): HoleMultiplayerInput {
        val oldInput = multiplayerRoundRepository.getSimpleInputData(multiplayerRoundId, sequence)
        val round = multiplayerRoundRepository.find(multiplayerRoundId)
        val hole = round.getHole(sequence)
        /**
         * Old and new input are combined using the hole's par, and withScratch is passed on
         * unchanged.
         */
        val updated = SimpleInputHelper.processMultiplayerUpdate(oldInput, inputData, hole.par, withScratch)
        val device = analyticsData.device
        /**
         * The public user id is preferred, and the guest local id as a string is the fallback; if
         * both are null, the player id is null.
         */
        val playerId = round.player.userPublicId ?: round.player.guestLocalId?.toString()
        val group = roundRepository.findRoundGroupByLocalId(round.roundId)
        /**
         * Tracking runs before the save, so the event is still recorded if the save later fails.
         * The old strokes come from the round's hole, not from oldInput.
         */
        roundAnalyticsTracker.trackMultiplayerInput(
            oldStrokes = hole.numStrokes(),
            newStrokes = updated.strokes,
            roundSequence = sequence,
            device,
            playerId,
            group?.creationToken
        )
        multiplayerRoundRepository.updateSimpleInputData(multiplayerRoundId, sequence, updated)
        return HoleMultiplayerInput(
            multiplayerRoundId,
            sequence,
            HoleMultiplayerInput.InputData(
                updated.strokes,
                updated.scratched,
                updated.updatedAt,
            )
        )
    }

    // Applies each hole input received from the watch in turn.
    suspend operator fun invoke(list: List<WearMultiplayerRoundHoleDTO>) {
        // Each DTO must carry inputData, or the !! throws and the remaining entries are not
        // processed. withScratch keeps its default of true here.
        list.map { holeDto ->
            invoke(
                holeDto.multiplayerRoundId,
                holeDto.sequence,
                inputData = HoleMultiplayerInput.InputData(
                    holeDto.inputData!!.strokes,
                    holeDto.inputData!!.scratched,
                    holeDto.inputData!!.updatedAt
                ),
                analyticsData = AnalyticsData(Device.WATCH)
            )
        }
    }
}
