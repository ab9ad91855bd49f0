package com.dramebex.hole19.ui.performance.handicap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dramebex.hole19.analytics.HcpCalcFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.handicapcalculator.calculator.HandicapCalculatorActivity
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent

@AndroidEntryPoint
class HandicapDetailsActivity : Hilt_HandicapDetailsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first, because Hilt injects the activity's dependencies there,
        // before any composable content is set.
        super.onCreate(savedInstanceState)
        setComposeContent {
            // Back finishes this activity. Calculator and paywall clicks open new activities on
            // top, tagged PERFORMANCE_HANDICAP as the source screen, so closing them returns here.
            HandicapDetailsScreen(
                onBackClick = { finish() },
                onCalculatorClick = {
                    startActivity(
                        HandicapCalculatorActivity.buildIntent(
                            context = this,
                            hcpCalcFromScreen = HcpCalcFromScreen.PERFORMANCE_HANDICAP,
                        ),
                    )
                },
                onPremiumFeatureClick = {
                    startActivity(
                        ProPaywallActivity.buildIntent(
                            context = this,
                            proFeature = it,
                            premiumFromScreen = PremiumFromScreen.PERFORMANCE_HANDICAP,
                        ),
                    )
                },
            )
        }
    }

    companion object {
        /**
         * Needs no arguments, so the extras bundle is always empty.
         */
        fun buildIntent(context: Context): Intent = Intent(context, HandicapDetailsActivity::class.java)
            .putExtras(bundleOf())
    }
}
