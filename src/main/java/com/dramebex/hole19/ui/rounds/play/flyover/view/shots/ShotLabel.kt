/*
 * Shot label showing a shot number and a distance, placed by resource margins, whose connector
 * point sits just right of the number view at its vertical centre.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.shots

import android.content.Context
import android.view.LayoutInflater
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ShotLabelBinding
import hole19.core.extensions.dimen
import hole19.location.models.ViewPoint

class ShotLabel(context: Context) : AdvancedInputLabel(context) {

    val binding = ShotLabelBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getConnectionViewPoint(): ViewPoint {
        val x = binding.holeSequence.x
        // Lands 10% of the number view's width beyond its right edge, e.g. x 8 and width 20 give
        // 30; y uses integer halving.
        return ViewPoint(x + binding.holeSequence.width * 1.1f,
            binding.holeSequence.y + binding.holeSequence.height / 2)
    }

    override var labelPositioningMarginX: Int = context.dimen(R.dimen.regular_shot_label_margin_x)
    override var labelPositioningMarginY: Int = context.dimen(R.dimen.regular_shot_label_margin_y)

    class Builder(context: Context) : AdvancedInputBuilder(context) {
        private val label = ShotLabel(context)

        override fun getLabel(): ShotLabel = label

        fun setDistance(distance: Int) = apply {
            // Three or more characters (e.g. 150, or -10) switch to the wider background; nothing
            // switches it back for a later shorter value.
            if (distance.toString().length > 2){
                label.binding.container.setBackgroundResource(R.drawable.ic_shot_label_3digits)
            }
            label.binding.distance.text = distance.toString()
        }
        fun setSequence(sequence: Int) = apply { label.binding.holeSequence.text = "$sequence" }
    }
}
