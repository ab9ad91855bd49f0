/*
 * Shows a stepper counter whose number lives only in the counter text view. count parses that
 * text, and its setter writes it and hides the minus button, value area and divider when it is
 * zero. Taps never change the count themselves: they pass count plus or minus one to
 * onCounterEvent, and the owner must set count for the display to change.
 */
package com.dramebex.hole19.ui.rounds.play.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dramebex.hole19.databinding.SimpleInputButtonBinding
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

open class SimpleInputButton(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    val binding = SimpleInputButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var onCounterEvent: ((newValue: Int) -> Unit)? = null

    var count: Int
        get() = binding.counter.text.toString().toInt()
        set(count) {
            binding.counter.text = count.toString()
            if (count == 0) {
                binding.counterContainer.isEnabled = false
                binding.less.toGone()
                binding.valueContainer.toGone()
                binding.counterDivider.toGone()
            } else {
                binding.counterContainer.isEnabled = true
                binding.less.toVisible()
                binding.valueContainer.toVisible()
                binding.counterDivider.toVisible()
            }
        }

    init {
        // Only the text is set here; the visibility of the controls is left as inflated
        binding.counter.text = "0"
        // With no listener set, taps do nothing.
        binding.plus.setOnClickListener {
            onCounterEvent?.invoke(count + 1)
        }
        binding.less.setOnClickListener {
            onCounterEvent?.invoke(count - 1)
        }
    }
}
