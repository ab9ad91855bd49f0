/*
 * Part of the backend stand-in (see Backend.kt): the signed-in player's played rounds as round
 * headers (RoundsAPIV3 rounds/headers, in the RoundHeadersResponse shape), the handicap flag of
 * each (RoundsAPIV3 rounds/batch/hcp_round) and the WHS handicap index worked out from them
 * (HandicapAPI handicap_simulator/whs_handicap, in the HandicapSimulatorResponse shape). The
 * rounds are those kept in BackendStore.playedRounds as the app's RoundHeaderResponse and the
 * player's rounds in full of BackendStore.rounds, whose headers are worked out (PlayedRounds.kt).
 * A handicap score the calculator adds (RoundsAPIV3 rounds/sync, HandicapScoreUpdateBundle) is kept
 * in BackendStore.playedRounds as a closed round's header on the course version it names (a
 * version's number is its place in BackendStore.courses, as the scorecard answers it), with the
 * differential and adjusted gross score it sends; the answer is RoundCreationResponse.
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/** The round headers' updated_at form: ISO 8601 with microseconds, in UTC, no zone. */
private val updatedAtFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")

internal fun Backend.handicapRoutes() {
    route("GET", "/api/v3/rounds/headers") { call ->
        val status = call.query["status[]"]
        val since = call.query["since"]?.firstOrNull()
        val rounds = store.headers(call)
            .filter { status == null || it["status"].asString in status }
            .filter { since == null || it["updated_at"].asString > since }
        Reply.json(JsonObject().apply {
            add("rounds", JsonArray().apply { rounds.forEach { add(it.deepCopy()) } })
            add("paging", JsonObject().apply {
                addProperty("since_cursor", (rounds.map { it["updated_at"].asString } + listOfNotNull(since)).maxOrNull())
            })
        })
    }
    route("PATCH", "/api/v3/rounds/batch/hcp_round") { call ->
        val updatedAt = LocalDateTime.now().format(updatedAtFormat)
        call.json()["rounds"].asJsonArray.map { it.asJsonObject }.forEach { change ->
            (store.playedRounds + store.rounds.map { it.getAsJsonObject("current_user_round") })
                .firstOrNull { (it["round_id"] ?: it["id"]).asLong == change["id"].asLong }?.apply {
                    addProperty("hcp_round", change["hcp_round"].asBoolean)
                    addProperty("updated_at", updatedAt)
                }
        }
        Reply.json(JsonObject())
    }
    route("PATCH", "/api/v3/rounds/sync") { call ->
        store.session(call.bearerToken()) ?: return@route Reply.error(401, "Not signed in")
        val score = call.json()
        val version = store.courses.getOrNull(score["course_version_id"].asInt - 1) ?: return@route Reply.error(404, "No such course version")
        val holes = version.getAsJsonArray("tees").map { it.asJsonObject }.first { it["name"].asString == score["tee_name"].asString }
            .getAsJsonArray("holes").map { it.asJsonObject }
        val facility = version.getAsJsonObject("course").getAsJsonObject("course_identity")["public_id"].asString
        val courseName = store.facilities.first { it["public_id"].asString == facility }["name"].asString
        val header = JsonObject().apply {
            val ids = store.playedRounds.map { it["round_id"].asLong } + store.rounds.map { it.getAsJsonObject("current_user_round")["id"].asLong }
            addProperty("round_id", (ids.maxOrNull() ?: 0) + 1)
            add("round_group", JsonObject().apply {
                addProperty("id", UUID.randomUUID().toString())
                add("creation_token", score["creation_token"])
                addProperty("name", courseName)
                addProperty("status", "closed")
            })
            add("course_version", JsonObject().apply { listOf("id", "latitude", "longitude", "course").forEach { add(it, version[it]) } })
            addProperty("course_name", courseName)
            addProperty("course_par", holes.sumOf { it["par"].asInt })
            addProperty("course_holes_count", holes.size)
            listOf("started_at", "ended_at", "input_mode", "scoring_mode", "hcp_round").forEach { add(it, score[it]) }
            addProperty("updated_at", headerTime(OffsetDateTime.now().toString()))
            addProperty("share_id", UUID.randomUUID().toString())
            addProperty("status", "closed")
            add("stats", JsonObject().apply {
                add("score_differential", score["custom_score_differential"])
                add("score_differential_adjusted_gross_score", score["custom_adjusted_gross_score"])
            })
        }
        store.playedRounds += header
        Reply.json(JsonObject().apply {
            add("id", header["round_id"])
            add("share_id", header["share_id"])
            add("round_group_id", header["round_group"].asJsonObject["id"])
        })
    }
    route("GET", "/api/v3/handicap_simulator/whs_handicap") { call ->
        val differentials = store.headers(call)
            .filter { round ->
                round["status"].asString != "deleted" && round["hcp_round"]?.asBoolean == true &&
                    round["exclude_from_stats"]?.asBoolean != true && !round.stats("score_differential").isNullOrEmpty()
            }
            .sortedByDescending { it["started_at"].asString }
            .take(20)
            .map { it.stats("score_differential")!!.toFloat() }
        whsHandicapIndex(differentials)
            ?.let { index -> Reply.json(JsonObject().apply { addProperty("new_hcp", index) }) }
            ?: Reply.error(422, "At least 3 handicap rounds are needed")
    }
}

/** The signed-in player's round headers: those kept as headers and those of the player's rounds in full. */
private fun BackendStore.headers(call: Call): List<JsonObject> =
    playedRounds + (session(call.bearerToken())?.account?.publicId?.let { me -> roundsInFull(me).filter { it.course != null }.map { it.header() } }).orEmpty()

private fun JsonObject.stats(name: String): String? =
    getAsJsonObject("stats")?.get(name)?.takeUnless { it.isJsonNull }?.asString

/**
 * The WHS handicap index of up to 20 most recent score differentials: the average of the lowest
 * of them (1 of 3–5, 2 of 6–8, 3 of 9–11, 4 of 12–14, 5 of 15–16, 6 of 17–18, 7 of 19, 8 of 20),
 * less 2.0 for 3 rounds and 1.0 for 4 or 6, to one decimal and at most 54.0. Null below 3 rounds.
 */
fun whsHandicapIndex(differentials: List<Float>): Float? {
    val count = differentials.size
    if (count < 3) return null
    val lowest = when (count) {
        in 3..5 -> 1
        in 6..8 -> 2
        in 9..11 -> 3
        in 12..14 -> 4
        in 15..16 -> 5
        in 17..18 -> 6
        19 -> 7
        else -> 8
    }
    val adjustment = when (count) { 3 -> 2.0; 4, 6 -> 1.0; else -> 0.0 }
    val average = differentials.sorted().take(lowest).map { it.toDouble() }.average()
    return BigDecimal(average - adjustment).setScale(1, RoundingMode.HALF_UP).toFloat().coerceAtMost(54f)
}
