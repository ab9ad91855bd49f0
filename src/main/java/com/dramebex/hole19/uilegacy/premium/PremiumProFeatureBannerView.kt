/*
 * Custom FrameLayout showing a premium feature's icon, title, banner image and description, filled
 * either from XML attributes at construction or later from a PremiumFeature through bind. The XML
 * icon is set as the icon view's background, while bind sets its image source, so a bound icon
 * draws on top of any XML one.
 */
package com.dramebex.hole19.uilegacy.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewPremiumProFeatureBannerBinding
import hole19.ui.extensions.withTypedArray

class PremiumProFeatureBannerView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Declared before the init block so the views are inflated and attached to this layout before
     * the attributes are read into them.
     */
    private val binding = ViewPremiumProFeatureBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attributes left out of the XML come back as null here, so those views stay empty until
        // bind is called.
        withTypedArray(attrs, R.styleable.PremiumFeatureView) {
            binding.featureIcon.background = it.getDrawable(R.styleable.PremiumFeatureView_icon)
            binding.featureTitle.text = it.getString(R.styleable.PremiumFeatureView_title)
            binding.featureBanner.setImageDrawable(it.getDrawable(R.styleable.PremiumFeatureView_banner))
            binding.featureDescription.text = it.getString(R.styleable.PremiumFeatureView_description)
        }
    }

    fun bind(feature: PremiumFeature) {
        binding.featureIcon.setImageResource(feature.squareIcon)
        binding.featureTitle.setText(feature.title)
        binding.featureBanner.setImageResource(feature.getShowcaseBanner())
        binding.featureDescription.setText(feature.description)
    }
}
