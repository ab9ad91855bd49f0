/*
 * An in-app toast: a full-width LinearLayout holding a card with a title, an optional subtitle and
 * a close button. It starts gone and fully transparent. The nested Builder stores each setting by
 * replacing a ToastParams copy. build creates the view and applies those params, and buildAndShow
 * then starts either a 300 ms fade to full opacity or a fade-in followed by a fade-out after 3
 * seconds. The close button runs the dismiss callback and hides the view. A click action, when
 * set, runs and then calls the dismiss callback without hiding the view.
 */
package com.dramebex.hole19.ui.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewToastBinding
import hole19.ui.extensions.cardBackgroundColor
import hole19.ui.extensions.dimen
import hole19.ui.extensions.fadeIn
import hole19.ui.extensions.fadeOut
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.updateMargins

class H19ToastView(context: Context) : LinearLayout(context) {

    private val binding = ViewToastBinding.inflate(LayoutInflater.from(context), this, true)
    private var onDismiss: (() -> Unit)? = null

    init {
        // A clickable view consumes the touches it receives, so taps on the toast area stay with
        // it.
        isClickable = true
        isFocusable = true

        // Starting gone at alpha 0 lets show() animate the alpha up from zero.
        binding.root.toGone()
        binding.root.alpha = 0f

        binding.closeButton.setOnClickListener {
            onDismiss?.invoke()
            hide()
        }

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun setTitle(title: String?) {
        title?.let { binding.toastTitle.text = it }
    }

    private fun setSubtitle(subtitle: String?) {
        subtitle?.let {
            binding.toastSubtitle.text = it
            // The subtitle is only made visible when one is given; otherwise it keeps the
            // visibility set in the layout.
            binding.toastSubtitle.toVisible()
        }
    }

    private fun setCardBackgroundColor(@ColorInt color: Int?) {
        color?.let { binding.toastCard.cardBackgroundColor(color) }
    }

    fun setMargins(top: Int, bottom: Int) {
        // The horizontal margins always come from toast_horizontal_margin; callers control only
        // top and bottom.
        updateMargins(
            left = dimen(R.dimen.toast_horizontal_margin),
            right = dimen(R.dimen.toast_horizontal_margin),
            top = top,
            bottom = bottom
        )
    }

    fun onClick(action: (() -> Unit)?) {
        // A null action sets no listener. onDismiss is read at click time, so it does not matter
        // that build sets it after this call.
        action?.let { binding.root.setOnClickListener { action.invoke(); onDismiss?.invoke() } }
    }

    fun onDismiss(action: (() -> Unit)?) {
        onDismiss = action
    }

    fun show() {
        binding.root.toVisible()
        // Fades the alpha from 0 to 1 over 300 ms. The toast stays visible until hide() is called.
        binding.root.animate().setInterpolator(LinearInterpolator())
            .setDuration(300)
            .alpha(1f)
            .start()
    }

    fun showWithDuration() {
        binding.root.toVisible()
        binding.root.fadeIn()

        // The fade-out is scheduled 3000 ms after showing and does not call the dismiss callback.
        binding.root.postDelayed({
            binding.root.fadeOut()
        }, 3_000)
    }

    fun hide() {
        // Hides at once with no animation, and resets alpha so a later show() fades in again.
        binding.root.toGone()
        binding.root.alpha = 0f
    }

    class Builder {

        /**
         * Each setter replaces this with a copy, and any field never set keeps its ToastParams
         * default.
         */
        private var params = ToastParams()

        fun title(title: String) = apply { params = params.copy(title = title) }

        fun subtitle(subtitle: String) = apply { params = params.copy(subtitle = subtitle) }

        fun backgroundColor(@ColorInt backgroundColor: Int?) = apply { params = params.copy(backgroundColor = backgroundColor) }

        /**
         * Both arguments default to 0, so margins(top = 16) also sets bottom back to 0.
         */
        fun margins(top: Int = 0, bottom: Int = 0) = apply { params = params.copy(top = top, bottom = bottom) }

        fun withDuration() = apply { params = params.copy(showWithDuration = true) }
        fun onClick(action: (() -> Unit)?) = apply { params = params.copy(onClickAction = action) }

        fun onDismiss(action: (() -> Unit)?) = apply { params = params.copy(onDismissAction = action) }

        /**
         * Each call makes a new view from the current params, so one builder can produce several
         * toasts.
         */
        fun build(context: Context): H19ToastView {
            return H19ToastView(context).apply {
                setTitle(params.title)
                setSubtitle(params.subtitle)
                setCardBackgroundColor(params.backgroundColor)
                setMargins(params.top, params.bottom)
                onClick(params.onClickAction)
                onDismiss(params.onDismissAction)
            }
        }

        fun buildAndShow(context: Context): H19ToastView {
            val toast = build(context)

            // Picks the timed variant only if withDuration() was called. Otherwise the toast stays
            // up until it is closed or hidden.
            if (params.showWithDuration) {
                toast.showWithDuration()
            } else {
                toast.show()
            }
            return toast
        }
    }
}
