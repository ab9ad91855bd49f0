/*
 * Maps a nullable course rating to label text, a colour resource and a has-rating flag.
 * CourseRating.of sorts the value into six bands, and both the colour choice and hasRating read
 * those bands. The text comes from one shared formatter.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import androidx.annotation.ColorRes
import com.dramebex.hole19.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class RatingLabelDelegate {

    @ColorRes
    fun getLabelColorResource(rating: Float?) = when (CourseRating.of(rating)) {
        CourseRating.Best -> R.color.best_rating_label_colour
        CourseRating.Good -> R.color.good_rating_label_colour
        CourseRating.Fair -> R.color.fair_rating_label_colour
        CourseRating.Bad -> R.color.bad_rating_label_colour
        CourseRating.Worst -> R.color.worst_rating_label_colour
        CourseRating.NoRating -> R.color.no_rating_label_colour
    }

    /**
     * A null rating prints as "0.0", and 4.25 rounds half-up to "4.3".
     */
    fun getLabelText(rating: Float?): String = ratingFormatter.format(rating ?: 0f)

    fun hasRating(rating: Float?) = CourseRating.of(rating).hasRating()

    /**
     * Created on first use and then reused; the separator is forced to '.', so labels look the
     * same under any default locale.
     */
    private val ratingFormatter by lazy {
        val decimalSeparatorSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = '.'
        }
        DecimalFormat("0.0", decimalSeparatorSymbols).apply {
            roundingMode = RoundingMode.HALF_UP
        }
    }

    private sealed interface CourseRating {

        fun hasRating(): Boolean = this !is NoRating

        data object Best : CourseRating

        data object Good : CourseRating

        data object Fair : CourseRating

        data object Bad : CourseRating

        data object Worst : CourseRating

        data object NoRating : CourseRating

        companion object {
            fun of(rating: Float?) = when {
                // The bands are half-open: 0.05 is NoRating, 1.49 is Worst, 1.5 is Bad, and 4.5 or
                // above is Best.
                rating == null || rating < NO_RATING_THRESHOLD -> NoRating
                rating < 1.5f -> Worst
                rating < 2.5f -> Bad
                rating < 3.5f -> Fair
                rating < 4.5f -> Good
                else -> Best
            }

            private const val NO_RATING_THRESHOLD = 0.1f
        }
    }
}
