/*
 * Holds one composable lambda that draws HandicapComparisonLabel for a fairway-hit row.
 */
package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.runtime.Composable
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType

internal object ComposableSingletonsHandicapComparisonLabelKt {
    /**
     * handicapAverage is null while scratchAverage is 65 and value is 70, so the label receives
     * only one of its two averages.
     */
    val lambda1957060834: @Composable () -> Unit = {
        HandicapComparisonLabel(
            comparison = HandicapComparisonRowUi(
                statisticsRowType = StatisticsRowType.FAIRWAY_HIT,
                value = 70f,
                handicapAverage = null,
                scratchAverage = 65f,
            ),
        )
    }
}
