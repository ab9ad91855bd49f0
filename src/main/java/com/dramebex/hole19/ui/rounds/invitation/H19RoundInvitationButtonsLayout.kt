/*
 * Builds a row of two buttons inside this frame. Callers set each button's text, enabled state,
 * loader and click action through the configure methods, and set both buttons' themes from a
 * ButtonRowStyle.
 */
package com.dramebex.hole19.ui.rounds.invitation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.dramebex.hole19.databinding.LayoutRoundInvitationButtonsBinding

class H19RoundInvitationButtonsLayout(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Passing true attaches the inflated views to this FrameLayout during construction, so both
     * buttons exist before any configure call.
     */
    val binding = LayoutRoundInvitationButtonsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun configureRightButton(
        @StringRes textRes: Int,
        enabled: Boolean = true,
        showLoader: Boolean = false,
        onClick: (() -> Unit)? = null,
    ) {
        binding.rightButton.apply {
            setText(textRes)
            isEnabled = enabled
            showLoaderWithMinimumTime(showLoader)
            // Each call replaces the earlier listener; with a null onClick the button still takes
            // clicks but does nothing.
            setOnClickListener { onClick?.invoke() }
        }
    }

    fun configureLeftButton(
        @StringRes textRes: Int,
        enabled: Boolean = true,
        showLoader: Boolean = false,
        onClick: (() -> Unit)? = null,
    ) {
        binding.leftButton.apply {
            setText(textRes)
            isEnabled = enabled
            showLoaderWithMinimumTime(showLoader)
            setOnClickListener { onClick?.invoke() }
        }
    }

    /**
     * Only changes the themes; text, enabled state and click handling are left as they were.
     */
    fun setupButtons(style: ButtonRowStyle) {
        binding.rightButton.setTheme(style.rightTheme)
        binding.leftButton.setTheme(style.leftTheme)
    }
}
