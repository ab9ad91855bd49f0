package com.dramebex.hole19.uilegacy.premium

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.databinding.ViewPremiumFeatureBinding
import hole19.core.extensions.layoutInflater

/**
 * One premium feature as a row: its square icon and title, and in the PRO style its description
 * too. The BANNER style is the compact row of the Pro paywall's list of other features.
 */
class PremiumFeatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    enum class Style {
        PRO,
        BANNER,
    }

    val binding = ViewPremiumFeatureBinding.inflate(context.layoutInflater, this, true)

    val root: View get() = binding.root

    fun bind(feature: PremiumFeature, style: Style) {
        binding.featureIcon.setImageResource(feature.squareIcon)
        binding.featureTitle.setText(feature.title)
        binding.featureDescription.setText(feature.description)
        binding.featureDescription.isVisible = style == Style.PRO
    }
}
