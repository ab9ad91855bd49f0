package com.dramebex.hole19.domain.rounds.models

import android.os.Parcelable
import hole19.sharedLegacy.domain.models.InputMode
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * The statistics of one played round: the totals of its played holes, which the performance
 * screens add up over many rounds.
 */
@Parcelize
data class RoundStatistics(
    val roundData: RoundData,
    val totalPlayedHoles: Int,
    val totalStrokes: Int,
    val totalPenalties: Int,
    val totalHolesEagleOrBetter: Int,
    val totalHolesBirdie: Int,
    val totalHolesPar: Int,
    val totalHolesBogey: Int,
    val totalHoles2Bogey: Int,
    val totalHoles3BogeyOrWorse: Int,
    val totalPlayedHolesPar3: Int,
    val totalPlayedHolesPar4: Int,
    val totalPlayedHolesPar5: Int,
    val totalStrokesPar3: Int,
    val totalStrokesPar4: Int,
    val totalStrokesPar5: Int,
    val totalPossibleFWHoles: Int,
    val totalFairwaysHit: Int,
    val totalFairwaysLeft: Int,
    val totalFairwaysRight: Int,
    val totalFairwaysOther: Int,
    val totalGir: Int,
    val totalPutts: Int,
    val totalHolesWithPutts: Int,
    val totalPuttsWithGir: Int,
    val totalGirWithPutts: Int,
    val total1PuttHoles: Int,
    val total3PuttHoles: Int,
    val totalUpAndDown: Int,
    val totalPossibleUpAndDown: Int,
    val totalScrambling: Int,
    val totalPossibleScrambling: Int,
    val totalSandSaves: Int,
    val totalPossibleSandSaves: Int,
    val totalScratchedHoles: Int = 0,
) : Parcelable {

    val totalHoles2BogeyOrWorse: Int
        get() = totalHoles2Bogey + totalHoles3BogeyOrWorse

    /**
     * What the round was: when and where it was played, how it was scored and its score.
     */
    @Parcelize
    data class RoundData(
        val publicId: String,
        val roundDate: LocalDateTime,
        val courseName: String,
        val inputMode: InputMode,
        val differenceToPar: Int,
        val scoreDifferential: Float?,
        val isValidForWHS: Boolean,
    ) : Parcelable
}
