package com.dramebex.hole19.ui.performance.scoring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dramebex.hole19.analytics.PerformanceFilterFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.performance.filters.FiltersActivity
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent

@AndroidEntryPoint
class ScoringDetailsActivity : Hilt_ScoringDetailsActivity() {

    companion object {
        /**
         * The extras bundle is empty, so this screen takes no arguments from the caller.
         */
        fun buildIntent(context: Context) =
            Intent(context, ScoringDetailsActivity::class.java).apply {
                putExtras(
                    bundleOf()
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            ScoringDetailsScreen(
                onBackClick = { finish() },
                onPremiumButtonClick = { tier ->
                    if (tier.isIntelligence()) {
                        startActivity(
                            IntelligencePaywallActivity.buildIntent(
                                this,
                                PremiumFromScreen.PERFORMANCE_SCORING,
                            )
                        )
                    } else {
                        startActivity(
                            ProPaywallActivity.buildIntent(
                                this,
                                PremiumFeature.OVERALL_STATISTICS,
                                PremiumFromScreen.PERFORMANCE_SCORING,
                            )
                        )
                    }
                },
                onFilterClick = { hasAccess ->
                    if (hasAccess) {
                        startActivity(
                            FiltersActivity.buildIntent(
                                this,
                                PerformanceFilterFromScreen.SCORING,
                            )
                        )
                    } else {
                        startActivity(
                            ProPaywallActivity.buildIntent(
                                this,
                                PremiumFeature.STATS_FILTER,
                                PremiumFromScreen.PERFORMANCE_SCORING,
                            )
                        )
                    }
                },
            )
        }
    }
}
