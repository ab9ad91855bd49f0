package com.dramebex.hole19

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import hole19.backend.BackendStore

/** The pars of an 18-hole par-72 course, hole 1 first. */
val PARS_72 = listOf(4, 4, 3, 5, 4, 4, 3, 4, 5, 4, 3, 4, 5, 4, 4, 3, 4, 5)

/**
 * A course version as the backend keeps it for download (CourseVersionResponse): one "White" tee (course rating 72.1,
 * slope 131) with holes of [pars] (90 m a par), stroke index by hole order, their greens straight north of their tees, on
 * a course of the facility [facilityId].
 */
fun playedCourseVersion(versionId: String, coursePublicId: String, facilityId: String, pars: List<Int> = PARS_72) = JsonObject().apply {
    addProperty("id", versionId)
    addProperty("latitude", 38.78)
    addProperty("longitude", -9.39)
    addProperty("high_res", false)
    add("course", JsonObject().apply {
        addProperty("public_id", coursePublicId)
        addProperty("status", "active")
        addProperty("path_name", "Championship")
        addProperty("latitude", 38.78)
        addProperty("longitude", -9.39)
        addProperty("holes_count", pars.size)
        add("course_identity", JsonObject().apply { addProperty("public_id", facilityId) })
    })
    add("tees", JsonArray().apply {
        add(JsonObject().apply {
            addProperty("id", 1)
            addProperty("name", "White")
            addProperty("course_rating", 72.1)
            addProperty("slope_rating", 131)
            add("holes", JsonArray().apply {
                pars.forEachIndexed { index, par ->
                    add(JsonObject().apply {
                        addProperty("latitude", 38.78 + index * 0.001)
                        addProperty("longitude", -9.39)
                        addProperty("sequence", index + 1)
                        addProperty("par", par)
                        addProperty("stroke_index", index + 1)
                        addProperty("distance", par * 90)
                    })
                }
            })
        })
    })
    add("holes", JsonArray().apply {
        pars.indices.forEach { index ->
            add(JsonObject().apply {
                addProperty("hole_uuid", "hole-${index + 1}")
                addProperty("sequence", index + 1)
                // The green lies north of the tee, its centre the hole's length away; the hole's images frame them.
                val tee = 38.78 + index * 0.001
                val green = tee + pars[index] * 90 / 111_195.0
                listOf("green_front" to -0.0001, "green_center" to 0.0, "green_back" to 0.0001).forEach { (name, offset) ->
                    add(name, JsonObject().apply { addProperty("latitude", green + offset); addProperty("longitude", -9.39) })
                }
                listOf("overview_image" to (green + 0.0003 to tee - 0.0003), "green_image" to (green + 0.0003 to green - 0.0003))
                    .forEach { (name, bounds) ->
                        add(name, JsonObject().apply {
                            addProperty("upper_latitude", bounds.first)
                            addProperty("upper_longitude", -9.391)
                            addProperty("lower_latitude", bounds.second)
                            addProperty("lower_longitude", -9.391)
                        })
                    }
            })
        }
    })
}

/**
 * Quinta Verde's course version qv-2026 (course qv-championship, [PARS_72]) and its facility fac-1 ("Quinta Verde Golf",
 * Sintra), as the backend keeps them: the course the tests' played rounds are played on.
 */
fun BackendSession.quintaVerde(): JsonObject = playedCourseVersion("qv-2026", "qv-championship", "fac-1").also {
    store.courses += it
    store.facilities += facility("fac-1", "Quinta Verde Golf", "Sintra, Portugal")
}

/**
 * A closed round of [player] in full, as the backend keeps it (RoundDownloadResponse), played on [startedAt] (ISO 8601
 * with offset) on that course version with these [strokes] and [putts] per hole ([inputMode], White tee).
 */
fun playedRoundInFull(
    serverId: Long, player: BackendStore.Account, version: JsonObject, startedAt: String, strokes: List<Int>, putts: List<Int>,
    inputMode: String = "simple_input",
): JsonObject {
    val user = JsonObject().apply {
        addProperty("public_id", player.publicId)
        addProperty("first_name", player.user["first_name"].asString)
        addProperty("last_name", player.user["last_name"].asString)
        addProperty("type", "user")
    }
    val holes = JsonArray().apply {
        strokes.forEachIndexed { index, total ->
            add(JsonObject().apply {
                addProperty("sequence", index + 1)
                addProperty("total_of_strokes", total)
                addProperty("total_of_putts", putts[index])
                addProperty("total_of_penalties", 0)
                addProperty("scratched", false)
            })
        }
    }
    val round = JsonObject().apply {
        addProperty("id", serverId)
        addProperty("share_id", "r$serverId")
        addProperty("creation_token", "rt-$serverId")
        addProperty("started_at", startedAt)
        addProperty("ended_at", startedAt)
        addProperty("updated_at", startedAt)
        addProperty("input_mode", inputMode)
        addProperty("scoring_mode", "stroke_play")
        addProperty("net_scoring", false)
        addProperty("tee_name", "White")
        addProperty("handicap", 18.2)
        addProperty("playing_handicap", 20)
        addProperty("course_version_public_id", version["id"].asString)
        addProperty("hcp_round", true)
        addProperty("private_mode", false)
        add("hole_scores", holes)
        add("user", user)
    }
    return JsonObject().apply {
        add("round_group", JsonObject().apply {
            addProperty("id", "group-$serverId")
            addProperty("creation_token", "gt-$serverId")
            addProperty("owner_id", player.publicId)
            addProperty("name", "Round $serverId")
            addProperty("status", "closed")
            addProperty("start_type", "now")
            addProperty("owner_restricted_settings", false)
            addProperty("multiplayer_game_mode", "general_play")
            add("course", JsonObject().apply {
                add("public_id", version.getAsJsonObject("course")["public_id"])
                add("course_version_public_id", version["id"])
            })
            add("rounds", JsonArray().apply { add(round.deepCopy()) })
        })
        add("current_user_round", round)
        add("other_players_rounds", JsonArray())
    }
}
