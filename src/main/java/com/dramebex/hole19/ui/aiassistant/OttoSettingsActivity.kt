package com.dramebex.hole19.ui.aiassistant

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.WhatsNewSource
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewContent
import com.dramebex.hole19.uilegacy.premium.PremiumFeature

import dagger.hilt.android.AndroidEntryPoint

import hole19.design.compose.extensions.setComposeContent

/**
 * The activity extends the Hilt-generated base class so Hilt can inject into it.
 */
@AndroidEntryPoint
class OttoSettingsActivity : Hilt_OttoSettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            // Back closes this activity. What's New and upgrade open their screens on top of it,
            // each tagged with OTTO_SETTINGS as the source.
            OttoSettingsScreen(
                onBack = { finish() },
                onWhatsNewClick = {
                    startActivity(
                        WhatsNewActivity.buildIntent(
                            context = this,
                            source = WhatsNewSource.OTTO_SETTINGS,
                            content = WhatsNewContent.OTTO,
                        ),
                    )
                },
                onUpgradeClick = {
                    startActivity(
                        IntelligencePaywallActivity.buildIntent(
                            context = this,
                            fromScreen = PremiumFromScreen.OTTO_SETTINGS,
                            highlightedFeature = PremiumFeature.UNLIMITED_ASSISTANT_REPORTS,
                        ),
                    )
                },
            )
        }
    }

    companion object {
        /**
         * Takes no extras because the empty bundle adds nothing, so callers need only a context.
         */
        fun buildIntent(context: Context): Intent =
            Intent(context, OttoSettingsActivity::class.java).putExtras(bundleOf())
    }
}
