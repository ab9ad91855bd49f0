/*
 * Part of the backend stand-in (see Backend.kt): one played round of BackendStore.rounds, found by
 * its share id: in full (RoundsAPIV4 rounds/{share_id}/summary, RoundDownloadResponse), its round
 * group (rounds/{share_id}/round_group, RoundGroupResponse), and the AI assistant's report on it
 * (reports/rounds/{id}/summary under the assistant's base path, OttoReportResponse), written from
 * the round's statistics (PlayedRounds.kt), and its strokes gained (StrokesGained.kt); the round group a
 * sync of a played round updates (RoundRoutes.kt). Outbound share campaigns: this server runs none.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.roundToInt

internal fun Backend.playedRoundRoutes() {
    route("GET", "/api/v4/rounds/{share_id}/summary") { call ->
        store.roundInFull(call.pathParams["share_id"]!!)?.let { played ->
            // Each round's updated_at in the server's form (microseconds, UTC, no zone), as the app reads it.
            Reply.json(played.summary.deepCopy().apply {
                (listOf(getAsJsonObject("current_user_round")) + getAsJsonArray("other_players_rounds")?.map { it.asJsonObject }.orEmpty())
                    .forEach { round -> round.strOf("updated_at")?.let { round.addProperty("updated_at", headerTime(it)) } }
            })
        } ?: Reply.error(404, "No such round")
    }
    route("GET", "/api/v4/rounds/{share_id}/round_group") { call ->
        store.roundInFull(call.pathParams["share_id"]!!)?.let { Reply.json(it.group.deepCopy()) }
            ?: Reply.error(404, "No such round")
    }
    route("GET", "/ai/reports/rounds/{id}/summary") { call ->
        store.roundInFull(call.pathParams["id"]!!)?.let { Reply.json(report(it)) } ?: Reply.error(404, "No such round")
    }
    strokesGainedRoutes()
    route("GET", "/api/v3/outbound_share_campaigns/fetch") {
        Reply.json(JsonObject().apply { add("campaign", null) })
    }
}

/** The played round of that share id (or server id). */
internal fun BackendStore.roundInFull(id: String): PlayedRound? =
    roundsInFull().firstOrNull { it.shareId == id || it.round.longOf("id")?.toString() == id }

/**
 * The round group of a played round the store holds in [BackendStore.rounds] alone (as the start's data and the tests
 * keep played rounds), found by its id or creation token, with its rounds in full: what a sync of that group updates.
 */
internal fun BackendStore.playedRoundGroup(id: String?, creationToken: String): JsonObject? =
    rounds.firstOrNull { it.getAsJsonObject("round_group").let { group -> group.strOf("id") == id || group.strOf("creation_token") == creationToken } }
        ?.let { played ->
            played.getAsJsonObject("round_group").deepCopy().apply {
                add("rounds", JsonArray().apply {
                    add(played.getAsJsonObject("current_user_round").deepCopy())
                    played.getAsJsonArray("other_players_rounds")?.forEach { add(it.deepCopy()) }
                })
            }
        }

/** The AI assistant's report on [played]: each game area told from the round's own figures. */
private fun report(played: PlayedRound): JsonObject {
    val stats = played.stats()
    fun n(name: String) = stats.intOf(name) ?: 0
    fun percent(part: Int, whole: Int) = if (whole == 0) null else (100f * part / whole).roundToInt()
    val fairways = percent(n("total_of_fairways_hit"), n("total_of_possible_fwh_holes"))
    val greens = percent(n("total_of_gir"), n("total_of_played_holes"))
    val scrambling = percent(n("total_of_scrambling"), n("total_of_possible_scrambling"))
    val holesWithPutts = n("total_of_holes_with_putts")
    val toPar = n("total_of_strokes") - n("total_par_of_played_holes")
    val areas = JsonObject().apply {
        addProperty("driving", fairways?.let { "You hit ${n("total_of_fairways_hit")} of ${n("total_of_possible_fwh_holes")} fairways ($it%)." })
        addProperty("approach", greens?.let { "You reached ${n("total_of_gir")} of ${n("total_of_played_holes")} greens in regulation ($it%)." })
        addProperty("short_game", scrambling?.let { "You saved par ${n("total_of_scrambling")} of ${n("total_of_possible_scrambling")} times after missing the green ($it%)." })
        addProperty("putting", if (holesWithPutts == 0) null else
            "You took ${n("total_of_putts")} putts on $holesWithPutts holes, with ${n("total_of_3_putts")} three-putts.")
        addProperty("scoring", "You scored ${n("total_of_strokes")} (${if (toPar > 0) "+$toPar" else "$toPar"}) over ${n("total_of_played_holes")} holes: " +
            "${n("total_of_holes_birdie")} birdies, ${n("total_of_holes_par")} pars and ${n("total_of_holes_bogey")} bogeys.")
    }
    // The weakest area is the one with the lowest share; putting counts by three-putts per hole.
    val weakest = listOfNotNull(
        fairways?.let { "driving" to it }, greens?.let { "approach" to it }, scrambling?.let { "short_game" to it },
        percent(holesWithPutts - n("total_of_3_putts"), holesWithPutts)?.let { "putting" to it },
    ).minByOrNull { it.second }
    return JsonObject().apply {
        addProperty("content_version", "1")
        addProperty("created", true)
        add("data", JsonObject().apply {
            add("game_areas", areas)
            add("key_takeaway", weakest?.let { (area, _) ->
                JsonObject().apply {
                    addProperty("text", areas.strOf(area))
                    addProperty("game_area", area)
                }
            })
            add("recommendations", JsonArray().apply {
                weakest?.let { (area, _) -> add("Work on your ${area.replace('_', ' ')} first: it cost you the most in this round.") }
            })
            addProperty("conclusion", "${played.courseName}: ${n("total_of_strokes")} strokes over ${n("total_of_played_holes")} holes.")
        })
    }
}
