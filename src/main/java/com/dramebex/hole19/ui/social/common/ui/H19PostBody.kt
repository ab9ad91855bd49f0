/*
 * Displays a social post's body: text with tappable bold links and mentions, plus an optional
 * image or video thumbnail. The callbacks from setPostEvents are stored in fields and read only
 * when a span or the body is tapped, so they can be set before or after the content. setText
 * builds the link spans; setMentionsOnPost then wraps the text already shown and adds mention
 * spans to it, so it has to run after setText. setMedia chooses between a video thumbnail with a
 * play button and a plain image, and the margin helpers adjust bottom spacing based on what is
 * currently visible.
 */
package com.dramebex.hole19.ui.social.common.ui

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.activities.FullscreenImageActivity
import com.dramebex.hole19.common.app.internals.activities.FullscreenVideoActivity
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.common.util.web.UrlDetector
import com.dramebex.hole19.databinding.PostBodyBinding
import com.dramebex.hole19.domain.social.models.Mention
import com.dramebex.hole19.ui.social.common.MediaProperties
import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.updateMargins

internal class H19PostBody @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = PostBodyBinding.inflate(LayoutInflater.from(context), this, true)
    private val urlDetector = UrlDetector()

    private var onBodyClick: (() -> Unit)? = null
    private var onUrlClick: ((String) -> Unit)? = null
    private var onMentionClick: ((String) -> Unit)? = null

    /**
     * Only stores the callbacks; nothing is rebound, because the spans and listeners look the
     * fields up when tapped.
     */
    fun setPostEvents(onBodyClick: () -> Unit, onMentionClick: (String) -> Unit, onUrlClick: (String) -> Unit) {
        this.onBodyClick = onBodyClick
        this.onMentionClick = onMentionClick
        this.onUrlClick = onUrlClick

    }

    /**
     * Null or empty text hides the text view. LinkMovementMethod is needed for ClickableSpans to
     * receive taps. When onBodyClick is true, taps on the text outside a span go to the body
     * callback.
     */
    fun setText(text: String?, onBodyClick: Boolean) {
        text?.takeIf { it.isNotEmpty() }?.let {
            it.run {
                binding.postText.apply {
                    this.toVisible()
                    movementMethod = LinkMovementMethod.getInstance()
                    this.text = boldLinks(this@run)
                    if(onBodyClick) this.setOnClickListener { this@H19PostBody.onBodyClick?.invoke() }
                }
            }
        } ?: binding.postText.toGone()

    }

    /**
     * The mention offsets index into the text currently displayed, so setText must run first.
     * Copying the current text into a SpannableString keeps the existing link spans. A blank
     * public id falls back to userId.
     */
    fun setMentionsOnPost(mentions: List<Mention>) {
            val spannable = SpannableString(binding.postText.text)
            mentions.forEach {
                createMentionSpan(it.userPublicId.ifBlank { it.userId }, it.from, it.to, spannable)
            }
            setSpanOnTextView(binding.postText, spannable)
        }

    /**
     * The movement method is set again so the new spans stay clickable.
     */
    fun setSpanOnTextView(textView: TextView, spannable: SpannableString) {
        textView.apply {
            this.movementMethod = LinkMovementMethod.getInstance()
            text = spannable
        }
    }

    /**
     * A null mediaUrl hides the media container. A thumbnail means a video: the thumbnail is
     * shown, taps on the image are disabled, and the play button opens mediaUrl fullscreen.
     * Without a thumbnail, mediaUrl itself is the image and a tap opens it fullscreen. The text
     * margin applies only if the text is already visible, so call setText first.
     */
    fun setMedia(mediaProperties: MediaProperties) {
        mediaProperties.mediaUrl?.let { mediaUrl ->
            applyBodyTextMargins()
            mediaProperties.mediaThumbnail?.let { thumbnailUrl ->
                binding.playVideoBt.toVisible()
                loadPostImage(thumbnailUrl)
                binding.postImage.setOnClickListener(null)
                binding.postImage.isClickable = false
                binding.playVideoBt.setOnClickListener {
                    context.startActivity(FullscreenVideoActivity.buildIntent(context, mediaUrl))
                }
            } ?: run {
                binding.playVideoBt.toGone()
                loadPostImage(mediaUrl)
                binding.postImage.setOnClickListener {
                    context.startActivity(FullscreenImageActivity.buildIntent(context, mediaUrl))
                }
            }
        } ?: binding.mediaContainer.toGone()
    }

    /**
     * Every load also makes the container visible, which undoes an earlier hide from setMedia or
     * setMediaVisibility.
     */
    private fun loadPostImage(url: String) {
        binding.postImage.loadUrl(url, R.color.ui_grey_5)
        binding.mediaContainer.toVisible()
    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from joining the mention. The
     * mention is drawn bold and blue without underline.
     */
    private fun createMentionSpan(userId: String, from: Int, to: Int, spannableString: SpannableString) {
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = context.getColor(R.color.ui_blue_2)
            }
            override fun onClick(widget: View) {
                onMentionClick?.invoke(userId)
            }
        }, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Each detected URL gets three spans over the same range: a click span that reports link.url,
     * bold style, and grey_1 colour. The underline is removed so the link relies on bold and
     * colour.
     */
    private fun boldLinks(text: String): SpannableString {
        return SpannableString(text).also {
            val urls = urlDetector.detectUrls(it)
            urls.forEach { link ->
                it.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onUrlClick?.invoke(link.url)
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, link.start, link.end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                it.setSpan(
                    StyleSpan(Typeface.BOLD),
                    link.start,
                    link.end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                it.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.ui_grey_1)),
                    link.start,
                    link.end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    fun setMediaVisibility(isVisible: Boolean) {
        binding.mediaContainer.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Only a visible container gets the 15dp bottom margin; a hidden one keeps its current margin.
     */
    fun applyBodyMediaMargins() {
        if (binding.mediaContainer.visibility == VISIBLE) {
            binding.mediaContainer.updateMargins(bottom = 15.dpToPxF.toInt())
        }
    }

    fun applyBodyTextMargins() {
        if (binding.postText.visibility == VISIBLE) {
            binding.postText.updateMargins(bottom = 15.dpToPxF.toInt())
        }
    }

    /**
     * Resets both bottom margins to zero, whatever their visibility.
     */
    fun applyBodyNormalMargins() {
        binding.postText.updateMargins(bottom = 0)
        binding.mediaContainer.updateMargins(bottom = 0)
    }
}
