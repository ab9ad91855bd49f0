package com.dramebex.hole19.ui.performance.gamebreakdown

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.PerformanceFilterFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.performance.filters.FiltersActivity
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PerformanceGameArea
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent

@AndroidEntryPoint
class GameBreakdownActivity : Hilt_GameBreakdownActivity() {

    companion object {

        /**
         * The same key is written by buildIntent and read both in onCreate and from a
         * SavedStateHandle; renaming it here changes all three.
         */
        const val EXTRA_INITIAL_GAME_AREA = "extra_initialGameArea"

        /**
         * The area travels as a serializable enum; passing null stores a null entry, which every
         * reader then returns as null.
         */
        fun buildIntent(
            context: Context,
            initialGameArea: PerformanceGameArea?,
        ): Intent = Intent(context, GameBreakdownActivity::class.java).putExtras(
            bundleOf(
                EXTRA_INITIAL_GAME_AREA to initialGameArea,
            )
        )

        /**
         * Returns null when the key is absent, for example when the activity was started without
         * buildIntent.
         */
        fun getInitialGameArea(savedStateHandle: SavedStateHandle): PerformanceGameArea? {
            return savedStateHandle.get<PerformanceGameArea>(EXTRA_INITIAL_GAME_AREA)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            GameBreakdownScreen(
                onCloseClickAction = {
                    finish()
                },
                onFilterClickAction = { hasPro ->
                    startActivity(
                        if (hasPro) {
                            FiltersActivity.buildIntent(
                                context = this,
                                fromScreen = PerformanceFilterFromScreen.GAME_BREAKDOWN,
                            )
                        } else {
                            ProPaywallActivity.buildIntent(
                                context = this,
                                premiumFeature = PremiumFeature.STATS_FILTER,
                                fromScreen = PremiumFromScreen.PERFORMANCE_GAME_BREAKDOWN,
                            )
                        }
                    )
                },
                onBreakdownItemClickAction = { premiumTier: PremiumTier ->
                    startActivity(
                        if (premiumTier.isIntelligence) {
                            IntelligencePaywallActivity.buildIntent(
                                context = this,
                                fromScreen = PremiumFromScreen.PERFORMANCE_GAME_BREAKDOWN
                            )
                        } else {
                            ProPaywallActivity.buildIntent(
                                context = this,
                                premiumFeature = PremiumFeature.OVERALL_STATISTICS,
                                fromScreen = PremiumFromScreen.PERFORMANCE_GAME_BREAKDOWN
                            )
                        }
                    )
                },
                initialGameArea = if (Build.VERSION.SDK_INT >= 33) {
                    // From API 33 the typed overload returns null when the extra is missing or of
                    // another type; below that the deprecated call is used, and the safe cast
                    // gives null instead of throwing.
                    intent.getSerializableExtra(
                        EXTRA_INITIAL_GAME_AREA,
                        PerformanceGameArea::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(EXTRA_INITIAL_GAME_AREA) as? PerformanceGameArea
                },
            )
        }
    }
}
