/*
 * Holds one shared composable lambda that draws FeatureComparisonHeader as an item inside a lazy
 * list scope.
 */
package com.dramebex.hole19.ui.premium.intelligence

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$IntelligencePaywallActivityKt` {
    internal val `lambda$_822019018`: @Composable LazyItemScope.() -> Unit = { FeatureComparisonHeader() }
}
