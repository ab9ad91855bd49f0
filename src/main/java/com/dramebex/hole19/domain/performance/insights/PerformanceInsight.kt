/*
 * One metric comparison result: its kind, actual value, reference used, opportunity-weighted
 * delta, optional strokes lost and text variation.
 */
package com.dramebex.hole19.domain.performance.insights

data class PerformanceInsight(
    val metric:               InsightMetric,
    val kind:                 InsightKind,
    val actualValue:          Float,
    val referenceType:        ReferenceType,
    val strokesLost:          Float?,
    val adjustedDelta:        Float,
    val textVariation:        InsightTextVariation = InsightTextVariation.V1
)
