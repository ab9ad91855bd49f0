/*
 * Pairs each sync payload type with a fixed action name string, so a sender can read actionName
 * and params from any WebSocketAction without knowing the concrete type. Each of the nine nested
 * data classes takes its params in the constructor and sets actionName as a constant string.
 * Because they are data classes, two actions of the same class with equal params compare equal.
 */
package com.dramebex.hole19.data.network.websocket.model

import com.dramebex.hole19.data.network.websocket.model.request.SyncAddPlayersParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncHolesParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncRoundFormationsParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncRoundGroupParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncRoundParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncRoundSettingsParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncSideGamesParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncTeamHolesParams
import com.dramebex.hole19.data.network.websocket.model.request.SyncTeamRoundParams

interface WebSocketAction {

    /**
     * Each nested class fixes this as a constant. Because it sits in the class body, the generated
     * equals, hashCode and toString leave it out.
     */
    val actionName: String
    /**
     * Typed as Any, so callers lose the concrete params type unless they check the implementing
     * class.
     */
    val params: Any

    data class RoundSettings(override val params: SyncRoundSettingsParams) : WebSocketAction {
        /**
         * Unlike the other actions, this name carries no sync_ prefix.
         */
        override val actionName: String = "round_settings"
    }

    data class SyncRoundGroup(override val params: SyncRoundGroupParams) : WebSocketAction {
        override val actionName: String = "sync_round_group"
    }

    data class SyncAddPlayers(override val params: SyncAddPlayersParams) : WebSocketAction {
        override val actionName: String = "sync_add_players"
    }

    data class SyncTeamRound(override val params: SyncTeamRoundParams) : WebSocketAction {
        override val actionName: String = "sync_team_rounds"
    }

    data class SyncTeamHoles(override val params: SyncTeamHolesParams) : WebSocketAction {
        override val actionName: String = "sync_team_holes"
    }

    data class SyncRound(override val params: SyncRoundParams) : WebSocketAction {
        override val actionName: String = "sync_rounds"
    }

    data class SyncRoundFormations(override val params: SyncRoundFormationsParams) : WebSocketAction {
        override val actionName: String = "sync_round_formations"
    }

    data class SyncHoles(override val params: SyncHolesParams) : WebSocketAction {
        override val actionName: String = "sync_holes"
    }

    data class SyncSideGames(override val params: SyncSideGamesParams) : WebSocketAction {
        override val actionName: String = "sync_side_games"
    }
}
