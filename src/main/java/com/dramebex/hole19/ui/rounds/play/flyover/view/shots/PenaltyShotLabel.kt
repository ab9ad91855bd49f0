/*
 * Penalty label showing a shot number in a bound view, placed by resource margins, whose connector
 * anchors at the centre of that number view.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.shots

import android.content.Context
import android.view.LayoutInflater
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.PenaltyLabelBinding
import hole19.core.extensions.dimen
import hole19.location.models.ViewPoint

class PenaltyShotLabel(viewContext: Context): AdvancedInputLabel(viewContext) {
    override var labelPositioningMarginX: Int = context.dimen(R.dimen.penalty_shot_label_margin_x)
    override var labelPositioningMarginY: Int = context.dimen(R.dimen.penalty_shot_label_margin_y)

    private val binding = PenaltyLabelBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Uses the number view's laid-out position and size in label coordinates, so it is only
     * meaningful after layout; x 10 and width 25 give 10 + 12 = 22 because of integer halving.
     */
    override fun getConnectionViewPoint(): ViewPoint = ViewPoint(
        binding.holeSequence.x + (binding.holeSequence.width / 2),
        binding.holeSequence.y + (binding.holeSequence.height / 2)
    )

    class Builder(context: Context): AdvancedInputBuilder(context){
        private val label = PenaltyShotLabel(context)
        override fun getLabel(): PenaltyShotLabel = label
        fun setSequence(sequence: Int) = apply { label.binding.holeSequence.text = "$sequence" }
    }
}
