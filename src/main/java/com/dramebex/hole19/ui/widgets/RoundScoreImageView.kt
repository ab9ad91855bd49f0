/*
 * Renders a round's total score card by filling an inflated layout with the score, date, course
 * name, course stats line, quality text, colors, background image and golfer icon from a
 * RoundTotalScoreUi. The two factories build preset variants: each sets the background image's
 * aspect ratio, replaces its shape with a default ShapeAppearanceModel, binds the data and
 * measures the view to 1080 last, after the content is bound.
 */
package com.dramebex.hole19.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.shape.ShapeAppearanceModel
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewRoundScoreImageBinding
import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.RoundTotalScoreUi
import hole19.core.extensions.layoutInflater
import hole19.ui.extensions.getColor
import hole19.ui.extensions.getString
import hole19.ui.extensions.measureProgrammatically
import hole19.ui.extensions.toGone
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class RoundScoreImageView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = ViewRoundScoreImageBinding.inflate(context.layoutInflater, this)

    /**
     * The cast only works while the background image stays a direct child of a ConstraintLayout;
     * otherwise it throws ClassCastException.
     */
    private fun setDimensionRatio(dimensionRatio: String) {
        (binding.scoreBackgroundImage.layoutParams as ConstraintLayout.LayoutParams)
            .dimensionRatio = dimensionRatio
    }

    fun bind(roundScore: RoundTotalScoreUi) {
        binding.bind(roundScore)
    }

    fun ViewRoundScoreImageBinding.bind(ui: RoundTotalScoreUi) {
        scoreText.text = ui.totalScore.toString()
        // The date is written only when present, so binding a score without a date leaves any
        // previously shown date text unchanged.
        ui.date?.let { setDate(it) }
        courseNameText.text = ui.courseName
        courseParamsText.text = getString(
            R.string.round_finish_shareScore_courseStats,
            ui.totalPar,
            ui.courseRating.toString(),
            ui.slopeRating
        )
        scoreQualityText.text = getString(ui.descriptionResId)
        scoreText.setTextColor(getColor(ui.textColorResId))
        scoreBackgroundImage.setImageResource(ui.backgroundResId)
        golferIcon.setImageResource(ui.iconResId)
    }

    fun formattedDate(date: LocalDate): String {
        // The month name is always English, whatever the device locale, and the day is zero-padded
        // to two digits.
        return date.format(DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US))
    }

    fun setDate(date: LocalDate) {
        binding.roundDateText.text = formattedDate(date)
    }

    fun setDimensionRatio4by5() {
        setDimensionRatio("4:5")
    }

    companion object {
        fun feedView(context: Context, roundScore: RoundTotalScoreUi): RoundScoreImageView {
            return RoundScoreImageView(context).apply {
                // The feed variant is landscape 4:3 and hides the course info and golfer icon.
                setDimensionRatio("4:3")
                binding.courseInfoContainer.toGone()
                binding.golferIcon.toGone()
                // Replaces whatever shape the layout gave the background image with a default
                // model.
                binding.scoreBackgroundImage.shapeAppearanceModel = ShapeAppearanceModel()
                bind(roundScore)
                measureProgrammatically(1080)
            }
        }

        fun shareableView(context: Context, roundScore: RoundTotalScoreUi): RoundScoreImageView {
            return RoundScoreImageView(context).apply {
                // The shareable variant is portrait 3:4 and keeps the course info and icon
                // visible.
                setDimensionRatio("3:4")
                binding.scoreBackgroundImage.shapeAppearanceModel = ShapeAppearanceModel()
                bind(roundScore)
                measureProgrammatically(1080)
            }
        }
    }
}
