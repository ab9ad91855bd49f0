/*
 * Part of the backend stand-in (see Backend.kt): strokes gained of a played round's tracked shots
 * (PlayedRounds.kt), against a scratch benchmark: the strokes a scratch golfer takes on average to
 * hole out from a distance and lie. Each shot gains the drop in that expectation less one; the
 * putts of a hole gain the expectation from the first putt's distance less their count. A played hole
 * with no tracked shots gains, from its score alone, the expectation from its tee less its strokes
 * (counted in its hole, its par and the round's total, in no area of the game). Answered
 * as RoundsAPIV5 rounds/{share_id}/strokes_gained (RoundStrokesGainedResponse) and RoundsAPIV4's
 * (RoundStrokesGainedV4Response).
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** Benchmark strokes to hole out by lie, at distances in metres (linear between them, flat beyond the last). */
private val BENCHMARK: Map<String, List<Pair<Double, Double>>> = mapOf(
    "tee" to listOf(90.0 to 2.92, 130.0 to 2.97, 180.0 to 3.10, 230.0 to 3.40, 275.0 to 3.71, 330.0 to 3.94, 400.0 to 4.08,
        460.0 to 4.41, 550.0 to 4.82),
    "fairway" to listOf(5.0 to 2.15, 20.0 to 2.40, 40.0 to 2.62, 75.0 to 2.77, 110.0 to 2.85, 145.0 to 2.98, 180.0 to 3.15,
        220.0 to 3.45, 275.0 to 3.78),
    "rough" to listOf(5.0 to 2.35, 20.0 to 2.59, 40.0 to 2.82, 75.0 to 2.98, 110.0 to 3.08, 145.0 to 3.23, 180.0 to 3.42,
        220.0 to 3.64, 275.0 to 3.90),
    "sand" to listOf(5.0 to 2.43, 20.0 to 2.53, 40.0 to 2.90, 75.0 to 3.24, 110.0 to 3.21, 145.0 to 3.28, 180.0 to 3.55,
        220.0 to 3.84, 275.0 to 4.04),
    "green" to listOf(0.6 to 1.01, 1.2 to 1.13, 1.8 to 1.34, 2.4 to 1.50, 3.0 to 1.61, 4.6 to 1.78, 6.1 to 1.87, 9.1 to 1.98,
        12.2 to 2.06, 18.3 to 2.21, 27.4 to 2.40),
)

/** The benchmark's lie of a shot that ended in [lie] (null for the tee). */
private fun benchmarkLie(lie: String?): String = when (lie) {
    null -> "tee"
    "fairway", "fringe" -> "fairway"
    "green" -> "green"
    "sand" -> "sand"
    else -> "rough"
}

private fun expected(lie: String, metres: Double): Double {
    val table = BENCHMARK.getValue(lie)
    if (metres <= table.first().first) return table.first().second
    val (upper, index) = table.withIndex().firstOrNull { it.value.first >= metres }?.let { it.value to it.index } ?: return table.last().second
    val lower = table[index - 1]
    return lower.second + (upper.second - lower.second) * (metres - lower.first) / (upper.first - lower.first)
}

/** One shot's strokes gained, with the area of the game it counts for and its club (null for the putts of a hole). */
private class GainedShot(val hole: PlayedHole, val category: String, val clubId: Int?, val gained: Double, val strokes: Int)

/** The strokes gained of each tracked shot of [played], holes of one or more shots only, in order. */
private fun gainedShots(played: PlayedRound): List<GainedShot> {
    val shots = played.shots().groupBy { it.holeSequence }
    return played.holes.flatMap { hole ->
        val holeShots = shots[hole.sequence].orEmpty()
        if (holeShots.isEmpty()) return@flatMap emptyList()
        // Each shot starts where the last ended, at its distance to the green centre (the hole's length, less the shots
        // before it, where the course has no green).
        var lie = benchmarkLie(null)
        var toHole = (holeShots.first().startToGreen ?: hole.distance).toDouble()
        holeShots.flatMap { shot ->
            val category = when {
                lie == "tee" && hole.par > 3 -> "off_the_tee"
                lie == "green" -> "putting"
                toHole <= 30 -> "around_the_green"
                else -> "approach_the_green"
            }
            val remaining = (shot.endToGreen?.toDouble() ?: (toHole - shot.distance)).coerceAtLeast(0.0)
            val endLie = benchmarkLie(shot.lie)
            val after = if (shot.lie == "in_hole") 0.0 else expected(endLie, remaining)
            val result = mutableListOf(GainedShot(hole, category, shot.clubId, expected(lie, toHole) - after - 1, 1))
            // Putts of the hole recorded on the shot that reached the green.
            val putts = shot.putts ?: 0
            if (shot.lie == "green" && putts > 0) result += GainedShot(hole, "putting", null, after - putts, putts)
            lie = endLie
            toHole = remaining
            result
        }
    }
}

/** The strokes gained of each played hole of [played] with no tracked shots, from its score, by hole. */
private fun untrackedGained(played: PlayedRound, tracked: List<GainedShot>): Map<PlayedHole, Double> =
    played.played.filter { hole -> tracked.none { it.hole === hole } }
        .associateWith { expected("tee", it.distance.toDouble()) - it.strokes }

private fun Double.rounded(): Double = Math.round(this * 100) / 100.0

