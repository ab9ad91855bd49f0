/*
 * A comment-entry view that holds an edit box, a send icon, a progress bar and an avatar, and
 * keeps the send icon enabled only while the trimmed text passes isTextValid. Clicking send, when
 * a listener is set, swaps the icon for the spinner and hands the trimmed text to the listener;
 * callers bring the icon back with stopLoader. Text changes and keyboard visibility arrive as
 * flows collected on one main-thread scope that is cancelled on detach, and the keyboard state
 * switches the card background.
 */
package com.dramebex.hole19.ui.social.posts.create

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.EditTextSubmissionBinding
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import hole19.core.extensions.showSoftInput
import hole19.ui.extensions.afterTextChanged
import hole19.ui.extensions.cardBackgroundColor
import hole19.ui.extensions.keyboardVisibilityListener
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toInvisible
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TextSubmissionBox(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Both flows in init are collected here, on the main thread, until onDetachedFromWindow
     * cancels the scope.
     */
    private val coroutineScope = MainScope()

    private var listener: SubmissionListener? = null
    private val binding: EditTextSubmissionBinding

    init {
        binding = EditTextSubmissionBinding.inflate(LayoutInflater.from(context), this, true)
        // Must run after binding is assigned, because the overridden setEnabled writes to
        // binding.ivSend; skipped in layout preview.
        if (!isInEditMode) {
            isEnabled = isTextValid(text)
        }

        binding.ivSend.setOnClickListener {
            // With no listener set, a click does nothing and the loader stays hidden.
            listener?.let { listener ->
                showLoader()
                listener.onSubmit(this.text)
            }
        }

        binding.etCommentBox.afterTextChanged()
            .onEach {
                isEnabled = isTextValid(it)
            }.launchIn(coroutineScope)

        rootView.keyboardVisibilityListener()
            .onEach {
                // Keyboard shown gives a white card; hidden gives the light card background.
                binding.cardTextSubmission.cardBackgroundColor(
                    if (it) {
                        R.color.ui_white
                    } else {
                        R.color.card_light_background
                    }
                )
            }.launchIn(coroutineScope)
    }

    /**
     * Trims whitespace and control characters from both ends, so "  hi\n" becomes "hi" and
     * whitespace-only input becomes empty.
     */
    private val text: String
        get() = binding.etCommentBox.text.toString().trim { it <= ' ' }

    fun clearText() {
        binding.etCommentBox.setText("")
    }

    override fun hasFocus(): Boolean =
        if (isInEditMode) {
            true
        } else {
            binding.etCommentBox.hasFocus()
        }

    /**
     * Empty text or text longer than the max_comment_width integer resource is rejected.
     */
    fun isTextValid(text: String) = text.isNotEmpty() && text.length <= resources.getInteger(R.integer.max_comment_width)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineScope.cancel()
    }

    fun replyToUser(user: UserSuggestionUi) {
        binding.etCommentBox.showSoftInput()
        // Replaces any existing text with the first character of the user's name before the
        // mention is inserted.
        binding.etCommentBox.setText(user.name.first().toString())
        binding.etCommentBox.insertMention(user)
    }

    // Only the send button follows the enabled state.
    override fun setEnabled(enabled: Boolean) {
        binding.ivSend.isEnabled = enabled
    }

    /**
     * Focus and touch listeners go to the edit box, not this frame.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        binding.etCommentBox.onFocusChangeListener = onFocusChangeListener
    }

    override fun setOnTouchListener(onTouchListener: OnTouchListener) {
        binding.etCommentBox.setOnTouchListener(onTouchListener)
    }

    fun setSubmissionListener(listener: SubmissionListener) {
        this.listener = listener
    }

    fun setupAvatar(name: String, userAvatarUrl: String?) {
        binding.userAvatar.setup(userAvatarUrl, name)
    }

    fun showLoader() {
        binding.progressBar.toVisible()
        // Invisible, not gone, so the icon keeps its layout space while the spinner shows.
        binding.ivSend.toInvisible()
    }

    fun stopLoader() {
        binding.progressBar.toGone()
        binding.ivSend.toVisible()
    }

    fun interface SubmissionListener {
        fun onSubmit(text: String)
    }
}
