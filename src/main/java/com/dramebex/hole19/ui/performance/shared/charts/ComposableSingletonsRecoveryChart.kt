/*
 * Holds two composable lambdas that render RecoveryChart, one overriding size and one overriding
 * strokeWidth.
 */
package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$RecoveryChartKt` {

    /**
     * Only the size is set, at 147 by 147.
     */
    internal val `lambda$1906292101`: @Composable () -> Unit = {
        RecoveryChart(size = Size(147.0f, 147.0f))
    }

    internal val `lambda$-831739816`: @Composable () -> Unit = {
        RecoveryChart(strokeWidth = 17.dp)
    }
}
