/*
 * Models round-summary sections as a closed set of variants, each wrapping one game-area model
 * plus an optional highlighted insight. Because the interface is sealed, a `when` over it can
 * cover every variant without an else branch.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.ui.performance.gamebreakdown.models.ApproachGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoreDistributionDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ShortGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.TeeShotsGameArea
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardInsight

sealed interface GameAreaSection {
    /**
     * Every variant overrides this with a null default, so callers can read it without checking
     * the variant, and a section can be built from its data alone.
     */
    val insight: StatisticsCardInsight.Highlighted?

    data class TeeShots(
        val data: TeeShotsGameArea,
        override val insight: StatisticsCardInsight.Highlighted? = null,
    ): GameAreaSection

    data class Approach(
        val data: ApproachGameArea,
        override val insight: StatisticsCardInsight.Highlighted? = null,
    ): GameAreaSection

    data class ShortGame(
        val data: ShortGameArea,
        override val insight: StatisticsCardInsight.Highlighted? = null,
    ): GameAreaSection

    data class Putting(
        val data: PuttingGameArea,
        override val insight: StatisticsCardInsight.Highlighted? = null,
    ): GameAreaSection

    /**
     * Scoring is the only variant with an extra nullable String beside its data.
     */
    data class Scoring(
        val data: ScoreDistributionDataUi,
        val value: String?,
        override val insight: StatisticsCardInsight.Highlighted? = null,
    ): GameAreaSection
}
