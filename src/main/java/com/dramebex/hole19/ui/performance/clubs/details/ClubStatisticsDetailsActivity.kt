package com.dramebex.hole19.ui.performance.clubs.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.PerformanceFilterFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.performance.filters.FiltersActivity
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent

@AndroidEntryPoint
class ClubStatisticsDetailsActivity : Hilt_ClubStatisticsDetailsActivity() {

    companion object {
        /**
         * buildIntent writes this key, and it is read back both from the intent and through
         * getStartingClub, so all three must stay in step.
         */
        const val EXTRA_STARTING_CLUB = "extra_startingClub"

        /**
         * A null club is still put in the extras and reads back as null.
         */
        fun buildIntent(context: Context, startingClub: String? = null): Intent =
            Intent(
                context,
                ClubStatisticsDetailsActivity::class.java
            ).putExtras(
                bundleOf(
                    EXTRA_STARTING_CLUB to startingClub,
                )
            )

        /**
         * Returns null when the extra is absent.
         */
        fun getStartingClub(savedStateHandle: SavedStateHandle): String? =
            savedStateHandle[EXTRA_STARTING_CLUB]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            // Back only finishes this activity, and showcase features open the intelligence
            // paywall.
            ClubStatisticsDetailScreen(
                onBack = { finish() },
                startingClub = intent.getStringExtra(EXTRA_STARTING_CLUB),
                onFiltersOrPaywall = { navigateToFilters ->
                    startActivity(
                        if (navigateToFilters) {
                            // A true flag opens filters, tagged as opened from club details.
                            FiltersActivity.buildIntent(
                                context = this,
                                fromScreen = PerformanceFilterFromScreen.CLUB_DETAILS,
                            )
                        } else {
                            // A false flag opens the pro paywall for the stats filter instead.
                            ProPaywallActivity.buildIntent(
                                context = this,
                                premiumFeature = PremiumFeature.STATS_FILTER,
                                fromScreen = PremiumFromScreen.PERFORMANCE_CLUBS,
                            )
                        },
                    )
                },
                onShowcase = { feature ->
                    startActivity(
                        IntelligencePaywallActivity.buildIntent(
                            context = this,
                            fromScreen = PremiumFromScreen.CLUB_STATISTICS_DETAILS,
                            showcaseFeature = feature,
                        )
                    )
                },
            )
        }
    }
}
