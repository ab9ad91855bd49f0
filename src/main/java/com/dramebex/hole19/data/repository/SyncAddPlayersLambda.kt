/*
 * Adapts RoundUpdatesRepository.syncAddPlayers to a two-argument function value, passing both
 * parameter sets in order and returning its result unchanged.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.websocket.model.request.SyncAddPlayersParams

private class SyncAddPlayersLambda : (SyncAddPlayersParams, SyncAddPlayersParams) -> Any? {
    override operator fun invoke(
        p1: SyncAddPlayersParams,
        p2: SyncAddPlayersParams,
    ): Any? =
        RoundUpdatesRepository.syncAddPlayers(p1, p2)
}
