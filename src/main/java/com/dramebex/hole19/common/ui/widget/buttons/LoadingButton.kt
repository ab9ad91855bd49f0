/*
 * Wraps an inflated layout of icon, label and progress bar into a button that can swap its content
 * for a spinner. Styled attributes set the icon, text, colour and caps once at construction. After
 * that, startLoader and endLoader toggle between the content container and the progress bar, which
 * starts hidden.
 */
package com.dramebex.hole19.common.ui.widget.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.LoadingButtonBinding
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

@StabilityInferred(parameters = 0)
class LoadingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = LoadingButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        val array = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton)
        // A missing icon yields -1, which fails the positive check below, so the icon is hidden
        // instead of set.
        val icon = array.getResourceId(R.styleable.LoadingButton_lb_iconDrawable, -1)
        val text = array.getText(R.styleable.LoadingButton_lb_text)
        // Colour 0 doubles as "not set", so a fully transparent colour is ignored too. When a
        // colour is set, it tints both the label and the spinner so they match.
        val textColor = array.getColor(R.styleable.LoadingButton_android_textColor, 0)
        val allCaps = array.getBoolean(R.styleable.LoadingButton_android_textAllCaps, false)
        array.recycle()

        when {
            icon > 0 -> binding.icon.setImageResource(icon)
            else -> binding.icon.toGone()
        }

        text?.let(::setText)

        if (textColor != 0) {
            binding.buttonText.setTextColor(textColor)
            binding.progressBar.indeterminateTintList = ColorStateList.valueOf(textColor)
        }

        binding.buttonText.isAllCaps = allCaps

        // keep the initially measured height as the minimum height
        binding.rootView.apply {
            // post defers this until after the first layout pass, when measuredHeight holds the
            // content height. Locking that height in keeps the button from changing height when
            // startLoader swaps the content for the spinner.
            post { minimumHeight = measuredHeight }
        }

        binding.progressBar.toGone()
    }

    /**
     * Reverses startLoader. Either method can be called repeatedly, since each only sets
     * visibility.
     */
    fun endLoader() {
        binding.contentContainer.toVisible()
        binding.progressBar.toGone()
    }

    fun setText(text: CharSequence) {
        binding.buttonText.text = text
    }

    fun startLoader() {
        binding.contentContainer.toGone()
        binding.progressBar.toVisible()
    }
}
