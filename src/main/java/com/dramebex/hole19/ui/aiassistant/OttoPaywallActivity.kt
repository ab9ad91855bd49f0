package com.dramebex.hole19.ui.aiassistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.ConsumablesPaywallContext
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.WhatsNewSource
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewContent
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent

@AndroidEntryPoint
class OttoPaywallActivity : Hilt_OttoPaywallActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Continue finishes without a result, so the caller gets the default RESULT_CANCELED.
        // Cancel returns RESULT_OK with the launching intent.
        setComposeContent {
            OttoPaywallScreen(
                onContinue = { finish() },
                onCancel = {
                    setResult(RESULT_OK, intent)
                    finish()
                },
                onViewPremiumPlans = {
                    startActivity(
                        IntelligencePaywallActivity.buildIntent(
                            this,
                            PremiumFromScreen.OTTO_ROUND_REPORT_PAYWALL,
                            PremiumFeature.UNLIMITED_ASSISTANT_REPORTS
                        )
                    )
                    finish()
                },
                onViewWhatsNewOtto = {
                    startActivity(
                        WhatsNewActivity.buildIntent(this, WhatsNewSource.OTTO_SETTINGS, WhatsNewContent.OTTO)
                    )
                }
            )
        }
    }

    companion object {
        const val EXTRA_PAYWALL_CONTEXT = "extra_paywall_context"

        fun buildIntent(context: Context, consumablesPaywallContext: ConsumablesPaywallContext): Intent {
            return Intent(context, OttoPaywallActivity::class.java).putExtras(
                bundleOf(EXTRA_PAYWALL_CONTEXT to consumablesPaywallContext)
            )
        }

        /**
         * Throws if the key is absent, so the screen must be opened with buildIntent.
         */
        fun getPaywallContext(savedStateHandle: SavedStateHandle): ConsumablesPaywallContext {
            return savedStateHandle.get<ConsumablesPaywallContext>(EXTRA_PAYWALL_CONTEXT)!!
        }
    }
}
