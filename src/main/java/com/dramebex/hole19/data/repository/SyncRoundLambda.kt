/*
 * Exposes RoundUpdatesRepository.syncRound as a two-argument function, forwarding both parameter
 * sets in order.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.websocket.model.request.SyncRoundParams

private class SyncRoundLambda : (SyncRoundParams, SyncRoundParams) -> Any? {
    override operator fun invoke(
        p1: SyncRoundParams,
        p2: SyncRoundParams,
    ): Any? =
        RoundUpdatesRepository.syncRound(p1, p2)
}
