/*
 * A compact facility view that setup fills with the name, location and avatar image from a
 * FacilityUi, and that MinifiedCardFacilityLayout shows inside its clickable row.
 */
package com.dramebex.hole19.ui.facilities.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ViewMinifiedFacilityBinding
import com.dramebex.hole19.ui.facilities.models.FacilityUi

class MinifiedFacilityView(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {
    /**
     * The two-argument inflate adds the layout's views straight into this ConstraintLayout.
     */
    val binding = ViewMinifiedFacilityBinding.inflate(LayoutInflater.from(context), this)

    fun setup(facility: FacilityUi) {
        binding.courseName.text = facility.name
        binding.courseLocation.text = facility.locationName
        // The cover image goes to the avatar, with the course photo placeholder passed as
        // placeholderRes.
        binding.courseAvatarImage.loadUrl(
            facility.coverImageUrl,
            placeholderRes = R.drawable.course_photo_placeholder
        )
    }
}
