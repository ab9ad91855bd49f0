package com.dramebex.hole19.ui.premium.intelligence

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionActivity
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionArgs
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent

@AndroidEntryPoint
class IntelligencePaywallActivity : Hilt_IntelligencePaywallActivity() {

    companion object {
        const val EXTRA_PREMIUM_FEATURE = "extra_premium_feature"
        const val EXTRA_SHOWCASE_FEATURE = "extra_showcase_feature"
        const val EXTRA_SOURCE_SCREEN = "extra_source_screen"

        /**
         * Null features are still written into the bundle, so they read back as null.
         */
        fun buildIntent(
            context: Context,
            sourceScreen: PremiumFromScreen,
            premiumFeature: PremiumFeature? = null,
            showcaseFeature: IntelligenceShowcaseFeature? = null
        ): Intent =
            Intent(context, IntelligencePaywallActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_SOURCE_SCREEN to sourceScreen,
                    EXTRA_PREMIUM_FEATURE to premiumFeature,
                    EXTRA_SHOWCASE_FEATURE to showcaseFeature
                )
            )

        /**
         * Throws if the extra is missing. Intents from buildIntent always carry it, because
         * sourceScreen is non-null there.
         */
        fun getFromScreen(savedStateHandle: SavedStateHandle): PremiumFromScreen {
            return savedStateHandle.get<PremiumFromScreen>(EXTRA_SOURCE_SCREEN)!!
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From TIRAMISU on, use the typed overload. Older releases use the untyped call with a
        // safe cast, so a missing or mismatched extra gives null instead of crashing.
        val premiumFeature =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    EXTRA_PREMIUM_FEATURE,
                    PremiumFeature::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_PREMIUM_FEATURE) as? PremiumFeature
            }

        val showcaseFeature =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    EXTRA_SHOWCASE_FEATURE,
                    IntelligenceShowcaseFeature::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_SHOWCASE_FEATURE) as? IntelligenceShowcaseFeature
            }

        // Unlike getFromScreen, a missing source screen stays null here and is passed on to
        // WelcomeSubscriptionArgs as is.
        val sourceScreen =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    EXTRA_SOURCE_SCREEN,
                    PremiumFromScreen::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_SOURCE_SCREEN) as? PremiumFromScreen
            }

        setComposeContent {
            // Choosing plans opens the subscription screen and then finishes this activity, so the
            // paywall is not left behind it on the back stack. A null toast, or one with no text,
            // shows nothing.
            IntelligencePaywallScreen(
                premiumFeature = premiumFeature,
                showcaseFeature = showcaseFeature,
                onDismiss = { finish() },
                onPlansClick = {
                    startActivity(
                        WelcomeSubscriptionActivity.buildStartIntent(
                            context = this,
                            args = WelcomeSubscriptionArgs(
                                launchPlansDirectly = true,
                                sourceScreen = sourceScreen
                            )
                        )
                    )
                    finish()
                },
                showToast = { toast ->
                    toast?.asString(resources)?.let { ToastUtils.showLongToast(it) }
                },
            )
        }
    }
}
