/*
 * A horizontal tee marker whose layout children are inflated straight into this LinearLayout; it
 * shows a tinted tee swatch with an optional distance value and short label. setup shows both
 * texts, setupMinified hides them, and setupPlayByPlayPreview shrinks the swatch into a small
 * badge with a rotated icon. setup and setupMinified tint the label container through one shared
 * colour rule, and both click handling and anchorX are taken from the inner tee container.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.LayoutCourseTeeDistanceMarkerBinding
import com.dramebex.hole19.ui.rounds.common.util.CourseTeeHelper
import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.getColor
import hole19.ui.extensions.setBackgroundTintColor
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.updateMargins
import hole19.ui.extensions.withRoundCorners

class TeeMarkerView(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    companion object {
        const val WHITE_TEE_LABEL = "white"
        const val TEE_ICON_ROTATED_DEGREES = 270F
    }

    private val binding = LayoutCourseTeeDistanceMarkerBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER_VERTICAL
        binding.apply {
            teeContainer.withRoundCorners(8.dpToPxF)
            teeLabelContainer.withRoundCorners(6.dpToPxF)
        }
    }

    /**
     * Only taps on teeContainer fire the listener; callOnClick mirrors this so a programmatic
     * click reaches the same listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.teeContainer.setOnClickListener(listener)
    }

    override fun callOnClick(): Boolean =
        binding.teeContainer.callOnClick()

    val dotWidth get() = binding.dotIndicator.width

    /**
     * Horizontal centre of the tee container in this view's coordinates: for x = 12 and width = 40
     * it returns 32. Before layout has run it reads 0.
     */
    val anchorX: Float get() = binding.teeContainer.let { container ->
        container.x + container.width / 2f
    }

    /**
     * Keeps the coloured swatch but hides both texts; setup makes them visible again.
     */
    fun setupMinified(@ColorInt color: Int?, name: String) {
        setTeeColor(color, name)
        binding.teeValue.toGone()
        binding.teeLabel.toGone()
    }

    fun setup(distance: String, @ColorInt color: Int?, name: String) {
        setTeeColor(color, name)
        binding.teeValue.toVisible()
        binding.teeLabel.toVisible()
        binding.teeValue.text = distance
        binding.teeLabel.text = CourseTeeHelper.getShortName(name)
    }

    /**
     * A null or empty value hides the text view; text is assigned either way.
     */
    fun setTextValue(value: String?) {
        binding.teeValue.apply {
            isVisible = !value.isNullOrEmpty()
            text = value
        }
    }

    /**
     * Shrinks the tee container to a 16dp square with 2dp padding, so the label container is 16 -
     * 2*2 = 12dp per side. setup and setupMinified never restore these layout changes.
     */
    fun setupPlayByPlayPreview() {
        val teeSize = 16.dpToPxF.toInt()
        val containerPadding = 2.dpToPxF.toInt()
        binding.apply {
            teeValue.toGone()
            teeLabel.toGone()
            dotIndicator.updateMargins(right = 10.dpToPxF.toInt())
            teeContainer.apply {
                updateLayoutParams<LinearLayout.LayoutParams> {
                    width = teeSize
                    height = teeSize
                }
                setPadding(containerPadding, containerPadding, containerPadding, containerPadding)
                withRoundCorners(4.dpToPxF)
                gravity = Gravity.CENTER
            }
            teeLabelContainer.apply {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    height = teeSize - (containerPadding * 2)
                    width = teeSize - (containerPadding * 2)
                }
                withRoundCorners(4.dpToPxF)
                minimumWidth = 0
            }
            teeIcon.apply {
                updateLayoutParams<LinearLayout.LayoutParams> {
                    width = 6.dpToPxF.toInt()
                    height = 10.dpToPxF.toInt()
                }
                setPadding(0, 0, 0, 0)
                rotation = TEE_ICON_ROTATED_DEGREES
            }
        }
        requestLayout()
    }

    // White tees and missing colours fall back to the default grey tint
    private fun setTeeColor(@ColorInt color: Int?, name: String) {
        val defaultColor = getColor(R.color.ui_grey_6)
        // Any name containing "white" in any case, such as "White Tee", counts as white whatever
        // its colour, and so does an exact Color.WHITE value. For example, colour red with the
        // name "Red" is tinted red.
        val isWhite = name.contains(WHITE_TEE_LABEL, ignoreCase = true) || color == Color.WHITE
        val tintColor = if (color != null && !isWhite) color else defaultColor
        binding.teeLabelContainer.setBackgroundTintColor(tintColor)
    }
}
