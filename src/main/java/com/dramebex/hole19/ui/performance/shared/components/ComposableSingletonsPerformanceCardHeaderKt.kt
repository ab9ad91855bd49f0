/*
 * Holds one composable lambda that draws PerformanceCardHeader with a title, the main value "85.3"
 * and two trailing text labels.
 */
package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPerformanceCardHeaderKt {
    val lambda307795974: @Composable () -> Unit = {
        PerformanceCardHeader(
            title = "Average Score",
            mainValue = "85.3",
            afterValue = "Last Round",
            badgeAfter = "12-Month Average",
        )
    }
}
