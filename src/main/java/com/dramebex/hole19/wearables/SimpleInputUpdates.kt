/*
 * Passes an already built hole input update to the interactors without changing it.
 */
package com.dramebex.hole19.wearables

import hole19.wcp.api.dtos.WearRoundHoleInputUpdateDTO

internal suspend fun RoundWearablesController.observeSimpleInputUpdates(dto: WearRoundHoleInputUpdateDTO) {
    actOnInteractors { it.updateInputData(dto) }
}
