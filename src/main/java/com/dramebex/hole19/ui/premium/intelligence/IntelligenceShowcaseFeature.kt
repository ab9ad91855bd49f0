package com.dramebex.hole19.ui.premium.intelligence

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * Intelligence features a screen can showcase on the paywall's first page: the club statistics
 * charts. Serializable (as an enum), so it travels in the paywall's intent extras.
 */
enum class IntelligenceShowcaseFeature(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val paywallImage: Int,
) {
    DISTRIBUTION_CHART(
        R.string.intelligence_showcase_distributionChartTitle,
        R.string.intelligence_showcase_distributionChartDescription,
        R.drawable.bg_intelligence_distribution_chart,
    ),
    DISPERSION_CHART(
        R.string.intelligence_showcase_dispersionChartTitle,
        R.string.intelligence_showcase_dispersionChartDescription,
        R.drawable.bg_intelligence_dispersion_chart,
    ),
}
