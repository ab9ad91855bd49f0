/*
 * Marker that shows a putt count, laid out vertically and rotated 270 degrees, with anchor getters
 * that locate the anchor child's point after that rotation.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.LayoutPlayByPlayPuttsBinding
import hole19.ui.extensions.toGone

class PlayByPlayPuttsMarkerView(context: Context) : LinearLayout(context) {

    private val binding = LayoutPlayByPlayPuttsBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // vertical layout
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        // rotation
        rotation = MARKER_ROTATION_DEGREES
    }

    /**
     * The view rotates about its center, so the anchor child's vertical offset from the center
     * becomes a horizontal one; width 40, height 100 and an anchor at y 80 with height 10 give 20
     * + 85 - 50 = 55.
     */
    val anchorX: Float
        get() = width / 2f + binding.previewPuttAnchor.y + binding.previewPuttAnchor.height / 2f - height / 2f

    val anchorY: Float
        get() = height / 2f

    fun setPutts(putts: Int) {
        // getQuantityString picks the plural form from putts and also formats putts into the text.
        binding.previewPuttText.text = context.resources.getQuantityString(R.plurals.number_of_putts, putts, putts)
    }

    fun hideText() {
        binding.previewPuttText.toGone()
    }

    companion object {
        const val MARKER_ROTATION_DEGREES = 270f
    }
}
