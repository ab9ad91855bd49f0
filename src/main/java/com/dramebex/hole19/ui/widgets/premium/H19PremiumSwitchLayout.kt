/*
 * Puts a switch, with a title and description read from XML attributes, in a frame that can lock
 * the switch behind premium. Callers get and set the checked state, and attach a checked-change
 * listener, directly on the inner switch. setPremium(false) disables the switch, shows the star,
 * greys the frame and sends clicks on the whole frame to the premium listener.
 */
package com.dramebex.hole19.ui.widgets.premium

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.dramebex.hole19.databinding.LayoutPremiumSwitchBinding
import com.dramebex.hole19.ui.R
import hole19.ui.extensions.inflater
import hole19.ui.extensions.withTypedArray

class H19PremiumSwitchLayout(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {

    private val binding = LayoutPremiumSwitchBinding.inflate(inflater(), this, true)

    private var premiumClickListener: OnPremiumClickListener? = null

    val isChecked: Boolean
        get() = with(binding) { premiumSwitch.isChecked }

    init {
        withTypedArray(
            attributeSet,
            R.styleable.H19PremiumSwitchLayout
        ) {
            binding.premiumSwitchTitleText.setText(it.getString(R.styleable.H19PremiumSwitchLayout_psvTitle))
            binding.premiumSwitchDescriptionText.setText(it.getString(R.styleable.H19PremiumSwitchLayout_psvDescription))
        }
    }

    fun setChecked(checked: Boolean) {
        with(binding) { premiumSwitch.isChecked = checked }
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.premiumSwitch.setOnCheckedChangeListener(listener)
    }

    fun setOnPremiumClickListener(listener: OnPremiumClickListener) {
        premiumClickListener = listener
    }

    fun setPremium(isPremium: Boolean) {
        with(binding) {
            premiumSwitchPremiumStarImageView.visibility = if (isPremium) GONE else VISIBLE
            premiumSwitch.isClickable = isPremium
            premiumSwitch.isEnabled = isPremium
        }

        if (!isPremium) {
            setBackgroundColor(context.getColor(R.color.ui_grey_7))
            // The listener is read when the click happens, so registering it after setPremium
            // still takes effect; until then the click does nothing.
            setOnClickListener { premiumClickListener?.onPremiumSwitchClick() }
            // Forcing the switch off here fires any checked-change listener already attached, if
            // the switch was on.
            binding.premiumSwitch.isChecked = false
        }
    }

    /**
     * Lets the host react when a non-premium user taps the locked frame.
     */
    interface OnPremiumClickListener {
        fun onPremiumSwitchClick()
    }
}
