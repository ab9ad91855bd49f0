/*
 * Maps an InsightKind and an InsightTextVariation to one string resource id. The kind picks one of
 * the four InsightTextVariationResources sets held here, and that set's resolve then picks the
 * variant.
 */
package com.dramebex.hole19.ui.performance.insights

import androidx.annotation.StringRes

import com.dramebex.hole19.domain.performance.insights.InsightKind
import com.dramebex.hole19.domain.performance.insights.InsightTextVariation

data class InsightKindResources(
    val improvementLast3VsHistorical: InsightTextVariationResources,
    val regressionLast3VsHistorical: InsightTextVariationResources,
    val belowHistoricalVsBenchmark: InsightTextVariationResources,
    val aboveHistoricalVsBenchmark: InsightTextVariationResources
) {
    /**
     * The when has no else branch, so a new InsightKind value will not compile until it has its
     * own set and a branch here.
     */
    @StringRes
    fun resolve(
        kind: InsightKind,
        variation: InsightTextVariation
    ): Int = when (kind) {
        InsightKind.IMPROVEMENT_LAST3_VS_HISTORICAL -> improvementLast3VsHistorical.resolve(variation)
        InsightKind.REGRESSION_LAST3_VS_HISTORICAL -> regressionLast3VsHistorical.resolve(variation)
        InsightKind.BELOW_HISTORICAL_VS_BENCHMARK -> belowHistoricalVsBenchmark.resolve(variation)
        InsightKind.ABOVE_HISTORICAL_VS_BENCHMARK -> aboveHistoricalVsBenchmark.resolve(variation)
    }
}
