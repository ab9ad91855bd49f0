/*
 * A banner view that fades in while the app is offline and fades out once it is back online, with
 * toggle choosing between show and hide. Tapping the close control sets a flag that blocks every
 * later automatic show for the life of the view, so only a manual show can bring the banner back.
 */
package com.dramebex.hole19.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Window
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.databinding.ViewNoConnectionAlertBinding
import com.dramebex.hole19.ui.R
import hole19.ui.extensions.requireActivity
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class H19NoConnectionAlertView(context: Context, set: AttributeSet?): FrameLayout(context, set) {

    companion object {
        const val ANIM_DURATION_MS = 400L
    }

    private val binding = ViewNoConnectionAlertBinding.inflate(LayoutInflater.from(context), this)
    private val activityWindow: Window
        get() = requireActivity().window

    private var wasManuallyHidden: Boolean = false
    private var originalColor: Int = context.getColor(R.color.ui_blue_dark)

    init {
        binding.alertClose.setOnClickListener {
            wasManuallyHidden = true
            hide()
        }
    }

    fun hide() {
        // Only a visible banner starts a fade, so repeated hide calls do not restart the
        // animation.
        if (isVisible) {
            animate().setDuration(ANIM_DURATION_MS).alpha(0f).withEndAction {
                // Gone is applied only after the fade ends, so the banner stops taking layout
                // space once it is fully transparent.
                toGone()
            }.start()
        }
    }

    fun noConnectionSubtitleMessage(message: String) {
        binding.noConnectionSubtitle.setText(message)
    }

    fun show(manually: Boolean) {
        // An automatic show on a visible banner returns early, which avoids resetting alpha to 0
        // and flickering.
        if (!manually && isVisible) {
            return
        }
        // A manual show skips both early returns, so it still works after the user closed the
        // banner.
        if (!manually && wasManuallyHidden) {
            return
        }
        originalColor = activityWindow.statusBarColor
        // Starting from alpha 0 makes every show fade in from transparent.
        alpha = 0f
        toVisible()
        animate().setDuration(ANIM_DURATION_MS).alpha(1f).start()
    }

    fun toggle(isOnline: Boolean, showManually: Boolean = false) {
        if (isOnline) {
            hide()
        } else {
            show(showManually)
        }
    }
}
