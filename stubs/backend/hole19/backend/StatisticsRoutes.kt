/*
 * Part of the backend stand-in (see Backend.kt): the signed-in player's statistics, worked out
 * from the played rounds of BackendStore.rounds (PlayedRounds.kt): the comparison statistics
 * (UserAPIV3 users/me/comparison_statistics, ComparisonStatisticsResponse: the player's last six
 * months beside the rounds of all players of that handicap) and the player's figures on each hole
 * of a course (UserAPIV2 users/me/stats/course_hole_by_hole/{course_id}, UserCourseStatsResponse).
 */
package hole19.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import kotlin.math.roundToInt

internal fun Backend.statisticsRoutes() {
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
                    add(JsonObject().apply {
                        addProperty("sequence", sequence)
                        addProperty("total_of_played_holes", played.size)
                        addProperty("total_of_gir", gir)
                        addProperty("percent_of_gir", percent(gir, played.size) ?: 0f)
                        addProperty("total_of_possible_fwh_holes", fairways.size)
                        for ((side, key) in listOf("hit" to "hit", "left" to "left", "right" to "right")) {
                            addProperty("total_of_fairways_$key", fairways.count { it == side })
                            addProperty("percent_of_fairways_$key", percent(fairways.count { it == side }, fairways.size) ?: 0f)
                        }
                    })
                }
            })
        })
    }
}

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
