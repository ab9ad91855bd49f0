/*
 * Pairs an access flag with benchmark comparison statistics, which may be null.
 */
package com.dramebex.hole19.ui.performance.shared.models

data class HcpBenchmarkComparisonUiState(
    val hasAccess: Boolean,
    val statistics: HcpBenchmarkComparisonUi?,
)
