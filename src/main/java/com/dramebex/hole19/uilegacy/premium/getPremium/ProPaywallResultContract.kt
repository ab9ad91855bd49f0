/*
 * Opens the paywall with a preemptive prompt and reports back whether the user ended up premium.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ProPaywallResultContract : ActivityResultContract<PreemptivePremiumInput, Boolean>() {
    override fun createIntent(context: Context, input: PreemptivePremiumInput): Intent =
        ProPaywallActivity.buildPreemptivePromptIntent(
            context = context,
            preemptivePrompt = input.preemptivePrompt,
            skipWelcome = input.skipWelcome
        )

    /**
     * The result code is not checked, and a null intent or a missing extra both give false, so
     * only an explicit true counts as premium.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        intent?.getBooleanExtra("result_isPremium", false) ?: false
}
