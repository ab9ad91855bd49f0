/*
 * Post footer that shows like, comment and share controls along with the like and comment summary
 * texts. The controls are exposed through getters so callers attach their own listeners.
 * setIsLiked reflects the like state through the activated flag and can animate the change, while
 * setLikesCount builds the "liked by" line and bolds the user or number it names.
 */
package com.dramebex.hole19.ui.social.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.PostFooterBinding
import hole19.core.utils.AnimationUtils
import hole19.ui.utils.SpanUtils

internal class H19PostFooter @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding = PostFooterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Getters return the bound views, so callers attach click listeners themselves.
     */
    val commentButton get() = binding.comments

    val shareIcon get() = binding.shareIcon

    val likeButton get() = binding.likes

    val likedByText get() = binding.likedByText

    /**
     * The activated flag drives the like button's state appearance. The nudge goes right when
     * liking and left when unliking.
     */
    fun setIsLiked(newValue: Boolean, animate: Boolean = false) {
        binding.likes.isActivated = newValue

        if (animate) {
            AnimationUtils.nudge(
                if (newValue) AnimationUtils.Direction.RIGHT else AnimationUtils.Direction.LEFT,
                binding.likes
            )
        }
    }

    /**
     * count includes the current user. For example, liked with count 1 gives the single "you"
     * string; liked with count 5 uses the plural for 4 others, bolding "you" and "4". Not liked
     * with count 0 shows the first-like prompt with userPost bolded; count 3 uses the plural for
     * 3, with "3" bolded.
     */
    fun setLikesCount(count: Int, isLikedByUser: Boolean, userPost: String) {
        val userText = resources.getString(R.string.general_you)

        if (isLikedByUser) {
            if (count == 1) {
                binding.likedByText.text = SpanUtils.bold(
                    String.format(resources.getString(R.string.feed_likedBy),
                        userText),
                    userText)
            } else {

                val countMinusUser = count - 1
                val userCount = countMinusUser.toString()

                binding.likedByText.text = SpanUtils.bold(
                    String.format(resources.getQuantityString(R.plurals.feed_liked_by_you, countMinusUser),
                        userText, countMinusUser),
                    userText, userCount)
            }
        } else {
            if (count == 0) {
                binding.likedByText.text = SpanUtils.bold(
                    String.format(resources.getString(R.string.feed_likes_first),
                        userPost),
                    userPost)
            } else {
                val countAsString = count.toString()
                binding.likedByText.text = SpanUtils.bold(
                    String.format(resources.getQuantityString(R.plurals.feed_liked_by, count),
                        count),
                    countAsString)
            }
        }
    }

    fun setCommentsCount(count: Int) {
        // The quantity string chooses the plural form for count, and count is then formatted into
        // it.
        binding.comments.text = String.format(resources.getQuantityString(R.plurals.feed_comments, count), count)
    }
}
