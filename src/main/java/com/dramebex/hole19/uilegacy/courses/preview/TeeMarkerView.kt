/*
 * Shows a simpler tee marker: a distance layout is inflated into this FrameLayout, and setTeeValue
 * puts the given string in its text view.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramebex.hole19.databinding.LayoutCourseTeeDistanceMarkerBinding

class TeeMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated root becomes a child of this frame.
     */
    private val binding = LayoutCourseTeeDistanceMarkerBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun setTeeValue(value: String) {
        binding.teeValue.text = value
    }
}
