/*
 * Renders one row of a lazy feature-comparison list, picking the entry by index from the list
 * given at construction.
 */
package com.dramebex.hole19.ui.premium.intelligence

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class FeatureComparisonItem(
    private val items: List<IntelligenceFeatureComparison>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or this lookup throws.
        val item = items[index]
        FeatureRow(stringResource(item.titleResId), item.premiumTier)
    }
}
