/*
 * A premium teaser card that opens one of two premium screens when tapped. setup must run before
 * any tap, since it stores the fromScreen that both launch paths use. It can also shrink the card,
 * relabel the button and switch it to the subscribed look. After setupSubscribed has run, taps
 * open the showcase activity instead of the teaser prompt.
 */
package com.dramebex.hole19.uilegacy.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.databinding.LayoutPremiumTeaserCardBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dpToPxF
import hole19.core.extensions.newTask
import hole19.ui.buttons.H19SmallButton
import hole19.ui.extensions.activity
import hole19.ui.extensions.getDrawable
import javax.inject.Inject

@AndroidEntryPoint
class PremiumTeaserCardView : Hilt_PremiumTeaserCardView {

    @Inject
    lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

    /**
     * This is lateinit, so a tap before setup throws when either launch method reads it.
     */
    private lateinit var fromScreen: PremiumFromScreen

    private val binding: LayoutPremiumTeaserCardBinding
    /**
     * Set only by setupSubscribed and never reset in this class. It picks which screen a tap
     * opens.
     */
    private var isPremium = false

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = LayoutPremiumTeaserCardBinding.inflate(LayoutInflater.from(context), this, true)
        // The container and the button share one handler so both react the same way. isPremium is
        // read at tap time, not when the listener is attached.
        val onClick = {
            if (isPremium) {
                launchPremiumShowCase()
            } else {
                launchPremiumTeaser()
            }
        }
        binding.teaserContainer.setOnClickListener { onClick() }
        binding.premiumButton.setOnClickListener { onClick() }
    }

    /**
     * Does nothing when no activity is found for this view.
     */
    fun launchPremiumShowCase() {
        activity?.let {
            it.startActivity(PremiumShowcaseActivity.buildStartIntent(context, fromScreen).newTask())
        }
    }

    fun launchPremiumTeaser() {
        activity?.let {
            preemptivePromptDelegate.showPremiumTeaser(it, null, fromScreen)
        }
    }

    /**
     * Every step sets a fixed value, so a second call gives the same result. That happens when
     * PremiumStatusView minifies in its constructor and setup minifies again. The left and right
     * padding are kept. textSize set from a float is in sp.
     */
    fun minify() {
        binding.backgroundImage.setImageDrawable(getDrawable(R.drawable.bg_premium_teaser_card_minified))
        binding.teaserCard.updateLayoutParams {
            height = 100.dpToPxF.toInt()
        }
        binding.premiumBadge.setImageDrawable(getDrawable(R.drawable.premium_banner_badge_minified))

        val verticalPadding = 15.dpToPxF.toInt()
        binding.teaserContainer.setPadding(binding.teaserContainer.paddingLeft, verticalPadding, binding.teaserContainer.paddingRight, verticalPadding)

        binding.premiumLabel.textSize = 17f
    }

    /**
     * A null buttonText keeps the current label. isSubscribed false does not undo an earlier
     * setupSubscribed.
     */
    fun setup(fromScreen: PremiumFromScreen, minified: Boolean = false, isSubscribed: Boolean = false, buttonText: String? = null) {
        this.fromScreen = fromScreen

        if (minified) minify()

        buttonText?.let {
            binding.premiumButton.text = it
        }

        if (isSubscribed) setupSubscribed()
    }

    /**
     * This runs after setup has applied buttonText, so the subscribed label replaces it. It also
     * sets the flag that sends taps to the showcase.
     */
    fun setupSubscribed() {
        isPremium = true
        with (binding.premiumButton) {
            setText(R.string.premium_subscribed)
            icon = getDrawable(R.drawable.ic_check)
            setTheme(H19SmallButton.ButtonTheme.Tertiary)
        }
        binding.premiumTeaserDescription.setText(R.string.premium_viewFeatures)
    }
}
