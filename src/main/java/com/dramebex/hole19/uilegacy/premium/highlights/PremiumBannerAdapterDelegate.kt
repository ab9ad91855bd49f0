/*
 * Adapter delegate that shows a premium call-to-action banner in a list, keyed on the marker item
 * PremiumBannerItem; isSelf decides whether the preview-only section stays visible.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.databinding.PremiumBannerHighlightCardBinding
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.sharedLegacy.GenericAdapterItem
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone

class PremiumBannerAdapterDelegate(private val isSelf: Boolean) : AdapterDelegate<List<GenericAdapterItem>>() {

    /**
     * Carries no data; its presence in the list alone places the banner.
     */
    class PremiumBannerItem : GenericAdapterItem

    override fun isForViewType(items: List<GenericAdapterItem>, position: Int): Boolean {
        return items[position] is PremiumBannerItem
    }

    override fun onBindViewHolder(
        items: List<GenericAdapterItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val binding = (holder as PremiumBannerViewHolder).binding

        // Only hidden when isSelf is false; with isSelf true the container keeps whatever
        // visibility the layout gives it.
        if (!isSelf) {
            binding.previewOnlyContainer.toGone()
        }
        // The call-to-action is configured on every bind with the highlights feature and source
        // screen.
        binding.premiumCallToAction.setup(PremiumFeature.HIGHLIGHTS, PremiumFromScreen.HIGHLIGHTS)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = PremiumBannerHighlightCardBinding.inflate(parent.inflater(), parent, false)
        return PremiumBannerViewHolder(binding)
    }

    class PremiumBannerViewHolder(val binding: PremiumBannerHighlightCardBinding) : RecyclerView.ViewHolder(binding.root)
}
