/*
 * Part of the backend stand-in (see Backend.kt): the signed-in player's statistics, worked out
 * from the played rounds of BackendStore.rounds (PlayedRounds.kt): the comparison statistics
 * (UserAPIV3 users/me/comparison_statistics, ComparisonStatisticsResponse: the player's last six
 * months beside the rounds of all players of that handicap) and the player's figures on each hole
 * of a course (UserAPIV2 users/me/stats/course_hole_by_hole/{course_id}, UserCourseStatsResponse),
 * the player's clubs, how far and how straight each went in the player's tracked shots (UserAPIV2
 * users/me/stats/clubs, ClubStatisticsResponse; the bag of BackendStore.userClubs or clubs names them),
 * and a player's highlights, the best of each kind over the player's rounds (UserAPIV3
 * users/{public_id}/highlights, HighlightsResponse).
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import kotlin.math.roundToInt

internal fun Backend.statisticsRoutes() {
    route("GET", "/api/v2/users/me/stats/clubs") { call ->
        val me = store.session(call.bearerToken())?.account ?: return@route Reply.error(401, "Not signed in")
        val courses = call.query["filter[course_id][]"]
        val modes = call.query["filter[game_mode][]"]
        val from = call.query["filter[started_at_from]"]?.firstOrNull()
        val to = call.query["filter[started_at_to]"]?.firstOrNull()
        val withStrokes = "strokes" in call.query["expand[]"].orEmpty()
        val shots = store.roundsInFull(me.publicId)
            .filter { played ->
                (courses == null || played.facilityId in courses || played.coursePublicId in courses) &&
                    (modes == null || played.group.strOf("multiplayer_game_mode") in modes) &&
                    (from == null || played.startedAt.take(10) >= from.take(10)) && (to == null || played.startedAt.take(10) <= to.take(10))
            }
            .flatMap { it.shots() }
        val bag = store.userClubs[me.publicId] ?: store.clubs
        Reply.json(JsonObject().apply {
            add("data", JsonArray().apply {
                shots.groupBy { it.clubId }.forEach { (clubId, clubShots) ->
                    val club = bag.firstOrNull { it.intOf("id") == clubId } ?: return@forEach
                    if (club.strOf("category") == "Putters") return@forEach
                    val distances = clubShots.map { it.distance }
                    add(JsonObject().apply {
                        addProperty("full_name", club.strOf("name"))
                        addProperty("name", club.strOf("abbreviation"))
                        add("alias", club["alias"])
                        addProperty("category", club.strOf("category")?.lowercase())
                        addProperty("avg", distances.average().toFloat())
                        addProperty("max", distances.max())
                        addProperty("total_strokes", clubShots.size)
                        addProperty("accuracy", percent(clubShots.count { it.lie in ON_TARGET }, clubShots.size))
                        if (withStrokes) add("strokes", JsonArray().apply {
                            clubShots.forEach { shot ->
                                add(JsonObject().apply {
                                    addProperty("distance", shot.distance)
                                    addProperty("lateral_deviation", shot.lateralDeviation)
                                    addProperty("lie_name", shot.lie)
                                    addProperty("round_share_id", shot.roundShareId)
                                })
                            }
                        })
                    })
                }
            })
        })
    }
    route("GET", "/api/v3/users/me/comparison_statistics") { call ->
        val me = store.session(call.bearerToken())?.account ?: return@route Reply.error(401, "Not signed in")
        // The course filter takes a course identity or course public id, or a round's share id for that round's course.
        val course = call.query["course_id"]?.firstOrNull()?.let { id -> store.roundInFull(id)?.facilityId ?: id }
        val handicap = call.query["handicap"]?.firstOrNull()?.toIntOrNull()
        val since = OffsetDateTime.now().minusMonths(6).toString()
        val mine = store.roundsInFull(me.publicId)
            .filter { it.isClosed && it.startedAt >= since && (course == null || course == it.facilityId || course == it.coursePublicId) }
        val ofHandicap = store.roundsInFull()
            .filter { it.isClosed && handicap != null && it.round["handicap"]?.takeUnless { h -> h.isJsonNull }?.asFloat?.roundToInt() == handicap }
        Reply.json(JsonObject().apply {
            add("data", JsonObject().apply {
                add("avg_6_months_stats", benchmark(mine))
                add("hcp_benchmark_stats", benchmark(ofHandicap))
            })
        })
    }
    route("GET", "/api/v3/users/{public_id}/highlights") { call ->
        val user = call.pathParams["public_id"].let { id -> if (id == "me") store.session(call.bearerToken())?.account?.publicId else id }
            ?: return@route Reply.error(401, "Not signed in")
        Reply.json(JsonObject().apply { add("data", JsonArray().apply { highlights(store.roundsInFull(user)).forEach(::add) }) })
    }
    route("GET", "/api/v2/users/me/stats/course_hole_by_hole/{course_id}") { call ->
        val me = store.session(call.bearerToken())?.account ?: return@route Reply.error(401, "Not signed in")
        val course = call.pathParams["course_id"]
        val holes = store.roundsInFull(me.publicId)
            .filter { course == it.facilityId || course == it.coursePublicId }
            .flatMap { it.played }
            .groupBy { it.sequence }
        Reply.json(JsonObject().apply {
            add("data", JsonArray().apply {
                holes.toSortedMap().forEach { (sequence, played) ->
                    val fairways = played.filter { it.par > 3 }.mapNotNull { it.score?.strOf("fairway_hit") }
                    val gir = played.count { it.flag("green_in_regulation") == true }
                    // Shares as ratios (0..1): the course preview shows them times 100.
                    add(JsonObject().apply {
                        addProperty("sequence", sequence)
                        addProperty("total_of_played_holes", played.size)
                        addProperty("total_of_gir", gir)
                        addProperty("percent_of_gir", ratio(gir, played.size) ?: 0f)
                        addProperty("total_of_possible_fwh_holes", fairways.size)
                        for ((side, key) in listOf("hit" to "hit", "left" to "left", "right" to "right")) {
                            addProperty("total_of_fairways_$key", fairways.count { it == side })
                            addProperty("percent_of_fairways_$key", ratio(fairways.count { it == side }, fairways.size) ?: 0f)
                        }
                    })
                }
            })
        })
    }
}

/** The best of each kind of [rounds]: the kinds the rounds give figures for. */
private fun highlights(rounds: List<PlayedRound>): List<JsonObject> {
    val closed = rounds.filter { it.isClosed && it.played.isNotEmpty() }
    fun highlight(category: String, played: PlayedRound, value: Any, unit: String, hole: Int? = null) = JsonObject().apply {
        addProperty("category", category)
        addProperty("date", played.startedAt)
        addProperty("value", value.toString())
        addProperty("unit", unit)
        add("_embedded", JsonObject().apply {
            add("course_identity", JsonObject().apply { addProperty("id", played.facilityId); addProperty("name", played.courseName) })
            add("course", JsonObject().apply {
                addProperty("id", played.coursePublicId)
                addProperty("name", played.courseName)
                addProperty("path_name", played.course?.getAsJsonObject("course")?.strOf("path_name"))
            })
            add("round", JsonObject().apply {
                addProperty("total_of_putts", played.played.sumOf { it.putts ?: 0 })
                addProperty("total_of_strokes", played.played.sumOf { it.strokes })
                addProperty("share_id", played.shareId)
                addProperty("link", played.round.strOf("share_url").orEmpty())
            })
            hole?.let { add("hole", JsonObject().apply { addProperty("sequence", it) }) }
        })
    }
    val full = closed.filter { round -> round.holes.isNotEmpty() && round.holes.all { it.isPlayed } }
    return listOfNotNull(
        closed.groupBy { it.facilityId }.maxByOrNull { it.value.size }?.let { (_, atCourse) ->
            highlight("most_played_course_identity", atCourse.maxBy { it.startedAt }, atCourse.size, "rounds")
        },
        full.minByOrNull { r -> r.played.sumOf { it.strokes } }?.let { r -> highlight("best_gross_score", r, r.played.sumOf { it.strokes }, "strokes") },
        full.minByOrNull { r -> r.stats().intOf("net_score_stroke_play")!! }
            ?.let { r -> highlight("best_net_score", r, r.stats().intOf("net_score_stroke_play")!!, "strokes") },
        full.filter { r -> r.played.all { it.putts != null } }.minByOrNull { r -> r.played.sumOf { it.putts!! } }
            ?.let { r -> highlight("lowest_putt_score", r, r.played.sumOf { it.putts!! }, "putts") },
        closed.flatMap { r -> r.played.map { r to it } }.minByOrNull { (_, hole) -> hole.strokes - hole.par }
            ?.let { (r, hole) -> highlight("best_hole_ever", r, scoreName(hole.strokes - hole.par), "", hole.sequence) },
        closed.maxByOrNull { r -> percent(r.stats().intOf("total_of_gir")!!, r.played.size) ?: 0f }
            ?.let { r -> highlight("gir", r, percent(r.stats().intOf("total_of_gir")!!, r.played.size)!!.roundToInt(), "%") },
        closed.filter { it.stats().intOf("total_of_possible_fwh_holes")!! > 0 }
            .maxByOrNull { r -> r.stats().let { percent(it.intOf("total_of_fairways_hit")!!, it.intOf("total_of_possible_fwh_holes")!!)!! } }
            ?.let { r -> highlight("fairway_hit", r, r.stats().let { percent(it.intOf("total_of_fairways_hit")!!, it.intOf("total_of_possible_fwh_holes")!!)!! }.roundToInt(), "%") },
        closed.maxByOrNull { r -> longestStreak(r) }?.takeIf { longestStreak(it) > 0 }
            ?.let { r -> highlight("best_streak", r, longestStreak(r), "holes") },
        closed.mapNotNull { r -> minutesPlayed(r)?.let { r to it } }.minByOrNull { it.second }
            ?.let { (r, minutes) -> highlight("shortest_round", r, minutes, "min") },
        closed.flatMap { r -> r.shots().map { r to it } }.maxByOrNull { it.second.distance }
            ?.let { (r, shot) -> highlight("longest_distance", r, shot.distance.roundToInt(), "m", shot.holeSequence) },
    )
}

