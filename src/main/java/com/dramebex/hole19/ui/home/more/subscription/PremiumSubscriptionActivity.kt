package com.dramebex.hole19.ui.home.more.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dramebex.hole19.analytics.ActivatePremiumScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.util.premium.PremiumSubscriptionUtil
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.ui.premium.redeem.RedeemCodeDialog
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionActivity
import com.dramebex.hole19.uilegacy.premium.PremiumShowcaseActivity
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.newTask
import hole19.core.extensions.setFragmentResultListener
import hole19.design.compose.extensions.setComposeContent

@AndroidEntryPoint
class PremiumSubscriptionActivity : Hilt_PremiumSubscriptionActivity() {

    companion object {
        /**
         * The extras bundle is empty, so the screen takes no arguments.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, PremiumSubscriptionActivity::class.java)
                .putExtras(bundleOf())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            // The subscribe button always reports SUBSCRIBE_NOW_IN_SUBSCRIPTION as its source,
            // while the product showcase passes on the screen the callback gives it. Each redeem
            // click launches the dialog and registers a result listener under
            // "resultKey_redeemCodeDialog". The welcome screen opens only when the result holds
            // "redeemCode_result" as true; a missing key reads as false. Only the feature
            // comparison intent is passed through newTask().
            PremiumSubscriptionScreen(
                onCloseClicked = { finish() },
                onManageSubscriptionClicked = {
                    PremiumSubscriptionUtil.openPremiumSubscriptionManagement(this@PremiumSubscriptionActivity, it)
                },
                onSubscribeClicked = {
                    startActivity(
                        ProPaywallActivity.buildIntent(this@PremiumSubscriptionActivity, null, PremiumFromScreen.SUBSCRIBE_NOW_IN_SUBSCRIPTION)
                    )
                },
                onRedeemCodeClicked = {
                    RedeemCodeDialog.newInstance(ActivatePremiumScreen.ME_SUBSCRIPTION).launch(supportFragmentManager)
                    setFragmentResultListener("resultKey_redeemCodeDialog") { result ->
                        if (result.getBoolean("redeemCode_result")) startActivity(WelcomeSubscriptionActivity.buildStartIntent(this@PremiumSubscriptionActivity))
                    }
                },
                onFeatureComparisonClicked = { fromScreen ->
                    startActivity(PremiumShowcaseActivity.buildStartIntent(this@PremiumSubscriptionActivity, fromScreen).newTask())
                },
                onIntelligenceFeaturesShowcaseClicked = { fromScreen, feature ->
                    startActivity(IntelligencePaywallActivity.buildIntent(this@PremiumSubscriptionActivity, fromScreen, feature))
                },
                onProductShowcaseClicked = { fromScreen ->
                    startActivity(ProPaywallActivity.buildIntent(this@PremiumSubscriptionActivity, null, fromScreen))
                }
            )
        }
    }
}
