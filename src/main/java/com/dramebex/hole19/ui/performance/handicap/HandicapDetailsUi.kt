/*
 * Holds the handicap figures for the details screen, all nullable so an empty default exists
 * before data arrives, plus a flagged sample instance for preview-style display.
 */
package com.dramebex.hole19.ui.performance.handicap

import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import java.time.LocalDateTime

data class HandicapDetailsUi(
    val handicap: Float? = null,
    val scoreDifferential: Float? = null,
    val lastXRounds: Int? = null,
    val lastHcpRoundDate: LocalDateTime? = null,
    val isSampleData: Boolean = false
) {
    /**
     * Shows a dash when no handicap is known; otherwise formatting is left to GolfUtils.
     */
    fun formattedHandicap(): String =
        handicap?.let { hcp -> GolfUtils.toUserReadableHandicap(hcp) } ?: "-"

    companion object {
        /**
         * Sample sets isSampleData so callers can tell it from real data; its last round date
         * stays null.
         */
        val Sample: HandicapDetailsUi = HandicapDetailsUi(
            handicap = 2.9f,
            scoreDifferential = HistoricalDataUi.SCORE_DIFF_SAMPLE_VALUE,
            lastXRounds = 10,
            isSampleData = true
        )
    }
}
