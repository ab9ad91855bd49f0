/*
 * Shows one premium feature teaser, chosen from an XML attribute, and opens the premium teaser for
 * that feature when its unlock area is tapped. The attribute is read once during construction and
 * fills the icon, title and description. The analytics source screen is supplied later through
 * setPremiumFromScreen. The click handler reads both the banner and the source screen, so both
 * must be set before the user taps.
 */
package com.dramebex.hole19.ui.widgets.premium

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.databinding.ViewPremiumBannerTeaserDialogBinding
import com.dramebex.hole19.uilegacy.premium.PremiumBanner
import com.dramebex.hole19.uilegacy.premium.mapToFeature
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.fragmentActivity
import hole19.ui.extensions.inflater
import hole19.ui.extensions.withTypedArray
import javax.inject.Inject

@AndroidEntryPoint
class PremiumBannerTeaserDialogView constructor(context: Context, attrs: AttributeSet? = null) : Hilt_PremiumBannerTeaserDialogView(context, attrs) {

    /**
     * Inflates the layout and attaches it to this frame, so the child views exist before init
     * runs.
     */
    private val binding = ViewPremiumBannerTeaserDialogBinding.inflate(inflater(), this, true)

    /**
     * Set only from the XML attribute, so a view declared without that attribute has no banner
     * when tapped.
     */
    private lateinit var banner: PremiumBanner
    private lateinit var premiumFromScreen: PremiumFromScreen

    @Inject
    lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

    init {
        // The attribute defaults to INVALID_BANNER, and the takeIf drops that value so nothing is
        // set when the attribute is absent.
        withTypedArray(attrs, R.styleable.PremiumBannerTeaserDialogView) { ta ->
            ta.getInt(R.styleable.PremiumBannerTeaserDialogView_premiumBannerDialogTeaser, INVALID_BANNER).takeIf { it != INVALID_BANNER }?.let {
                // The XML integer is an index into the enum's declaration order. A value of 2
                // selects the third entry, and a value beyond the last entry throws.
                setBanner(PremiumBanner.entries[it])
            }
        }

        binding.unlockPremiumLayout.setOnClickListener {
            // The !! throws if no FragmentActivity can be found for this view.
            preemptivePromptDelegate.showPremiumTeaser(fragmentActivity()!!, banner.mapToFeature(), premiumFromScreen)
        }
    }

    private fun setBanner(banner: PremiumBanner) {
        this.banner = banner

        binding.bannerIcon.setImageResource(banner.squareIcon)
        binding.bannerTitle.setText(banner.title)
        binding.bannerDescription.setText(banner.description)
    }

    fun setPremiumFromScreen(premiumFromScreen: PremiumFromScreen) {
        this.premiumFromScreen = premiumFromScreen
    }

    companion object {
        const val INVALID_BANNER = -1
    }
}
