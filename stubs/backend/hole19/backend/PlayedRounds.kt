/*
 * Part of the backend stand-in (see Backend.kt): what the server works out from a played round
 * (BackendStore.rounds, in the RoundDownloadResponse shape) and the course version it was played
 * on (BackendStore.courses, CourseVersionResponse): each hole's par, stroke index and score on the
 * round's tee, the round's statistics (RoundStatsResponse) and its header (RoundHeaderResponse),
 * as the played-round, statistics and round-header routes answer them.
 */
package hole19.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/** One hole of a played round on its tee: the course's par, stroke index and length, and the player's score (or null). */
internal class PlayedHole(val sequence: Int, val par: Int, val strokeIndex: Int, val distance: Float, val score: JsonObject?) {
    val strokes: Int get() = score?.intOf("total_of_strokes") ?: 0
    val scratched: Boolean get() = score?.boolOf("scratched") == true
    val isPlayed: Boolean get() = strokes > 0 && !scratched
    val putts: Int? get() = score?.intOf("total_of_putts")
    fun flag(name: String): Boolean? = score?.boolOf(name)
}

/**
 * One tracked shot of a round: its club, the distance it went and, where the hole's green is known, how far its end lies
 * beside the line from its start to the green centre (right of the line positive) and how far its start and end lie from
 * that centre, in metres, and the lie it ended in.
 */
internal class PlayedShot(
    val roundShareId: String, val holeSequence: Int, val clubId: Int?, val distance: Float, val lateralDeviation: Float?,
    val startToGreen: Float?, val endToGreen: Float?, val lie: String?, val putts: Int?,
)

/**
 * A played round of the store with its course version (null when the store has none of that version) and the name of
 * the course's facility.
 */
internal class PlayedRound(val summary: JsonObject, val course: JsonObject?, facilityName: String?) {
    val round: JsonObject = summary.getAsJsonObject("current_user_round")
    val group: JsonObject = summary.getAsJsonObject("round_group")
    val shareId: String = round.strOf("share_id")!!
    val userPublicId: String? = round.getAsJsonObject("user")?.strOf("public_id")
    val courseIdentity: JsonObject? = course?.getAsJsonObject("course")?.getAsJsonObject("course_identity")
    val facilityId: String? = courseIdentity?.strOf("public_id")
    val coursePublicId: String? = group.getAsJsonObject("course")?.strOf("public_id")
    val courseName: String = courseIdentity?.strOf("name") ?: facilityName ?: course?.getAsJsonObject("course")?.strOf("path_name").orEmpty()
    val startedAt: String = round.strOf("started_at").orEmpty()
    val isClosed: Boolean get() = round.strOf("ended_at") != null

    val tee: JsonObject? = course?.getAsJsonArray("tees")?.map { it.asJsonObject }
        ?.let { tees -> tees.firstOrNull { it.strOf("name") == round.strOf("tee_name") } ?: tees.firstOrNull() }

    val holes: List<PlayedHole> = run {
        val scores = round.getAsJsonArray("hole_scores")?.map { it.asJsonObject }.orEmpty().associateBy { it.intOf("sequence") }
        tee?.getAsJsonArray("holes")?.map { it.asJsonObject }.orEmpty().sortedBy { it.intOf("sequence") }.map { hole ->
            val sequence = hole.intOf("sequence")!!
            PlayedHole(sequence, hole.intOf("par") ?: 0, hole.intOf("stroke_index") ?: sequence, hole["distance"]?.asFloat ?: 0f, scores[sequence])
        }
    }

    val played: List<PlayedHole> get() = holes.filter { it.isPlayed }

    /** The shots tracked on each hole (advanced input), in order. */
    fun shots(): List<PlayedShot> {
        val greens = course?.getAsJsonArray("holes")?.map { it.asJsonObject }.orEmpty()
            .associate { it.intOf("sequence") to it.getAsJsonObject("green_center") }
        return holes.flatMap { hole ->
            hole.score?.getAsJsonArray("strokes")?.map { it.asJsonObject }.orEmpty().map { stroke ->
                val start = Point(stroke["start_latitude"].asDouble, stroke["start_longitude"].asDouble)
                val end = Point(stroke["latitude"].asDouble, stroke["longitude"].asDouble)
                val green = greens[hole.sequence]?.let { Point(it["latitude"].asDouble, it["longitude"].asDouble) }
                PlayedShot(
                    shareId, hole.sequence, stroke.intOf("club_id"), start.metresTo(end), green?.let { start.sideOffset(it, end) },
                    green?.let { start.metresTo(it) }, green?.let { end.metresTo(it) },
                    stroke.strOf("lie_name") ?: stroke.strOf("lie"), stroke.intOf("total_of_putts"),
                )
            }
        }
    }

