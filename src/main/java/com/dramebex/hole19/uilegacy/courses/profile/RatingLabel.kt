/*
 * Shows a course rating as a one-decimal label on a coloured card, with RatingLabelDelegate
 * supplying both the text and the colour resource that setRating writes.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramebex.hole19.databinding.CourseRatingLabelBinding

class RatingLabel(
    context: Context,
    attrs: AttributeSet? = null,
): FrameLayout(context, attrs) {

    private val ratingDelegate = RatingLabelDelegate()

    /**
     * Inflates the layout and attaches it straight into this FrameLayout, so the binding's views
     * become this label's children.
     */
    private val binding = CourseRatingLabelBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun hasRating(rating: Float?) = ratingDelegate.hasRating(rating)

    fun setRating(rating: Float?) {
        val label = ratingDelegate.getLabelText(rating)
        val bgColorResId = ratingDelegate.getLabelColorResource(rating)
        binding.ratingLabel.text = label
        binding.ratingLabelContainer.setCardBackgroundColor(context.getColor(bgColorResId))
    }
}
