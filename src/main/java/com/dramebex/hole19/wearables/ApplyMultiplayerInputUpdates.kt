/*
 * Sends multiplayer input updates to the interactors, first one DTO at a time, then the whole
 * list.
 */
package com.dramebex.hole19.wearables

import hole19.wcp.api.dtos.WearMultiplayerInputUpdateDTO
import hole19.wcp.api.dtos.WearMultiplayerInputUpdateListDTO

internal fun RoundWearablesController.applyMultiplayerInputUpdates(list: List<WearMultiplayerInputUpdateDTO>) {
    list.forEach { dto -> actOnInteractors { it.updateMultiplayerInputData(dto) } }
    // Runs even when the list is empty.
    actOnInteractors { it.updateMultiplayerInputListData(WearMultiplayerInputUpdateListDTO(list)) }
}
