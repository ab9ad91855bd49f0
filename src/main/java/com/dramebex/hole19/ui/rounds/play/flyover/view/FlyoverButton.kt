package com.dramebex.hole19.ui.rounds.play.flyover.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewFlyoverButtonBinding
import hole19.core.extensions.layoutInflater
import hole19.ui.extensions.withTypedArray

/**
 * A round button over the flyover map, with a premium badge in its corner. Clicks and the activated
 * state belong to the whole view: the inner image button only draws.
 */
class FlyoverButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewFlyoverButtonBinding.inflate(context.layoutInflater, this)

    // The button's name (the contentDescription its layout gives it), beside its icon: the icons are placeholder art.
    private val label = TextView(context, null, 0, R.style.FlyoverButtonLabel)

    init {
        binding.button.isClickable = false
        binding.button.isFocusable = false
        binding.premiumBadge.setImageResource(R.drawable.ic_premium_badge)
        binding.premiumBadge.isVisible = false
        // A layout gives each button its icon with app:flyoverIcon.
        withTypedArray(attrs, R.styleable.FlyoverButton) { binding.button.setImageDrawable(it.getDrawable(R.styleable.FlyoverButton_flyoverIcon)) }
        label.text = contentDescription
        label.isVisible = !contentDescription.isNullOrEmpty()
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL).apply {
            marginEnd = resources.getDimensionPixelSize(R.dimen.flyover_button_label_margin_end)
        })
    }

    fun setPremiumBadgeVisible(visible: Boolean) {
        binding.premiumBadge.isVisible = visible
    }

    /** Marks the notes button as holding a note for the hole. */
    fun setNoteFilled(filled: Boolean) {
        binding.button.isSelected = filled
    }

    fun setNoteActive(active: Boolean) = setNoteFilled(active)
}
