@file:JvmName("StatisticsRepositoryKt")

package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm
import com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm
import com.dramebex.hole19.data.network.models.response.premium.ClubStatisticsResponse
import com.dramebex.hole19.data.network.models.response.rounds.ComparisonStatisticsResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundStrokesGainedResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundStrokesGainedV4Response
import com.dramebex.hole19.data.network.models.response.rounds.toDomainLie
import com.dramebex.hole19.domain.performance.models.ClubStatsExpansion
import com.dramebex.hole19.domain.rounds.models.groups.OldRoundStrokesGained
import com.dramebex.hole19.domain.rounds.models.groups.RoundStrokesGained
import com.dramebex.hole19.domain.rounds.models.statistics.BenchmarkStatistics
import com.dramebex.hole19.domain.rounds.models.statistics.ClubStatistics
import com.dramebex.hole19.domain.rounds.models.statistics.RoundBenchmarkStatistics
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.club.GolfClubType

/**
 * Only Strokes has an API key. A new enum value needs its own case here.
 */
internal fun ClubStatsExpansion.getApiKey(): String = when (this) {
    ClubStatsExpansion.Strokes -> "strokes"
}

/**
 * Every field is copied by position with no conversion. Reordering these arguments could silently
 * move values between fields.
 */
internal fun ComparisonStatisticsResponse.BenchmarkStatistics.toBenchmarkStatistics(): BenchmarkStatistics =
    BenchmarkStatistics(
        fairwayHitPercentage,
        greensInRegulationPercentage, scramblingPercentage,
        upAndDownPercentage, puttsPerHole, puttsPerGir,
        onePuttPercentage, threePuttPercentage,
        eagleOrBetterPercentage, birdiePercentage,
        parPercentage, bogeyPercentage,
        doubleBogeyPercentage, tripleBogeyOrWorsePercentage,
        penaltiesPerHole,
    )

/**
 * The six-month average goes first and the handicap benchmark second. Both are built with the
 * mapper above.
 */
internal fun ComparisonStatisticsResponse.toRoundBenchmarkStatistics(): RoundBenchmarkStatistics =
    RoundBenchmarkStatistics(
        data.avg6MonthsStatistics.toBenchmarkStatistics(),
        data.hcpBenchmarkStatistics.toBenchmarkStatistics(),
    )

/**
 * The unit is not read from the response. The caller supplies it, and it is stored unchanged
 * beside the values.
 */
internal fun RoundStrokesGainedV4Response.toDomain(unit: DistanceUnit): OldRoundStrokesGained {
    // The lists keep response order, and an empty section gives an empty list.
    return OldRoundStrokesGained(
        benchmarkHandicap,
        unit,
        summary.toDomain(),
        holeStats.map { it.toDomain() },
        parStats.map { it.toDomain() },
        clubStats.map { it.toDomain() },
    )
}

/**
 * The four category totals come straight from the response summary, after the shot count and
 * overall total.
 */
private fun RoundStrokesGainedV4Response.Summary.toDomain() = OldRoundStrokesGained.StrokesGainedSummary(
    totalShots, totalStrokesGained, offTheTee, approachTheGreen, aroundTheGreen, putting,
)

/**
 * One entry per hole, copied in the order the response lists the holes.
 */
private fun RoundStrokesGainedV4Response.HoleStat.toDomain() = OldRoundStrokesGained.HoleStrokesGained(
    holeSequence, par, totalHoleDistance, totalStrokesGained,
)

/**
 * Groups strokes gained by par, with the number of holes and shots behind each figure.
 */
private fun RoundStrokesGainedV4Response.ParStat.toDomain() = OldRoundStrokesGained.ParStrokesGained(
    par, holesCount, totalShots, totalStrokesGained,
)

/**
 * Copies per-club totals and averages as the server computed them; nothing is recalculated here.
 */
private fun RoundStrokesGainedV4Response.ClubStat.toDomain() = OldRoundStrokesGained.ClubStrokesGained(
    clubName, totalStrokes, totalStrokesGained, averageStrokesGained,
)

/**
 * averageHandicap may be null; it is stored as the first column ahead of the percentages.
 */
