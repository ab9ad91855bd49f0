/*
 * Turns a list of domain statistics plus handicap comparison rows into a GameBreakdownCell. Rows
 * are indexed by type, then the statistics are folded into an empty cell. Each recognised
 * statistic replaces its slot, together with the comparison row of its matching type. The
 * short-game slot takes either up-and-down or scrambling, chosen from the average handicap index,
 * and the other kind is ignored.
 */
package com.dramebex.hole19.ui.performance.home.models

import com.dramebex.hole19.domain.statistics.models.DrivingAccuracyStatisticData
import com.dramebex.hole19.domain.statistics.models.GreensInRegulationStatisticData
import com.dramebex.hole19.domain.statistics.models.OverallStatisticData
import com.dramebex.hole19.domain.statistics.models.PuttingStatisticData
import com.dramebex.hole19.domain.statistics.models.ScramblingStatisticData
import com.dramebex.hole19.domain.statistics.models.UpAndDownStatisticData
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils

/**
 * An empty list returns the default cell. If two statistics of the same kind appear, the later one
 * wins because each copy overwrites the slot.
 */
internal fun List<OverallStatisticData>.toGameBreakdownCell(
    comparisonRows: List<HandicapComparisonRowUi>,
    avgIndex: Float?,
): GameBreakdownCell {
    // associateBy keeps the last row for a duplicated type. A type with no row looks up as null,
    // which leaves that stat without a comparison.
    val byType = comparisonRows.associateBy { it.type }
    // Only the statistic matching this choice reaches the short-game slot. The other kind falls to
    // the else branch and leaves the accumulator unchanged.
    val shortGameType = when {
        GolfUtils.isHighHandicap(avgIndex) -> StatisticsRowType.UP_AND_DOWN
        else -> StatisticsRowType.SCRAMBLING
    }
    return fold(GameBreakdownCell()) { acc, stat ->
        when (stat) {
            is DrivingAccuracyStatisticData -> acc.copy(
                drivingAccuracy = stat.toGameBreakdownStat(byType[StatisticsRowType.FAIRWAY_HIT]),
            )

            is GreensInRegulationStatisticData -> acc.copy(
                greensInRegulation = stat.toGameBreakdownStat(byType[StatisticsRowType.GIR]),
            )

            is UpAndDownStatisticData if shortGameType == StatisticsRowType.UP_AND_DOWN -> acc.copy(
                shortGame = acc.shortGame.copy(
                    stat = stat.toGameBreakdownStat(byType[StatisticsRowType.UP_AND_DOWN]),
                    statType = StatisticsRowType.UP_AND_DOWN,
                ),
            )

            is ScramblingStatisticData if shortGameType == StatisticsRowType.SCRAMBLING -> acc.copy(
                shortGame = acc.shortGame.copy(
                    stat = stat.toGameBreakdownStat(byType[StatisticsRowType.SCRAMBLING]),
                    statType = StatisticsRowType.SCRAMBLING,
                ),
            )

            is PuttingStatisticData -> acc.copy(
                putting = stat.toGameBreakdownStat(byType[StatisticsRowType.PUTTS_PER_HOLE]),
            )

            else -> acc
        }
    }
}

/**
 * Copies the display value unchanged. ui defaults to null, so a call without a row yields a stat
 * with no comparison.
 */
internal fun OverallStatisticData.toGameBreakdownStat(ui: HandicapComparisonRowUi? = null) =
    GameBreakdownStat(
        value = value,
        comparisonRow = ui,
    )
