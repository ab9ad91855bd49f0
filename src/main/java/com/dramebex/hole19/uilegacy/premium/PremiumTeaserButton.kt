/*
 * A pill button with two looks, checked for the current plan and unchecked for sign-up. setChecked
 * changes the check icon, the label and the horizontal padding together, so all three always match
 * one state.
 */
package com.dramebex.hole19.uilegacy.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.PremiumTeaserButtonBinding
import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class PremiumTeaserButton : LinearLayout {

    private val binding: PremiumTeaserButtonBinding

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = PremiumTeaserButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Checked pads 4dp on the left and 16dp on the right, leaving room beside the visible check.
     * Unchecked pads 24dp on both sides. The dp values are converted to float pixels and then
     * truncated to whole pixels.
     */
    fun setChecked(checked: Boolean) {
        if (checked) {
            binding.check.toVisible()
            binding.buttonText.text = context.getText(R.string.premium_current)
            binding.teaserButton.setPadding(4.dpToPxF.toInt(), 0, 16.dpToPxF.toInt(), 0)
        } else {
            binding.check.toGone()
            binding.buttonText.text = context.getText(R.string.premium_signupGo)
            binding.teaserButton.setPadding(24.dpToPxF.toInt(), 0, 24.dpToPxF.toInt(), 0)
        }
    }
}
