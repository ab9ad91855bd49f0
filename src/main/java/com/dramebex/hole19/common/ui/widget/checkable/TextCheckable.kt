/*
 * Shows a radio button with a text label and an optional hint, adapted to CheckableView so a
 * checkable group can drive it. The inner radio button holds all checked state, and its change
 * callback is relayed to one registered listener.
 */
package com.dramebex.hole19.common.ui.widget.checkable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import com.dramebex.hole19.databinding.SettingsCustomRadioButtonBinding

class TextCheckable(context: Context, att: AttributeSet? = null) : RelativeLayout(context, att), CheckableView {

    private val binding: SettingsCustomRadioButtonBinding =
        SettingsCustomRadioButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only one listener is kept: a later registration replaces the earlier one, and changes made
     * before any registration are not reported.
     */
    private var mListener: CheckableGroup.CheckableChangeListener? = null

    init {
        // setChecked and toggle also fire this callback whenever the state actually flips, so the
        // listener hears programmatic changes too.
        binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (mListener != null) {
                mListener!!.onCheckedChanged(this, isChecked)
            }
        }
    }

    fun setHint(@StringRes text: Int) {
        binding.tvHint.setText(text)
        // Setting a hint also shows its label, and nothing here hides it again.
        binding.tvHint.visibility = View.VISIBLE
    }

    fun setText(@StringRes text: Int) {
        binding.tvText.setText(text)
    }

    fun setText(text: String) {
        binding.tvText.text = text
    }

    fun setHint(text: String) {
        binding.tvHint.text = text
        binding.tvHint.visibility = View.VISIBLE
    }

    override fun isChecked(): Boolean {
        return binding.radioButton.isChecked
    }

    override fun setChecked(checked: Boolean) {
        binding.radioButton.isChecked = checked
    }

    override fun setOnCheckedChangeListener(listener: CheckableGroup.CheckableChangeListener) {
        this.mListener = listener
    }

    override fun toggle() {
        binding.radioButton.isChecked = !isChecked
    }
}
