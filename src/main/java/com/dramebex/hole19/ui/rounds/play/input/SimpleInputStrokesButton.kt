/*
 * Shows a stroke counter whose look depends on the count. A zero count greys the counter and hides
 * the minus control, value area, divider and label. Any other count tints the counter with the
 * label's colour and shows those views, with readable text on top.
 */
package com.dramebex.hole19.ui.rounds.play.input

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet

import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.ColorUtils

import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class SimpleInputStrokesButton(
    context: Context,
    attributeSet: AttributeSet? = null,
) : SimpleInputButton(context, attributeSet) {

    fun setCount(count: Int, labelViewModel: SimpleInputStrokesLabelUi) {
        (count.toString() to labelViewModel).run {
            binding.counter.text = first
            if (count == 0) {
                binding.counterContainer.background.setColorFilter(
                    context.getColor(R.color.ui_grey_6),
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.less.toGone()
                binding.valueContainer.toGone()
                binding.counterDivider.toGone()
                binding.counterLabel.toGone()
            } else {
                val color = second.getColor(context)
                binding.counterContainer.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                // Only this branch sets isEnabled; a zero count leaves it at its current value.
                binding.counterContainer.isEnabled = true
                binding.less.toVisible()
                binding.valueContainer.toVisible()
                binding.counterDivider.toVisible()
                binding.counterLabel.text = second.getLabel(context)
                // The label's text colour is chosen from the tint colour, so it stays readable on
                // any score colour.
                binding.counterLabel.setTextColor(ColorUtils.INSTANCE.getTextColorForBackground(color))
                binding.counterLabel.toVisible()
            }
        }
    }
}
