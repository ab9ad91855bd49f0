/*
 * Renders a tee marker: a rounded chip showing the tee's initial, tinted by the tee colour, next
 * to a rounded distance box. Clicks are routed to the inner tee container. setTeeValues fills the
 * distance, the initial and the tint in one call.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import android.content.res.ColorStateList
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.LayoutDs19CourseTeeDistanceMarkerBinding
import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.getColor
import hole19.ui.extensions.withRoundCorners

class TeeMarkerDS19View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * The two-argument binding inflate attaches the layout's children straight to this
     * LinearLayout, so no extra wrapper view sits between them.
     */
    private val binding = LayoutDs19CourseTeeDistanceMarkerBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        layoutParams = ViewGroup.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER_VERTICAL
        binding.run {
            teeLabelContainer.withRoundCorners(8.dpToPxF, true, true)
            teeContainer.withRoundCorners(8.dpToPxF, true, true)
        }
    }

    /**
     * callOnClick and setOnClickListener both go to teeContainer, so programmatic clicks reach the
     * same child that holds the listener.
     */
    override fun callOnClick(): Boolean = binding.teeContainer.callOnClick()

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.teeContainer.setOnClickListener(listener)
    }

    fun setTeeValues(distance: String, color: Int?, name: String) {
        val defaultColorInt = getColor(R.color.ui_grey_6)

        // The name check ignores case, so "White" with a red color still gets ui_grey_6. Any other
        // name uses color, and falls back to grey when color is null.
        val labelBackgroundColor = if (name.lowercase() == WHITE_TEE_LABEL) {
            defaultColorInt
        } else if (color != null) {
            color
        } else {
            defaultColorInt
        }
        binding.teeValue.text = distance
        // Only the first character is shown, uppercased, so "blue" becomes "B". name must not be
        // empty, because first() throws on an empty string.
        binding.teeLabel.text = name.first().toString().uppercase()
        binding.teeLabelContainer.backgroundTintList = ColorStateList.valueOf(labelBackgroundColor)
    }

    companion object {
        const val WHITE_TEE_LABEL = "white"
    }
}