    private val playingHandicap: Int get() = round.intOf("playing_handicap") ?: 0

    /** The strokes the player receives on [hole] from the playing handicap, by stroke index. */
    fun strokesReceived(hole: PlayedHole): Int {
        val count = holes.size.coerceAtLeast(1)
        return playingHandicap / count + if (hole.strokeIndex <= playingHandicap % count) 1 else 0
    }

    /** The round's statistics, as RoundStatsResponse. */
    fun stats(): JsonObject = JsonObject().apply {
        val played = played
        fun byPar(par: Int) = played.filter { it.par == par }
        fun toPar(hole: PlayedHole) = hole.strokes - hole.par
        addProperty("total_of_players", 1 + (summary.getAsJsonArray("other_players_rounds")?.size() ?: 0))
        addProperty("total_of_played_holes", played.size)
        for (par in 3..5) {
            addProperty("total_of_played_holes_par$par", byPar(par).size)
            addProperty("total_of_strokes_par$par", byPar(par).sumOf { it.strokes })
        }
        addProperty("total_par_of_played_holes", played.sumOf { it.par })
        addProperty("total_of_strokes", played.sumOf { it.strokes })
        addProperty("total_of_penalties", played.sumOf { it.score?.intOf("total_of_penalties") ?: 0 })
        addProperty("total_of_holes_albatross_or_better", played.count { toPar(it) <= -3 })
        addProperty("total_of_holes_eagle_precise", played.count { toPar(it) == -2 })
        addProperty("total_of_holes_birdie", played.count { toPar(it) == -1 })
        addProperty("total_of_holes_par", played.count { toPar(it) == 0 })
        addProperty("total_of_holes_bogey", played.count { toPar(it) == 1 })
        addProperty("total_of_holes_2bogey_precise", played.count { toPar(it) == 2 })
        addProperty("total_of_holes_3bogey_or_worse", played.count { toPar(it) >= 3 })
        addProperty("total_of_scratched_holes", holes.count { it.scratched })
        val fairways = played.filter { it.par > 3 }.mapNotNull { it.score?.strOf("fairway_hit") }
        addProperty("total_of_possible_fwh_holes", fairways.size)
        addProperty("total_of_fairways_hit", fairways.count { it == "hit" })
        addProperty("total_of_fairways_left", fairways.count { it == "left" })
        addProperty("total_of_fairways_right", fairways.count { it == "right" })
        addProperty("total_of_fairways_other", fairways.count { it == "other" })
        val gir = played.filter { it.flag("green_in_regulation") == true }
        addProperty("total_of_gir", gir.size)
        addProperty("total_of_gir_scratched", holes.count { it.scratched && it.flag("green_in_regulation") == true })
        addProperty("total_of_gir_with_putts", gir.count { it.putts != null })
        addProperty("total_of_putts_with_gir", gir.sumOf { it.putts ?: 0 })
        val withPutts = played.filter { it.putts != null }
        addProperty("total_of_putts", withPutts.sumOf { it.putts!! })
        addProperty("total_of_holes_with_putts", withPutts.size)
        addProperty("total_of_1_putts", withPutts.count { it.putts == 1 })
        addProperty("total_of_2_putts", withPutts.count { it.putts == 2 })
        addProperty("total_of_3_putts", withPutts.count { it.putts!! >= 3 })
        for ((total, possible, flag) in listOf(
            Triple("total_of_scrambling", "total_of_possible_scrambling", "scrambling"),
            Triple("total_of_up_and_downs", "total_of_possible_up_and_downs", "up_and_down"),
            Triple("total_of_sand_saves", "total_of_possible_sand_saves", "sand_saves"),
        )) {
            addProperty(total, played.count { it.flag(flag) == true })
            addProperty(possible, played.count { it.flag(flag) != null })
        }
        addProperty("gross_score_stableford", played.sumOf { max(0, 2 + it.par - it.strokes) })
        addProperty("net_score_stableford", played.sumOf { max(0, 2 + it.par + strokesReceived(it) - it.strokes) })
        addProperty("net_score_stroke_play", played.sumOf { it.strokes - strokesReceived(it) })
        val adjustedGross = adjustedGrossScore()
        addProperty("score_differential_adjusted_gross_score", adjustedGross)
        addProperty("score_differential", scoreDifferential(adjustedGross))
    }

    /** WHS adjusted gross score of a round with every hole played: each hole at most a net double bogey. */
    private fun adjustedGrossScore(): Int? =
        if (holes.isEmpty() || holes.any { !it.isPlayed }) null
        else holes.sumOf { min(it.strokes, it.par + 2 + strokesReceived(it)) }

