/*
 * Shows a premium upsell card whose icon, title and description come from a PremiumBanner chosen
 * by an XML attribute. Its corner rounding is set from XML or by calling setCardCorners. Tapping
 * the upgrade button starts the paywall activity for the banner's feature and the screen stored by
 * setPremiumFromScreen.
 */
package com.dramebex.hole19.ui.widgets.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.databinding.ViewPremiumBannerTeaserBinding
import com.dramebex.hole19.uilegacy.premium.PremiumBanner
import com.dramebex.hole19.uilegacy.premium.mapToFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import hole19.ui.extensions.requireActivity
import hole19.ui.extensions.setCardCorners
import hole19.ui.extensions.updateCompoundDrawablesRes
import hole19.ui.extensions.withTypedArray
import hole19.ui.utils.CardCorners

@AndroidEntryPoint
class PremiumBannerTeaserView(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_PremiumBannerTeaserView(context, attrs) {

    @Inject
    lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

    private val binding = ViewPremiumBannerTeaserBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both fields are read only when the upgrade button is tapped. Tapping before
     * setPremiumFromScreen is called, or when the banner attribute is missing, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var premiumFromScreen: PremiumFromScreen
    private lateinit var banner: PremiumBanner

    init {
        withTypedArray(attrs, R.styleable.PremiumBannerTeaserView) {
            // The integer is used as an index into PremiumBanner.entries, so the XML values must
            // follow the entry order; -1 means no banner was given.
            val resId = it.getInt(R.styleable.PremiumBannerTeaserView_premiumBannerTeaser, INVALID_BANNER)
            if (resId != INVALID_BANNER) {
                setBanner(PremiumBanner.entries[resId])
            }

            val cardCorners = it.getInt(
                R.styleable.PremiumBannerTeaserView_premiumBannerCorners,
                -1
            )
            // A missing or negative value rounds all corners. Any other value indexes
            // CardCorners.values() in declaration order.
            setCardCorners(if (cardCorners >= 0) CardCorners.values()[cardCorners] else CardCorners.ALL)
        }

        binding.upgradeButton.setOnClickListener {
            requireActivity().startActivity(
                ProPaywallActivity.buildIntent(
                    context,
                    banner.mapToFeature(),
                    premiumFromScreen
                )
            )
        }
    }

    private fun setBanner(premiumBanner: PremiumBanner) {
        banner = premiumBanner
        with(binding) {
            bannerTitle.updateCompoundDrawablesRes(premiumBanner.icon)
            bannerTitle.setText(premiumBanner.title)
            bannerDescription.setText(premiumBanner.description)
        }
    }

    fun setCardCorners(cardCorners: CardCorners) {
        // TOP keeps only the top corners rounded by turning the bottom ones off, and BOTTOM does
        // the reverse.
        when (cardCorners) {
            CardCorners.ALL -> binding.root.setCardCorners()
            CardCorners.TOP -> binding.root.setCardCorners(bottomCorners = false)
            CardCorners.BOTTOM -> binding.root.setCardCorners(topCorners = false)
        }
    }

    fun setPremiumFromScreen(premiumFromScreen: PremiumFromScreen) {
        this.premiumFromScreen = premiumFromScreen
    }

    fun setUpFreeTrialEligibility(freeTrial: Boolean) {
        // Passing false leaves the button's current label unchanged, including a free-trial label
        // set by an earlier call.
        if (freeTrial) {
            binding.upgradeButton.text = resources.getString(R.string.premium_startFreeTrial)
        }
    }

    companion object {
        const val INVALID_BANNER = -1
    }
}
