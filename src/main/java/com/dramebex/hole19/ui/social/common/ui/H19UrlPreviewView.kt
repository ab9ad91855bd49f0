/*
 * Displays a link preview card with an image, title, body, source and an optional close button.
 * setupView either hides the card when the preview's title is blank, or shows the card and fills
 * every field. A tap on the close button first notifies the registered OnCloseListener, then fades
 * the card out and removes it from layout.
 */
package com.dramebex.hole19.ui.social.common.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ViewUrlPreviewBinding
import com.dramebex.hole19.domain.social.models.UrlPreview
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class H19UrlPreviewView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Set by setupView even when the preview is blank and the card ends up hidden.
     */
    var urlPreview: UrlPreview? = null
    private var closeListener: OnCloseListener? = null

    private val binding: ViewUrlPreviewBinding = ViewUrlPreviewBinding
            .inflate(LayoutInflater.from(context), this, true)

    init {
        setupCloseAnimation()
    }

    fun setDismissable(isDismissable: Boolean) {
        binding.ivClose.visibility = if (isDismissable) View.VISIBLE else View.GONE
    }

    val urlPreviewContainer: ConstraintLayout
        get() = binding.urlPreviewContainer

    fun hide() {
        // Fades to transparent over 500 ms; the end callback restores full alpha before setting
        // GONE, so the card is opaque again the next time it is made visible.
        animate().alpha(0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                alpha = 1f
                visibility = View.GONE
            }
        }).start()
    }

    fun setImage(imageUrl: String?) {
        binding.urlPreviewImage.loadUrl(imageUrl)
    }

    fun setTitle(title: String) {
        binding.tvPreviewTitle.text = title
    }

    fun setContent(content: String) {
        binding.tvPreviewBody.text = content
    }

    fun setSource(source: String) {
        binding.tvPreviewSource.text = source
    }

    fun setOnCloseListener(listener: OnCloseListener) {
        closeListener = listener
    }
    /**
     * Binds UrlPreview data to views
     */
    fun setupView(preview: UrlPreview) {
        this.urlPreview = preview
        if (preview.title.isBlank()) {
            // Only visibility and tag change here; the child views keep whatever an earlier
            // preview bound to them.
            toGone()
            tag = null
            return
        }
        // The tag holds the shown preview, and this method sets it to null whenever it hides the
        // card.
        tag = preview
        toVisible()
        setImage(preview.image)
        setTitle(preview.title)
        setContent(preview.description)
        setSource(preview.baseUrl)
    }

    fun setupCloseAnimation() {
        binding.ivClose.setOnClickListener {
            closeListener?.onClose()
            hide()
        }
    }

    interface OnCloseListener {
        fun onClose()
    }
}
