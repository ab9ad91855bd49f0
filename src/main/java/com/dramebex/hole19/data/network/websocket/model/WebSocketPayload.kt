/*
 * Gson model of a websocket frame: an identifier string plus a message whose type tag maps to an
 * enum constant and whose data stays raw JSON. Wire names come only from the SerializedName
 * annotations, so renaming a Kotlin constant does not change what is parsed or written.
 */
package com.dramebex.hole19.data.network.websocket.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class WebSocketPayload(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("message")
    val message: Message
) {
    /**
     * Gson sets type to null when the wire value matches none of the annotated names, so callers
     * must handle null. data is kept as a JsonElement so one model can hold any type's payload
     * shape, and it is null when the field is absent.
     */
    data class Message(
        @SerializedName("type")
        val type: Type?,
        @SerializedName("data")
        val data: JsonElement? = null
    )

    /**
     * Each constant's annotated string, not its Kotlin name, must match the text on the wire. Most
     * sync kinds come as a _result and _completed pair.
     */
    enum class Type {
        @SerializedName("sync_completed")
        SyncCompleted,
        @SerializedName("sync_holes_result")
        SyncHolesResult,
        @SerializedName("sync_holes_completed")
        SyncHolesCompleted,
        @SerializedName("sync_team_holes_result")
        SyncTeamHolesResult,
        @SerializedName("sync_team_holes_completed")
        SyncTeamHolesCompleted,
        @SerializedName("round_deleted")
        RoundDeleted,
        @SerializedName("user_kicked")
        UserKicked,
        @SerializedName("sync_failure")
        SyncFailure,
        @SerializedName("round_closed")
        RoundClosed,
        @SerializedName("round_guestified")
        RoundGuestified,
        @SerializedName("sync_rounds_completed")
        SyncRoundsCompleted,
        @SerializedName("sync_rounds_result")
        SyncRoundsResult,
        @SerializedName("sync_team_rounds_result")
        SyncTeamRoundsResult,
        @SerializedName("sync_team_rounds_completed")
        SyncTeamRoundsCompleted,
        @SerializedName("round_settings_result")
        RoundSettingsResult,
        @SerializedName("round_settings_completed")
        RoundSettingsCompleted,
        @SerializedName("sync_round_group_result")
        SyncRoundGroupResult,
        @SerializedName("sync_round_group_completed")
        SyncRoundGroupCompleted,
        @SerializedName("sync_round_formations_result")
        SyncRoundFormationsResult,
        @SerializedName("sync_round_formations_completed")
        SyncRoundFormationsCompleted,
        @SerializedName("sync_add_players_result")
        SyncAddPlayersResult,
        @SerializedName("sync_add_players_completed")
        SyncAddPlayersCompleted,
        @SerializedName("sync_side_games_result")
        SyncSideGamesResult,
        @SerializedName("sync_side_games_completed")
        SyncSideGamesCompleted
    }
}
