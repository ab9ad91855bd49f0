package com.dramebex.hole19.ui.rounds.play.flyover.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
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

    init {
        binding.button.isClickable = false
        binding.button.isFocusable = false
        binding.premiumBadge.setImageResource(R.drawable.ic_premium_badge)
        binding.premiumBadge.isVisible = false
        // A layout gives each button its icon with app:flyoverIcon.
        withTypedArray(attrs, R.styleable.FlyoverButton) { binding.button.setImageDrawable(it.getDrawable(R.styleable.FlyoverButton_flyoverIcon)) }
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
