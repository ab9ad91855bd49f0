/*
 * Part of the backend stand-in (see Backend.kt): the signed-in player's scheduled rounds
 * (RoundsAPIV4 rounds/scheduled, in the RoundHeadersResponse shape) and the round invitations
 * (RoundsAPIV3 round_invitations, in the RoundInvitationsResponse shape). Scheduled rounds are
 * kept in BackendStore.scheduledRounds as the app's RoundHeaderResponse; no invitation is sent
 * yet, so that list answers empty.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun Backend.roundRoutes() {
    route("GET", "/api/v4/rounds/scheduled") {
        Reply.json(JsonObject().apply {
            add("rounds", JsonArray().apply { store.scheduledRounds.forEach(::add) })
            add("paging", JsonObject())
        })
    }
    route("GET", "/api/v3/round_invitations") { Reply.json(JsonObject().apply { add("items", JsonArray()) }) }
}

/**
 * A round header scheduled for [scheduledTo] (ISO 8601 with offset) at a course, in a group of
 * that [groupName], for one player, not yet started.
 */
fun scheduledRound(serverId: Long, groupName: String, scheduledTo: String, courseName: String) = JsonObject().apply {
    addProperty("round_id", serverId)
    add("round_group", JsonObject().apply {
        addProperty("id", "group-$serverId")
        addProperty("creation_token", "token-$serverId")
        addProperty("name", groupName)
        addProperty("status", "scheduled")
        addProperty("start_type", "future")
    })
    add("course_version", JsonObject().apply {
        addProperty("id", "version-$serverId")
        addProperty("latitude", 38.7)
        addProperty("longitude", -9.4)
        add("course", JsonObject().apply {
            addProperty("public_id", "course-$serverId")
            addProperty("status", "active")
            addProperty("path_name", courseName)
            addProperty("latitude", 38.7)
            addProperty("longitude", -9.4)
            addProperty("holes_count", 18)
            add("course_identity", facility("facility-$serverId", courseName, "Portugal"))
        })
    })
    addProperty("course_name", courseName)
    addProperty("course_par", 72)
    addProperty("course_holes_count", 18)
    addProperty("scheduled_to", scheduledTo)
    addProperty("updated_at", "2026-01-01T10:00:00.000000Z")
    addProperty("share_id", "round-$serverId")
    addProperty("status", "scheduled")
    addProperty("input_mode", "simple_input")
    addProperty("scoring_mode", "stroke_play")
    addProperty("handicap", 18.0)
    addProperty("playing_handicap", 18)
}
