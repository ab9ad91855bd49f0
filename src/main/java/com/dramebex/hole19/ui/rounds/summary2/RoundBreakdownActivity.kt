package com.dramebex.hole19.ui.rounds.summary2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.RoundReportFromScreen
import com.dramebex.hole19.analytics.WhatsNewSource
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewContent
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent

/**
 * Hilt injects into this activity through the Hilt_RoundBreakdownActivity base, so that superclass
 * must stay.
 */
@AndroidEntryPoint
class RoundBreakdownActivity : Hilt_RoundBreakdownActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setComposeContent, because Hilt performs field injection inside
        // super.onCreate.
        super.onCreate(savedInstanceState)
        setComposeContent {
            RoundBreakdownScreen(
                onBackClick = { onBackPressedDispatcher.onBackPressed() },
                onWhatsNewClick = {
                    startActivity(
                        WhatsNewActivity.buildIntent(
                            this,
                            WhatsNewSource.ROUND_BREAKDOWN,
                            WhatsNewContent.OTTO,
                        )
                    )
                },
                onPremiumClick = { tier ->
                    startActivity(
                        if (tier.isIntelligence()) {
                            // Intelligence tiers open the Intelligence paywall. Every other tier
                            // opens the Pro paywall at OVERALL_STATISTICS.
                            IntelligencePaywallActivity.buildIntent(
                                context = this,
                                fromScreen = PremiumFromScreen.PERFORMANCE_GAME_BREAKDOWN,
                            )
                        } else {
                            // PERFORMANCE_GAME_BREAKDOWN is the fromScreen for every paywall
                            // opened here, whichever tier was clicked.
                            ProPaywallActivity.buildIntent(
                                context = this,
                                selectedPremiumFeature = PremiumFeature.OVERALL_STATISTICS,
                                fromScreen = PremiumFromScreen.PERFORMANCE_GAME_BREAKDOWN,
                            )
                        },
                    )
                },
                onStrokesGainedClick = { sg ->
                    startActivity(
                        OldRoundStrokesGainedActivity.buildIntent(
                            this,
                            sg,
                        ),
                    )
                },
                onIntelligenceClick = {
                    startActivity(
                        IntelligencePaywallActivity.buildIntent(
                            context = this,
                            fromScreen = PremiumFromScreen.PERFORMANCE_GAME_BREAKDOWN,
                            feature = PremiumFeature.STROKES_GAINED,
                        ),
                    )
                },
            )
        }
    }

    companion object {
        /**
         * Arguments travel as one Parcelable under RoundBreakdownArgs.ARGS_KEY, the key
         * fromSavedStateHandle reads back, so change both together.
         */
        fun buildIntent(
            context: Context,
            localRoundId: Long,
            fromScreen: RoundReportFromScreen,
        ): Intent = Intent(context, RoundBreakdownActivity::class.java).putExtras(
            bundleOf(
                RoundBreakdownArgs.ARGS_KEY to
                    RoundBreakdownArgs(
                        localRoundId = localRoundId,
                        fromScreen = fromScreen,
                    ),
            ),
        )
    }
}
