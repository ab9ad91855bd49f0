/*
 * Builds the statistics of one played round, either from the totals the server stored on the
 * round's metadata row or from the holes of the user's round in a round group.
 */
package com.dramebex.hole19.domain.rounds.mappers

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import hole19.core.utils.toLocalDateTime
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.rounds.Fairways

/**
 * The server's totals as stored on the row. A round without a public id or a start date has no
 * statistics (null).
 */
fun RoundMetadataRealm.toRoundStatistics(): RoundStatistics? {
    if (publicId == null || startedAt == null) return null
    return roundStatistics
}

/**
 * Counted over the played holes of the user's round. A scratched hole counts as played (with its
 * capped score) but keeps no other stats. A round without a public id or a start date has no
 * statistics (null).
 */
fun RoundGroup.toRoundStatistics(): RoundStatistics? {
    val round = userRound
    val publicId = round.publicId ?: return null
    val startedAt = round.startedAt ?: return null
    val played = round.playedHoles()
    val kept = played.filterNot { it.scratched }

    fun List<Hole.Full>.ofPar(par: Int) = filter { it.par == par }
    fun List<Hole.Full>.withPar(par: Int) = filter { it.par >= par }
    val withPutts = kept.filter { it.putts > 0 }
    val girWithPutts = withPutts.filter { it.gir }

    return RoundStatistics(
        roundData = RoundStatistics.RoundData(
            publicId = publicId,
            roundDate = startedAt.toLocalDateTime(),
            courseName = courseVersion.getCourseFullName(),
            inputMode = inputMode,
            differenceToPar = round.strokePlayGrossToPar(),
            scoreDifferential = round.scoreDifferential,
            isValidForWHS = round.isValidForWHS(),
        ),
        totalPlayedHoles = played.size,
        totalStrokes = played.sumOf { it.strokes },
        totalPenalties = kept.sumOf { it.penalties },
        totalHolesEagleOrBetter = played.count { it.differenceToPar <= -2 },
        totalHolesBirdie = played.count { it.differenceToPar == -1 },
        totalHolesPar = played.count { it.differenceToPar == 0 },
        totalHolesBogey = played.count { it.differenceToPar == 1 },
        totalHoles2Bogey = played.count { it.differenceToPar == 2 },
        totalHoles3BogeyOrWorse = played.count { it.differenceToPar >= 3 },
        totalPlayedHolesPar3 = played.ofPar(3).size,
        totalPlayedHolesPar4 = played.ofPar(4).size,
        totalPlayedHolesPar5 = played.withPar(5).size,
        totalStrokesPar3 = played.ofPar(3).sumOf { it.strokes },
        totalStrokesPar4 = played.ofPar(4).sumOf { it.strokes },
        totalStrokesPar5 = played.withPar(5).sumOf { it.strokes },
        // fairways only count on par 4 and longer holes
        totalPossibleFWHoles = kept.withPar(4).size,
        totalFairwaysHit = kept.count { it.fairways == Fairways.HIT },
        totalFairwaysLeft = kept.count { it.fairways == Fairways.LEFT },
        totalFairwaysRight = kept.count { it.fairways == Fairways.RIGHT },
        totalFairwaysOther = kept.count { it.fairways == Fairways.OTHER },
        totalGir = kept.count { it.gir },
        totalPutts = kept.sumOf { it.putts },
        totalHolesWithPutts = withPutts.size,
        totalPuttsWithGir = girWithPutts.sumOf { it.putts },
        totalGirWithPutts = girWithPutts.size,
        total1PuttHoles = withPutts.count { it.putts == 1 },
        total3PuttHoles = withPutts.count { it.putts >= 3 },
        totalUpAndDown = kept.count { it.upAndDown },
        totalPossibleUpAndDown = kept.count { it.possibleUpAndDown },
        // a scramble is par or better after missing the green in regulation
        totalScrambling = kept.count { it.scrambling },
        totalPossibleScrambling = kept.count { !it.gir },
        totalSandSaves = kept.count { it.sandSaves },
        totalPossibleSandSaves = kept.count { it.sandShots > 0 },
        totalScratchedHoles = played.size - kept.size,
    )
}
