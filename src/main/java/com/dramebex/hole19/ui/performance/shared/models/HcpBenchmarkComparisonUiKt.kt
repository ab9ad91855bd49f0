/*
 * Looks up handicap comparison rows by statistic type, returning the first matching row or null
 * when none exists.
 */
@file:JvmName("HcpBenchmarkComparisonUiKt")

package com.dramebex.hole19.ui.performance.shared.models

/**
 * Linear scan; if several rows share a type, later duplicates are ignored.
 */
fun List<HandicapComparisonRowUi>.findComparison(type: StatisticsRowType): HandicapComparisonRowUi? = firstOrNull { it.type == type }
/**
 * Each of these helpers only fixes the type passed to findComparison.
 */
fun List<HandicapComparisonRowUi>.fairwayHitComparison(): HandicapComparisonRowUi? = findComparison(type = StatisticsRowType.FAIRWAY_HIT)
fun List<HandicapComparisonRowUi>.girComparison(): HandicapComparisonRowUi? = findComparison(type = StatisticsRowType.GIR)
fun List<HandicapComparisonRowUi>.puttsPerHoleComparison(): HandicapComparisonRowUi? = findComparison(type = StatisticsRowType.PUTTS_PER_HOLE)
fun List<HandicapComparisonRowUi>.scramblingComparison(): HandicapComparisonRowUi? = findComparison(type = StatisticsRowType.SCRAMBLING)
fun List<HandicapComparisonRowUi>.upAndDownComparison(): HandicapComparisonRowUi? = findComparison(type = StatisticsRowType.UP_AND_DOWN)
