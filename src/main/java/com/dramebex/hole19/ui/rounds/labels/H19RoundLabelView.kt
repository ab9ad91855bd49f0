package com.dramebex.hole19.ui.rounds.labels

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewRoundLabelBinding

/**
 * One round label: a small rounded tag with a text, coloured by its [Style].
 */
class H19RoundLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    enum class Style(@ColorRes val backgroundColorRes: Int, @ColorRes val textColorRes: Int) {
        /** Blue tag with white text, for light backgrounds. */
        Blue(R.color.ui_blue_2, R.color.ui_white),

        /** White tag with dark text, for dark or photo backgrounds. */
        White(R.color.ui_white, R.color.ui_grey_1),
    }

    val binding = ViewRoundLabelBinding.inflate(LayoutInflater.from(context), this, true)

    private var label: RoundLabel? = null

    fun setupLabel(label: RoundLabel, style: Style = Style.Blue) {
        this.label = label
        binding.labelText.setText(label.textResId)
        binding.labelText.setTextColor(context.getColor(style.textColorRes))
        binding.labelRectangle.setBackgroundResource(R.drawable.bg_round_label)
        binding.labelRectangle.backgroundTintList = ColorStateList.valueOf(context.getColor(style.backgroundColorRes))
        binding.labelImage.isVisible = false
    }

    /**
     * Shows [extra] after the label's text (the number alone when no label is set up).
     */
    fun addExtra(extra: Int) {
        val labelText = label?.let { context.getString(it.textResId) }
        binding.labelText.text = listOfNotNull(labelText, extra.toString()).joinToString(" ")
    }
}
