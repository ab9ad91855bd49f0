/*
 * Exposes RoundUpdatesRepository.syncTeamRound as a two-argument function value, forwarding both
 * parameter sets in order and returning its result.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.websocket.model.request.SyncTeamRoundParams

private class SyncTeamRoundLambda : (SyncTeamRoundParams, SyncTeamRoundParams) -> Any? {
    override operator fun invoke(
        p1: SyncTeamRoundParams,
        p2: SyncTeamRoundParams,
    ): Any? =
        RoundUpdatesRepository.syncTeamRound(p1, p2)
}
