/*
 * Sealed choice between individual and team hole-sync params, so a when covers both cases
 * exhaustively.
 */
package com.dramebex.hole19.data.network.websocket.model.request

sealed interface SyncHolesPayload {
    data class Individual(val params: SyncHolesParams) : SyncHolesPayload
    data class Team(val params: SyncTeamHolesParams) : SyncHolesPayload
}