internal fun BenchmarkStatistics.toBenchmarkStatisticsRealm(handicap: Float?): BenchmarkStatisticsRealm =
    BenchmarkStatisticsRealm(
        handicap, fairwayHitPercentage,
        greensInRegulationPercentage, scramblingPercentage,
        upAndDownPercentage, puttsPerHole, puttsPerGir,
        onePuttPercentage, threePuttPercentage, eagleOrBetterPercentage,
        birdiePercentage, parPercentage, bogeyPercentage,
        doubleBogeyPercentage, tripleBogeyOrWorsePercentage,
        penaltiesPerHole,
    )

/**
 * The result is a ClubStatisticRealm despite the function's name. Per-stroke data is not copied,
 * so it does not reach the stored record.
 */
internal fun ClubStatistics.toBenchmarkStatisticsRealm(): ClubStatisticRealm {
    val realm = ClubStatisticRealm()
    realm.name = name
    realm.abbreviation = abbreviation
    // The club type is stored as its key. toClubStats turns it back with GolfClubType.fromType.
    realm.clubType = clubType.key
    realm.avg = avg
    realm.max = max
    realm.totalStrokes = totalStrokes
    realm.accuracy = accuracy
    realm.alias = alias
    // This runs only after every field has been assigned, so the key it builds sees the final
    // values.
    realm.buildCompoundKey()
    return realm
}

/**
 * Each stroke keeps its own missing values. A null distance or lie stays null instead of
 * failing the whole club. A null stroke list yields a null list rather than an empty one, which
 * keeps "no data" distinct from "zero strokes".
 */
internal fun ClubStatisticsResponse.ClubStat.toClubStatistic(unit: DistanceUnit): ClubStatistics {
    // The response's category is turned into a club type the same way a stored key is.
    val type = GolfClubType.fromType(category)
    val strokeList = strokes?.map { stroke ->
        // The number is tagged with the caller's unit unchanged. For example, 152 becomes
        // Distance(152.0f, unit).
        ClubStatistics.Stroke(
            stroke.distance?.let { Distance(it, unit) },
            stroke.lie?.toDomainLie(),
            stroke.lateralDeviation,
        )
    }
    // strokeList goes last and may be null, keeping "no data" apart from an empty list.
    return ClubStatistics(name, abbreviation, alias, type, avg, max, accuracy, totalStrokes, strokeList)
}

/**
 * The stroke list is not passed, so the constructor's default applies. Strokes therefore don't
 * survive a round trip through ClubStatisticRealm.
 */
internal fun ClubStatisticRealm.toClubStats(): ClubStatistics {
    val type = GolfClubType.fromType(clubType)
    return ClubStatistics(name, abbreviation, alias, type, avg, max, accuracy, totalStrokes)
}

/**
 * In this shape the summary only supplies the tracked-shot count. The per-category figures come
 * from their own nested object.
 */
internal fun RoundStrokesGainedResponse.toDomain(): RoundStrokesGained {
    return RoundStrokesGained(
        summary.totalTrackedShots,
        holeStats.map { it.toDomain() },
        clubStats.map { it.toDomain() },
        shotCategoryStats.toDomain(),
    )
}

/**
 * Tracked and untracked strokes gained and shot counts are kept separately, together with the
 * hole's combined total.
 */
private fun RoundStrokesGainedResponse.HoleStat.toDomain() = RoundStrokesGained.HoleStrokesGained(
    holeSequence, par, totalHoleDistance, trackedStrokesGained, trackedShotCount,
    untrackedStrokesGained, untrackedShotCount, totalStrokesGained,
)

private fun RoundStrokesGainedResponse.ClubStat.toDomain() = RoundStrokesGained.ClubStrokesGained(
    clubName, totalStrokes, totalStrokesGained, averageStrokesGained,
)

/**
 * Each of the four categories goes through the ShotCategoryStat mapper below.
 */
private fun RoundStrokesGainedResponse.ShotCategoryStats.toDomain() = RoundStrokesGained.ShotCategoryStats(
    offTheTee.toDomain(), approachTheGreen.toDomain(), aroundTheGreen.toDomain(), putting.toDomain(),
)

private fun RoundStrokesGainedResponse.ShotCategoryStat.toDomain() = RoundStrokesGained.ShotCategoryStat(
    totalShots, totalStrokesGained,
)
