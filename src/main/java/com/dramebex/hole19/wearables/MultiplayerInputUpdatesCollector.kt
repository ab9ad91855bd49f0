package com.dramebex.hole19.wearables

import com.dramebex.hole19.data.mappers.wcp.toWearMultiplayerInputListDto
import hole19.wcp.api.dtos.WearMultiplayerInputUpdateDTO
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream multiplayer input list to wear DTOs before passing it downstream.
internal class MultiplayerInputUpdatesCollector<T>(
    private val collector: FlowCollector<List<WearMultiplayerInputUpdateDTO>>
) : FlowCollector<T> {
    /**
     * Upstream must emit lists; a non-list throws ClassCastException, and element types are not
     * checked by the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) = collector.emit((value as List<Nothing>).toWearMultiplayerInputListDto())
}
