/*
 * Holds a handicap-score entry for one round; input mode, handicap-round flag and handicap system
 * are fixed body values, so data-class equals and copy ignore them.
 */
package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.domain.user.models.HandicapSystem
import hole19.sharedLegacy.domain.models.InputMode
import java.util.Date

data class NewHcpScoreData(
    val creationToken: String,
    val courseVersionId: Long,
    val roundDate: Date,
    val teeName: String,
    val scoreDifferential: Float,
    val adjustedGrossScore: Int
) {
    val inputMode = InputMode.HCP_SCORE
    val hcpRound: Boolean = true
    val handicapSystem = HandicapSystem.WHS
}
