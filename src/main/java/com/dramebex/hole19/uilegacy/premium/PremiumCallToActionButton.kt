/*
 * A clickable view that inflates its own call-to-action layout and opens the pro paywall when
 * tapped. Clicks do nothing until `setup` is called.
 */
package com.dramebex.hole19.uilegacy.premium

import android.content.Context
import android.util.AttributeSet
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.layoutInflater
import hole19.ui.extensions.requireActivity
import javax.inject.Inject

@AndroidEntryPoint
class PremiumCallToActionButton constructor(context: Context, attrs: AttributeSet? = null):
    Hilt_PremiumCallToActionButton(context, attrs) {

    @Inject
    lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

    init {
        // Passing `true` attaches the inflated layout to this view, so the button draws it without
        // any extra step.
        context.layoutInflater.inflate(R.layout.button_premium_call_to_action, this, true)
    }

    /**
     * Each call replaces the previous click listener, so the last feature and source screen passed
     * are the ones the paywall receives.
     */
    fun setup(premiumFeature: PremiumFeature, sourceScreen: PremiumFromScreen) {
        setOnClickListener {
            val activity = this.requireActivity()
            // The paywall intent carries the feature and the source screen.
            activity.startActivity(ProPaywallActivity.buildIntent(context, premiumFeature, sourceScreen))
        }
    }
}
