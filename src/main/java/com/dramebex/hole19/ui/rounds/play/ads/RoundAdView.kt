/*
 * Hosts a banner ad with a remove-ads button that opens a premium teaser for the no-ads feature.
 * Hilt injects preemptivePromptDelegate, and the click handler set when the view attaches uses it.
 * Callers pass the ad unit id through bind and may switch the button text when the user can start
 * a free trial.
 */
package com.dramebex.hole19.ui.rounds.play.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdListener
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.ads.ReachCampaignView
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.databinding.RoundAdViewBinding
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.fragmentActivity
import javax.inject.Inject

@AndroidEntryPoint
class RoundAdView : Hilt_RoundAdView {

    @Inject lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

    /**
     * The layout is inflated with attachToParent true during construction, so its child views
     * exist before bind or setUpFreeTrialEligibility is called.
     */
    val binding = RoundAdViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)


    fun bind(adUnitId: String, listener: AdListener? = null) {
        binding.adView.bind(adUnitId, listener = listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The listener is set again on every attach, and each call replaces the previous listener
        // instead of adding another one.
        binding.removeAdsButton.setOnClickListener {
            preemptivePromptDelegate.showPremiumTeaser(
                fragmentActivity()!!,
                PremiumFeature.NO_ADS,
                PremiumFromScreen.FLYOVER_MID_ROUND
            )
        }
    }

    fun setUpFreeTrialEligibility(eligible: Boolean) {
        // When eligible is false, the text stays as the layout or an earlier call set it, and it
        // is never reset here.
        if (eligible) {
            binding.removeAdsButton.text = resources.getString(R.string.premium_startFreeTrial)
        }
    }
}