private fun scoreName(toPar: Int): String = when {
    toPar <= -3 -> "Albatross"
    toPar == -2 -> "Eagle"
    toPar == -1 -> "Birdie"
    toPar == 0 -> "Par"
    toPar == 1 -> "Bogey"
    else -> "+$toPar"
}

/** The most holes in a row played at par or better. */
private fun longestStreak(played: PlayedRound): Int =
    played.holes.fold(0 to 0) { (best, run), hole -> if (hole.isPlayed && hole.strokes <= hole.par) maxOf(best, run + 1) to run + 1 else best to 0 }.first

private fun minutesPlayed(played: PlayedRound): Long? = runCatching {
    java.time.Duration.between(OffsetDateTime.parse(played.startedAt), OffsetDateTime.parse(played.round.strOf("ended_at"))).toMinutes()
}.getOrNull()?.takeIf { it > 0 }

/** Lies a shot aimed at the fairway or green ends on target in. */
private val ON_TARGET = setOf("fairway", "green", "fringe", "in_hole")

private fun percent(part: Int, whole: Int): Float? = if (whole == 0) null else 100f * part / whole

private fun ratio(part: Int, whole: Int): Float? = if (whole == 0) null else part.toFloat() / whole

/** ComparisonStatisticsResponse.BenchmarkStatistics of [rounds] together; null figures where they have no holes for them. */
private fun benchmark(rounds: List<PlayedRound>): JsonObject {
    val stats = rounds.map { it.stats() }
    fun n(name: String) = stats.sumOf { it.intOf(name) ?: 0 }
    val holes = n("total_of_played_holes")
    val withPutts = n("total_of_holes_with_putts")
    return JsonObject().apply {
        addProperty("fairway_hit_percentage", percent(n("total_of_fairways_hit"), n("total_of_possible_fwh_holes")))
        addProperty("greens_in_regulation_percentage", percent(n("total_of_gir"), holes))
        addProperty("scrambling_percentage", percent(n("total_of_scrambling"), n("total_of_possible_scrambling")))
        addProperty("up_and_down_percentage", percent(n("total_of_up_and_downs"), n("total_of_possible_up_and_downs")))
        addProperty("putts_per_hole", ratio(n("total_of_putts"), withPutts))
        addProperty("putts_per_gir", ratio(n("total_of_putts_with_gir"), n("total_of_gir_with_putts")))
        addProperty("one_putt_percentage", percent(n("total_of_1_putts"), withPutts))
        addProperty("three_putt_percentage", percent(n("total_of_3_putts"), withPutts))
        addProperty("eagle_or_better_percentage", percent(n("total_of_holes_albatross_or_better") + n("total_of_holes_eagle_precise"), holes))
        addProperty("birdie_percentage", percent(n("total_of_holes_birdie"), holes))
        addProperty("par_percentage", percent(n("total_of_holes_par"), holes))
        addProperty("bogey_percentage", percent(n("total_of_holes_bogey"), holes))
        addProperty("double_bogey_percentage", percent(n("total_of_holes_2bogey_precise"), holes))
        addProperty("triple_bogey_or_worse_percentage", percent(n("total_of_holes_3bogey_or_worse"), holes))
        addProperty("penalties_per_hole", ratio(n("total_of_penalties"), holes))
    }
}
