/*
 * Shows one facility as a card: it inflates its layout into itself, and setup fills in the name,
 * location and cover image from a FacilityUi.
 */
package com.dramebex.hole19.ui.facilities.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ViewFacilityCardBinding
import com.dramebex.hole19.ui.facilities.models.FacilityUi

class FacilityCardView(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    /**
     * Inflated with attachToParent true, so the card's views sit inside this FrameLayout as soon
     * as it is built.
     */
    val binding = ViewFacilityCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(facility: FacilityUi) {
        binding.courseName.text = facility.name
        binding.locationLabel.text = facility.locationName
        binding.facilityCardImage.loadUrl(
            facility.coverImageUrl,
            placeholderRes = R.drawable.course_photo_placeholder
        )
    }
}
