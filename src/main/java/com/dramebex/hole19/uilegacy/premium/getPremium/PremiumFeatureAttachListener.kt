/*
 * Scrolls the premium feature pager to the page for a starting feature once the anchor view is
 * attached to a window.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import android.view.View
import com.dramebex.hole19.databinding.ActivityProPaywallBinding
import com.dramebex.hole19.uilegacy.premium.PremiumFeature

class PremiumFeatureAttachListener(
    private val anchor: View,
    private val binding: ActivityProPaywallBinding,
    private val paywall: ProPaywallActivity,
    private val initialFeature: PremiumFeature,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Unregistering before scrolling makes the jump happen only on the first attach, so later
        // re-attaches keep whatever page the user chose.
        anchor.removeOnAttachStateChangeListener(this)
        // The second argument animates the scroll.
        binding.premiumFeaturePager.setCurrentItem(
            paywall.adapter.getCurrentItem(initialFeature),
            true,
        )
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
