/*
 * Putt label showing the first and last putt numbers, placed by resource margins and connected at
 * its own centre; its builder collapses the layout to one centred number for a single putt.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.shots

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.PuttLabelBinding
import hole19.core.extensions.dimen
import hole19.location.models.ViewPoint
import hole19.ui.extensions.toGone

class PuttLabel(viewContext: Context): AdvancedInputLabel(viewContext) {

    override var labelPositioningMarginX: Int = context.dimen(R.dimen.putt_label_margin_x)
    override var labelPositioningMarginY: Int = context.dimen(R.dimen.putt_label_margin_y)
    /**
     * Needs the label to be measured; before layout both halves are 0.
     */
    override fun getConnectionViewPoint(): ViewPoint = ViewPoint(width / 2f, height / 2f)

    val binding = PuttLabelBinding.inflate(LayoutInflater.from(context), this, true)

    class Builder(context: Context): AdvancedInputBuilder(context){
        private val label = PuttLabel(context)
        override fun getLabel(): PuttLabel = label

        fun setPuttsSequenceList(list: List<Int>) = apply {

            // An empty list makes first() throw NoSuchElementException; for [3, 4, 5] only 3 and 5
            // are shown.
            label.binding.firstPutt.text = "${list.first()}"
            if (list.size > 1) {
                label.binding.lastPutt.text = "${list.last()}"
            } else {
                label.binding.container.setBackgroundResource(R.drawable.one_putt_label)
                label.binding.lastPutt.toGone()
                val firstPuttParams = label.binding.firstPutt.layoutParams as RelativeLayout.LayoutParams
                // -1 is RelativeLayout.TRUE, centring the single number once lastPutt is gone.
                firstPuttParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
            }
        }
    }
}
