/*
 * Launches the paywall screen through the AndroidX activity-result API and turns its reply into a
 * WelcomePremiumResult. createIntent passes the configured prompt into the launch intent, and
 * parseResult reads three extras back from the returned intent.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.paywall

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dramebex.hole19.common.util.premium.PreemptivePrompt
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity

class WelcomePremiumActivityResultContract(
    @JvmField val preemptivePrompt: PreemptivePrompt = PreemptivePrompt.REGISTRATION
) : ActivityResultContract<Unit, WelcomePremiumResult?>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return ProPaywallActivity.buildWelcomeIntent(context, preemptivePrompt)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): WelcomePremiumResult? {
        // A cancelled or data-less return gives null rather than a non-premium result, so callers
        // must handle null; missing extras default to false or null.
        return if (resultCode == Activity.RESULT_OK && null != intent) {
            WelcomePremiumResult(
                intent.getBooleanExtra("result_isPremium", false),
                intent.getBooleanExtra("result_from_registration", false),
                intent.getStringExtra("result_referral_code")
            )
        } else {
            null
        }
    }
}
