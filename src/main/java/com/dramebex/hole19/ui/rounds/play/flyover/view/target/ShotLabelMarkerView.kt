/*
 * Marker that labels a shot with a club abbreviation, a description line holding either a distance
 * or a putt count, a colored circle and an optional lie. Each setter changes a single child view
 * through the binding, and anchorX and anchorY give the center of the club label in this view's
 * coordinates.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.LayoutShotLabelMarkerBinding
import hole19.core.extensions.capitalize
import hole19.sharedLegacy.domain.models.Lie
import hole19.ui.extensions.getString
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class ShotLabelMarkerView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LayoutShotLabelMarkerBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Adds the x offsets of mainInfoContainer and clubLabelContainer plus half the label width;
     * width/2 is integer division, so 12 + 4 + 31/2 gives 31.
     */
    val anchorX: Float
        get() = (binding.mainInfoContainer.x + binding.clubLabelContainer.x + binding.clubLabelContainer.width/2)

    val anchorY: Float
        get() = (binding.mainInfoContainer.y + binding.clubLabelContainer.y + binding.clubLabelContainer.height/2)

    fun setClub(clubAbbreviation: String) {
        binding.clubLabel.text = clubAbbreviation.capitalize()
    }

    /**
     * Shares descriptionText with setPutts, so whichever of the two runs last sets the text.
     */
    fun setDistance(distance: String) {
        binding.descriptionText.text = distance
    }

    fun setPutts(putts: Int) {
        binding.descriptionText.text = context.resources.getQuantityString(R.plurals.number_of_putts, putts, putts)
        // Putt markers also switch the circle to ui_secondary.
        setCircleColor(R.color.ui_secondary)
    }

    fun setCircleColor(@ColorRes color: Int) {
        binding.circleView.setCircleColor(color)
    }

    fun setAsPenalty() {
        // Nothing here makes descriptionText visible again, so later calls to setDistance or
        // setPutts change text that stays hidden.
        binding.descriptionText.toGone()
        setCircleColor(R.color.ui_danger)
    }

    fun showLie(lie: Lie) {
        // The text comes from the lie's own string resource.
        binding.lieText.text = getString(stringResId = lie.textResId)
        binding.lieText.toVisible()
    }

    fun hideLie() {
        binding.lieText.toGone()
    }
}