    /** WHS score differential, (113 / slope) × (adjusted gross score − course rating), to one decimal. */
    private fun scoreDifferential(adjustedGross: Int?): Float? {
        val rating = tee?.get("course_rating")?.asDouble ?: return null
        val slope = tee["slope_rating"]?.asDouble?.takeIf { it > 0 } ?: return null
        if (adjustedGross == null || holes.size != 18) return null
        return BigDecimal(113 / slope * (adjustedGross - rating)).setScale(1, RoundingMode.HALF_UP).toFloat()
    }

    /** The round's header, as RoundHeaderResponse (rounds/headers). */
    fun header(): JsonObject = JsonObject().apply {
        addProperty("round_id", round.longOf("id"))
        add("round_group", JsonObject().apply {
            listOf("id", "creation_token", "name", "start_type").forEach { add(it, group[it]) }
            addProperty("status", if (isClosed) "closed" else group.strOf("status") ?: "started")
        })
        add("course_version", course?.let { version ->
            JsonObject().apply { listOf("id", "latitude", "longitude", "course").forEach { add(it, version[it]) } }
        })
        addProperty("course_name", courseName)
        addProperty("course_par", holes.sumOf { it.par })
        addProperty("course_holes_count", holes.size)
        addProperty("started_at", round.strOf("started_at"))
        addProperty("ended_at", round.strOf("ended_at"))
        addProperty("updated_at", headerTime(round.strOf("updated_at") ?: round.strOf("ended_at") ?: startedAt))
        addProperty("share_id", shareId)
        addProperty("status", if (isClosed) "closed" else "started")
        listOf("input_mode", "scoring_mode", "handicap", "playing_handicap", "hcp_round", "starting_hole", "exclude_from_stats")
            .forEach { name -> round[name]?.let { add(name, it) } }
        group["multiplayer_game_mode"]?.let { add("multiplayer_game_mode", it) }
        group["handicap_percentage"]?.let { add("handicap_percentage", it) }
        add("stats", stats())
    }
}

/** The played rounds of the store, with their course versions; those of [userPublicId] when given. */
internal fun BackendStore.roundsInFull(userPublicId: String? = null): List<PlayedRound> =
    rounds.map { summary ->
        val version = summary.getAsJsonObject("current_user_round").strOf("course_version_public_id")
            ?: summary.getAsJsonObject("round_group").getAsJsonObject("course")?.strOf("course_version_public_id")
        val course = courses.lastOrNull { it.strOf("id") == version }
        val facility = course?.getAsJsonObject("course")?.getAsJsonObject("course_identity")?.strOf("public_id")
        PlayedRound(summary, course, facilities.firstOrNull { it.strOf("public_id") == facility }?.strOf("name"))
    }.filter { userPublicId == null || it.userPublicId == userPublicId }

/** A point on the ground; distances on a local flat projection, which holds over a golf hole. */
private class Point(val latitude: Double, val longitude: Double) {
    private fun xy(origin: Point): Pair<Double, Double> =
        Pair(Math.toRadians(longitude - origin.longitude) * EARTH_RADIUS * cos(Math.toRadians(origin.latitude)),
            Math.toRadians(latitude - origin.latitude) * EARTH_RADIUS)

    fun metresTo(other: Point): Float = other.xy(this).let { (x, y) -> hypot(x, y).toFloat() }

    /** How far [end] lies beside the line from here to [target]: right of it positive. */
    fun sideOffset(target: Point, end: Point): Float? {
        val (tx, ty) = target.xy(this)
        val (ex, ey) = end.xy(this)
        val length = hypot(tx, ty).takeIf { it > 0 } ?: return null
        return ((tx * ey - ty * ex) / -length).toFloat()
    }
}

private const val EARTH_RADIUS = 6_371_000.0

/** The round headers' updated_at form: ISO 8601 with microseconds, in UTC, no zone. */
private val headerTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")

internal fun headerTime(value: String): String =
    runCatching { OffsetDateTime.parse(value).withOffsetSameInstant(ZoneOffset.UTC).format(headerTimeFormat) }.getOrDefault(value)

internal fun JsonObject.strOf(name: String): String? = get(name)?.takeUnless(JsonElement::isJsonNull)?.asString
internal fun JsonObject.intOf(name: String): Int? = get(name)?.takeUnless(JsonElement::isJsonNull)?.asInt
internal fun JsonObject.longOf(name: String): Long? = get(name)?.takeUnless(JsonElement::isJsonNull)?.asLong
internal fun JsonObject.boolOf(name: String): Boolean? = get(name)?.takeUnless(JsonElement::isJsonNull)?.asBoolean
