/*
 * Draws one club's statistics as horizontal bars: a max-distance bar scaled against the largest
 * max of all clubs, an average bar scaled within it, and an accuracy marker placed along the max
 * bar. setClubStatistic stores the data and fills the labels, then drawChart turns the chart row's
 * measured width into bar widths; onSizeChanged redraws once layout supplies a width. Widths are
 * either set at once or grown by ValueAnimators, and the growing max bar places the accuracy
 * marker when it reaches the marker's position. The addedAccuracy flag keeps that placement to
 * once per draw, and expand/collapse only set dirty, which centerClubName consumes.
 */
package com.dramebex.hole19.ui.home.performance.clubs

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewClubStatisticsCardBinding
import com.dramebex.hole19.ui.utils.toShortTextDistanceAbbrevLabel
import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsViewModel
import hole19.core.extensions.dimen
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class ClubStatisticsCardView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewClubStatisticsCardBinding.inflate(inflater(), this, true)
    private val accuracyTextMarginDp = context.dimen(R.dimen.ds19_accuracy_text_margin)
    private val accuracyCirclePaddingEnds = context.dimen(R.dimen.accuracy_circle_padding_ends)

    private var clubStatistic: ClubStatisticsViewModel? = null
    /**
     * Set by expand and collapse and cleared by centerClubName, so the constraint change is
     * applied once after each toggle.
     */
    private var dirty = false
    private var expanded = false
    /**
     * Divisor in drawChart that scales this club's max bar against the other clubs.
     */
    private var absoluteMax = 0f
    /**
     * Guards addAccuracyValue so the marker is placed and faded in only once. It is cleared on new
     * data and before each non-animated draw.
     */
    private var addedAccuracy = false
    private var accuracyVal: Int? = null
    private var accuracyCircleX: Float = 0f
    private var accuracyLayoutX: Float = 0f

    @SuppressLint("SetTextI18n")
    fun setClubStatistic(clubStatistic: ClubStatisticsViewModel, absoluteMax: Float, animate: Boolean = true) {
        this.clubStatistic = clubStatistic
        this.absoluteMax = absoluteMax
        // Cleared so the next draw places the marker for the new data.
        this.addedAccuracy = false

        // Reset accuracy circle and label
        binding.accuracyLayout.alpha = 0f
        // Both stay hidden until addAccuracyValue places the circle, so nothing shows at a stale
        // position.
        binding.clubAvgCircleView.alpha = 0f

        binding.noStatsCollapsedImage.toGone()

        // Club visible
        unlock()
        // Done loading the club data so hide the loading progress bar.
        hideLoader()

        binding.clubMaxLabel.isVisible = expanded
        binding.clubName.text = clubStatistic.name.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        binding.clubDistance.text = clubStatistic.avg.toInt().toString() + clubStatistic.distanceUnit.toShortTextDistanceAbbrevLabel(resources)
        binding.clubMaxValue.text = clubStatistic.max.toInt().toString()

        val accuracy = clubStatistic.accuracy
        if (accuracy == null) {
            // With null accuracy, accuracyVal is null and addAccuracyValue returns early, so the
            // "-" label would never fade in without this line.
            binding.accuracyLayout.animate().alpha(1f) // If no accuracy, just show it for consistency
            binding.clubAccuracyValue.text = "-"
        } else {
            binding.clubAccuracyValue.text = accuracy.toInt().toString() + "%"
        }

        accuracyVal = clubStatistic.accuracy?.toInt()

        // Before the row is measured its width is 0 and drawChart does nothing; onSizeChanged
        // draws it later.
        drawChart(binding.clubRowChart.measuredWidth, animate)
    }

    fun showClubName(name: String, unlocked: Boolean) {
        // A true flag shows a lock image and a false one the no-data image; both calls hide the
        // club info layout.
        if (unlocked) lock() else showNoData()
        hideLoader()
        binding.clubName.text = name
        // This only changes constraints when an expand or collapse is pending.
        if (expanded) centerClubName()
    }

    fun expand() {
        this.expanded = true
        dirty = true
    }

    fun collapse() {
        this.expanded = false
        dirty = true
    }

    fun setOnCardClickListener(listener: OnClickListener) {
        binding.root.setOnClickListener(listener)
    }

    fun lock() {
        binding.clubLockExpandedImage.isVisible = expanded
        binding.clubLockCollapsedImage.isVisible = !expanded
        binding.clubInfoLayout.toGone()
        binding.noStatsCollapsedImage.toGone()
    }

    fun unlock() {
        binding.clubLockExpandedImage.toGone()
        binding.clubLockCollapsedImage.toGone()
        binding.clubInfoLayout.toVisible()
    }

    fun showNoData() {
        binding.noStatsCollapsedImage.toVisible()
        binding.clubLockCollapsedImage.toGone()
        binding.clubLockExpandedImage.toGone()
        binding.clubInfoLayout.toGone()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (clubStatistic != null) {
            drawChart(binding.clubRowChart.measuredWidth)
        }
    }

    fun drawChart(rowMaxWidth: Int, animate: Boolean = true) {
        // A zero width means the row is not measured yet, so nothing is drawn.
        if (rowMaxWidth == 0) return

        // Example: a row of 600 px, max 200 and absoluteMax 250 give 600 × 0.8 = 480 px. With no
        // statistic set, the method returns.
        val maxMaxBarWidth = clubStatistic?.let {
            if (it.max == absoluteMax) {
                rowMaxWidth.toFloat() // Use full width if max is the maximum of all stats.
            } else {
                rowMaxWidth * (it.max / absoluteMax)
            }
        } ?: return

        // Example: avg 150 of max 200 on a 480 px bar gives 360 px, and 40% accuracy puts the
        // marker at 192 px. Null accuracy counts as 0.
        val maxAvgBarWidth = clubStatistic!!.avg / clubStatistic!!.max * maxMaxBarWidth
        val maxAccuracyCircleWidth = (clubStatistic!!.accuracy ?: 0f) / 100 * maxMaxBarWidth

        if (animate) {
            animateMaxValue(maxMaxBarWidth, maxAccuracyCircleWidth)
            animateAvgValue(maxAvgBarWidth)
        } else {
            // Reset so addAccuracyValue places the marker again for these widths.
            addedAccuracy = false

            setParams(binding.clubMaxRoundView, maxMaxBarWidth)
            setParams(binding.clubAvgRoundView, maxAvgBarWidth)
            addAccuracyValue(maxAccuracyCircleWidth, maxMaxBarWidth)
        }
    }

    fun animateAvgValue(maxAvgBarWidth: Float) {
        val animator = ValueAnimator.ofFloat(0f, maxAvgBarWidth)
        animator.addUpdateListener {
            val value = it.animatedValue as Float

            setParams(binding.clubAvgRoundView, value)
        }

        animator.duration = CREATION_ANIMATION_DURATION_MS
        animator.start()
    }

    /**
     * Gives barValue's share of maxValue as pixels. Example: 150 of 200 on 600 px gives 450.
     */
    fun calculateClubRowWidth(rowMaxWidth: Int, maxValue: Float, barValue: Float): Float {
        return barValue / maxValue * rowMaxWidth
    }

    fun animateMaxValue(maxMaxBarWidth: Float, maxAccuracyCircleWidth: Float) {
        val animator = ValueAnimator.ofFloat(0f, maxMaxBarWidth)
        animator.addUpdateListener {
            val value = it.animatedValue as Float

            // The marker appears on the first frame where the growing bar reaches its position.
            // Later frames return early because addedAccuracy is set.
            if (value >= maxAccuracyCircleWidth) {
                addAccuracyValue(maxAccuracyCircleWidth, maxMaxBarWidth)
            }

            setParams(binding.clubMaxRoundView, value)
        }

        animator.duration = CREATION_ANIMATION_DURATION_MS
        animator.start()
    }

    /**
     * The width is truncated to whole pixels, and assigning layoutParams again makes the view lay
     * out with the new width.
     */
    fun setParams(view: View, value: Float) {
        val params = view.layoutParams
        params.width = value.toInt()
        view.layoutParams = params
    }

    @SuppressLint("SetTextI18n")
    fun addAccuracyValue(accuracyValue: Float, clubMaxWidth: Float) {
        // Returns without placing anything when there is no accuracy or the marker is already
        // placed.
        val accuracy = accuracyVal ?: return

        if (addedAccuracy) return

        // Below 50% the marker is kept clear of the start edge, otherwise it is kept
        // clear of the end of the max bar.
        if (accuracy < 50) {
            accuracyCircleX = max(accuracyCirclePaddingEnds, accuracyValue)
            accuracyLayoutX = max(accuracyTextMarginDp, accuracyValue)
        } else {
            accuracyCircleX = min(accuracyValue, clubMaxWidth - accuracyCirclePaddingEnds)
            accuracyLayoutX = min(accuracyValue, clubMaxWidth - accuracyTextMarginDp)
        }

        // Now that we know where to place the circle, fade it and the text in
        with(binding.clubAvgCircleView) {
            x = accuracyCircleX
            animate().alpha(1f)
        }

        // If the user has expanded the chart already, adjust the % text
        if (expanded) {
            // Shifts the label start back by the text margin from the clamped marker point.
            binding.accuracyLayout.x = accuracyLayoutX - accuracyTextMarginDp
        }

        binding.accuracyLayout.animate().alpha(1f)

        addedAccuracy = true
    }

    /**
     * Cloning copies the card's current constraints, so the only change is pinning the club name's
     * bottom to the parent's bottom.
     */
    fun centerClubName() {
        if (dirty) {
            ConstraintSet().apply {
                clone(binding.cardLayout)

                connect(R.id.club_name, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                applyTo(binding.cardLayout)
            }
            dirty = false
        }
    }

    fun hideLoader() {
        binding.progressBar.toGone()
    }

    companion object {
        /**
         * Both bar animations use this three-second duration.
         */
        const val CREATION_ANIMATION_DURATION_MS = 3000L
    }
}
