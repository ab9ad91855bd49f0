/*
 * Reads the open round and sends each hole's sequence, extra shots and stroke index to the
 * interactors as one player update.
 */
package com.dramebex.hole19.wearables

import hole19.wcp.api.dtos.WearHoleUpdateDTO
import hole19.wcp.api.dtos.WearPlayerUpdateDTO

internal suspend fun RoundWearablesController.observePlayerSettingsChanges() {
    val round = roundRepository.findOpenRound()
    val holes = round.holes.map {
        WearHoleUpdateDTO(it.sequence, it.extraShots, it.strokeIndex)
    }
    actOnInteractors { it.updatePlayer(WearPlayerUpdateDTO(holes)) }
}