internal fun Backend.strokesGainedRoutes() {
    route("GET", "/api/v5/rounds/{share_id}/strokes_gained") { call ->
        val played = store.roundInFull(call.pathParams["share_id"]!!) ?: return@route Reply.error(404, "No such round")
        val shots = gainedShots(played)
        val untracked = untrackedGained(played, shots)
        val clubs = store.clubs
        Reply.json(JsonObject().apply {
            add("summary", JsonObject().apply { addProperty("total_tracked_shots", shots.sumOf { it.strokes }) })
            add("hole_stats", JsonArray().apply {
                played.holes.forEach { hole ->
                    val onHole = shots.filter { it.hole === hole }
                    val gained = onHole.sumOf { it.gained }.takeIf { onHole.isNotEmpty() }?.rounded()
                    val fromScore = untracked[hole]?.rounded()
                    add(JsonObject().apply {
                        addProperty("hole_sequence", hole.sequence)
                        addProperty("par", hole.par)
                        addProperty("total_hole_distance", hole.distance)
                        addProperty("tracked_strokes_gained", gained)
                        addProperty("tracked_shot_count", onHole.sumOf { it.strokes })
                        addProperty("untracked_strokes_gained", fromScore ?: 0.0)
                        addProperty("untracked_shot_count", if (fromScore == null) 0 else hole.strokes)
                        addProperty("total_strokes_gained", gained ?: fromScore)
                    })
                }
            })
            add("club_stats", JsonArray().apply {
                shots.filter { it.clubId != null }.groupBy { it.clubId }.forEach { (clubId, clubShots) ->
                    val club = clubs.firstOrNull { it.intOf("id") == clubId } ?: return@forEach
                    add(JsonObject().apply {
                        addProperty("club_name", club.strOf("name"))
                        addProperty("total_of_strokes", clubShots.size)
                        addProperty("total_strokes_gained", clubShots.sumOf { it.gained }.rounded())
                        addProperty("average_strokes_gained", (clubShots.sumOf { it.gained } / clubShots.size).rounded())
                    })
                }
            })
            add("shot_category_stats", JsonObject().apply {
                listOf("off_the_tee", "approach_the_green", "around_the_green", "putting").forEach { category ->
                    val inCategory = shots.filter { it.category == category }
                    add(category, JsonObject().apply {
                        addProperty("total_shots", inCategory.sumOf { it.strokes })
                        addProperty("total_strokes_gained", inCategory.sumOf { it.gained }.rounded())
                    })
                }
            })
        })
    }
    route("GET", "/api/v4/rounds/{share_id}/strokes_gained") { call ->
        val played = store.roundInFull(call.pathParams["share_id"]!!) ?: return@route Reply.error(404, "No such round")
        val shots = gainedShots(played)
        val untracked = untrackedGained(played, shots)
        // Each played hole with its strokes gained and strokes: tracked shots, or else its score.
        val holes = played.holes.mapNotNull { hole ->
            val onHole = shots.filter { it.hole === hole }
            when {
                onHole.isNotEmpty() -> Triple(hole, onHole.sumOf { it.gained }, onHole.sumOf { it.strokes })
                else -> untracked[hole]?.let { Triple(hole, it, hole.strokes) }
            }
        }
        val uuids = played.course?.getAsJsonArray("holes")?.map { it.asJsonObject }.orEmpty()
            .associate { it.intOf("sequence") to it.strOf("hole_uuid") }
        fun total(category: String) = shots.filter { it.category == category }.sumOf { it.gained }.rounded()
        Reply.json(JsonObject().apply {
            addProperty("benchmark_handicap", 0)
            add("metadata", JsonObject().apply {
                addProperty("round_id", played.round.longOf("id"))
                addProperty("share_id", played.shareId)
                add("handicap", played.round["handicap"])
                add("playing_handicap", played.round["playing_handicap"])
                addProperty("round_date", played.startedAt)
                addProperty("course_name", played.courseName)
                add("tee_name", played.round["tee_name"])
                addProperty("user_id", store.accountByPublicId(played.userPublicId.orEmpty())?.id ?: 0)
            })
            add("summary", JsonObject().apply {
                addProperty("total_shots", holes.sumOf { it.third })
                addProperty("total_strokes_gained", holes.sumOf { it.second }.rounded())
                listOf("off_the_tee", "approach_the_green", "around_the_green", "putting").forEach { addProperty(it, total(it)) }
            })
            add("hole_stats", JsonArray().apply {
                holes.forEach { (hole, gained) ->
                    add(JsonObject().apply {
                        addProperty("hole_uuid", uuids[hole.sequence] ?: "hole-${hole.sequence}")
                        addProperty("hole_sequence", hole.sequence)
                        addProperty("par", hole.par)
                        addProperty("total_hole_distance", hole.distance)
                        addProperty("total_strokes_gained", gained.rounded())
                    })
                }
            })
            add("par_stats", JsonArray().apply {
                holes.groupBy { it.first.par }.toSortedMap().forEach { (par, onPar) ->
                    add(JsonObject().apply {
                        addProperty("par", par)
                        addProperty("holes_count", onPar.size)
                        addProperty("total_shots", onPar.sumOf { it.third })
                        addProperty("total_strokes_gained", onPar.sumOf { it.second }.rounded())
                    })
                }
            })
            add("club_stats", JsonArray().apply {
                shots.filter { it.clubId != null }.groupBy { it.clubId }.forEach { (clubId, clubShots) ->
                    val club = store.clubs.firstOrNull { it.intOf("id") == clubId } ?: return@forEach
                    add(JsonObject().apply {
                        addProperty("club_name", club.strOf("name"))
                        addProperty("club_category", club.strOf("category")?.lowercase())
                        addProperty("total_strokes", clubShots.size)
                        addProperty("total_strokes_gained", clubShots.sumOf { it.gained }.rounded())
                        addProperty("average_strokes_gained", (clubShots.sumOf { it.gained } / clubShots.size).rounded())
                    })
                }
            })
        })
    }
}
