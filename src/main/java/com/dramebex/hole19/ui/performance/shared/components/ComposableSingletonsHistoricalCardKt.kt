/*
 * Holds one composable lambda whose body draws nothing when invoked.
 */
package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHistoricalCardKt {
    // Empty composable content
    val lambda1937650512: @Composable () -> Unit = {}
}
