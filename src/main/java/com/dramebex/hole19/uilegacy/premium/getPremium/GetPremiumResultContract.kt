/*
 * Opens the get-premium screen using the input's preemptive prompt and skip-welcome flag. It
 * returns the result_isPremium extra and ignores the result code, so a missing intent or extra
 * yields false.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class GetPremiumResultContract : ActivityResultContract<PreemptivePremiumInput, Boolean>() {
    override fun createIntent(context: Context, input: PreemptivePremiumInput): Intent {
        return GetPremiumActivity.buildPreemptivePromptIntent(context, input.preemptivePrompt, input.skipWelcome)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return intent?.getBooleanExtra("result_isPremium", false) ?: false
    }
}
