/*
 * Draws the distance-to-target pill on the flyover, switching between a normal look (grey
 * background, white text) and a plays-like look (white background, grey text, elevation details).
 * A text watcher ties visibility to the main distance text: empty text hides the view and
 * non-empty text shows it. isPlayLikeActive is the shared state; showDistance sets it,
 * hidePlaysLike clears it, and the other methods branch on it. Handedness picks the side, the
 * padding and the background shape.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewDistanceDisplayBinding
import com.dramebex.hole19.ui.rounds.play.distances.PlaysLikeDistance
import com.dramebex.hole19.ui.rounds.play.distances.RoundDistance
import com.dramebex.hole19.ui.utils.toShortDistanceAbbrevLabel
import com.dramebex.hole19.ui.utils.toShortTextDistanceAbbrevLabel

import hole19.core.extensions.getDpToPxF
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.ui.extensions.textColor
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

/**
 * Label showing the distance to the target, with optional plays-like details.
 */
class DistanceDisplay(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Values are in dp and are converted to pixels with getDpToPxF when applied.
     */
    companion object {
        private const val VERTICAL_PADDING = 4
        private const val BIG_HORIZONTAL_PADDING = 10
        private const val SMALL_HORIZONTAL_PADDING = 5
    }

    val binding = ViewDistanceDisplayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by showDistance and cleared by hidePlaysLike.
     */
    private var isPlayLikeActive = false
    /**
     * Kept so formattedElevation can append the current unit's short label.
     */
    private var distanceUnit = DistanceUnit.DEFAULT
    /**
     * Held so onDetachedFromWindow can remove the watcher added in init.
     */
    private var distanceTextWatcher: TextWatcher? = null
    private var targetDragged = false

    /**
     * These casts assume margin layout params, which the FrameLayout params assigned in init are.
     */
    private val marginTop
        get() = (layoutParams as MarginLayoutParams).topMargin
    private val marginBottom
        get() = (layoutParams as MarginLayoutParams).bottomMargin

    init {
        // Must run before setLeftHandedUI, which casts layoutParams to FrameLayout params to set
        // gravity and would fail if they were still null.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setLeftHandedUI(false)
        binding.distance.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Callers control visibility through the text: clearing it hides the label,
                    // and any new text shows it again.
                    if (s.isNullOrEmpty()) {
                        hide()
                    } else {
                        show()
                    }
                }
            }.also { distanceTextWatcher = it }
        )
    }

    fun getHeightWithMargins() = height + marginTop + marginBottom

    fun setDistanceText(distanceText: String) {
        // Ignored in plays-like mode so a plain distance update does not overwrite the plays-like
        // figure in the main slot.
        if (!isPlayLikeActive) {
            binding.distance.text = distanceText
        }
    }

    fun setDistanceUnitText(distanceUnit: DistanceUnit) {
        this.distanceUnit = distanceUnit
        binding.distanceUnit.text = distanceUnit.toShortTextDistanceAbbrevLabel(resources)
    }

    fun setLeftHandedUI(isLeftHanded: Boolean) {
        val params = layoutParams as LayoutParams
        params.apply {
            gravity = if (isLeftHanded) {
                Gravity.RIGHT
            } else {
                Gravity.LEFT
            }
        }

        // The wider padding goes on the outer side: left-handed gives 10dp left and 5dp right,
        // right-handed gives 5dp left and 10dp right, with 4dp top and bottom.
        setPadding(
            if (isLeftHanded) {
                BIG_HORIZONTAL_PADDING.getDpToPxF()
            } else {
                SMALL_HORIZONTAL_PADDING.getDpToPxF()
            }.toInt(),
            VERTICAL_PADDING.getDpToPxF().toInt(),
            if (isLeftHanded) {
                SMALL_HORIZONTAL_PADDING.getDpToPxF()
            } else {
                BIG_HORIZONTAL_PADDING.getDpToPxF()
            }.toInt(),
            VERTICAL_PADDING.getDpToPxF().toInt()
        )
        setBackgroundResource(
            if (isLeftHanded) {
                R.drawable.distances_handle_right_side
            } else {
                R.drawable.distances_handle_left_side
            }
        )
        // The new background needs the current mode's tint reapplied; mutate keeps that tint off
        // other users of the same drawable.
        if (isPlayLikeActive) {
            background.mutate().setTint(context.getColor(R.color.ui_white))
            binding.distance.textColor(R.color.ui_grey_1)
        } else {
            background.mutate().setTint(context.getColor(R.color.ui_grey_1))
            binding.distance.textColor(R.color.ui_white)
        }
    }

    fun showDistance(
        distance: RoundDistance,
        playLikeToggle: Boolean
    ) {
        // Only the plays-like case sets up the plays-like views; with isPlaysLike false, the
        // plays-like look is reset through hidePlaysLike and the flag is cleared.
        if (!distance.isPlaysLike) hidePlaysLike()
        isPlayLikeActive = distance.isPlaysLike
        if (isPlayLikeActive) {
            background.mutate().setTint(context.getColor(R.color.ui_white))
            binding.distance.textColor(R.color.ui_grey_1)
            binding.distance.text = distance.playsLikeDistance.toString()
            binding.elevationIcon.toVisible()
            // A null icon leaves the icon view visible with whatever background it already had.
            distance.elevationIcon?.let { setPlayslikeElevationIcon(it) }
            if (playLikeToggle) { // Only show normal distance and elevation if play like toggle is on
                binding.secondaryDistance.apply {
                    text = distance.actualDistance.toString()
                    toVisible()
                }
                binding.elevation.apply {
                    // A missing elevation gives an empty label rather than a sign or a unit.
                    text = distance.elevation?.let { formattedElevation(it) } ?: ""
                    toVisible()
                }
            }
        }
    }

    fun setDistance(distance: Int, distanceUnit: DistanceUnit) {
        setDistanceText(distance.toString())
        setDistanceUnitText(distanceUnit)
    }

    /**
     * A null or empty recommendation hides the club label.
     */
    fun setClubRecommendation(recommendation: String?) {
        binding.clubRecommendation.text = recommendation
        binding.clubRecommendation.visibility = if (recommendation.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The actual distance and elevation show beside the plays-like figure while the target is
     * dragged (targetDragged hides them when the drag ends).
     */
    fun showPlaysLike(distance: PlaysLikeDistance, inTargetDragMode: Boolean) {
        showDistance(
            RoundDistance(distance.actualDistance, distance.playsLikeDistance, distance.elevation, isPlaysLike = true),
            inTargetDragMode
        )
    }

    fun hidePlaysLike() {
        if (isPlayLikeActive) {
            background.mutate().setTint(context.getColor(R.color.ui_grey_1))
            binding.distance.textColor(R.color.ui_white)
            binding.elevationIcon.toGone()
            binding.secondaryDistance.toGone()
            binding.elevation.toGone()
        }
        isPlayLikeActive = false
    }

    fun show() {
        // The check makes repeated show calls do nothing, so the fade is not restarted.
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
            animate().alpha(1f)
        }
    }

    fun hide() {
        if (visibility == View.VISIBLE) {
            visibility = View.GONE
            animate().alpha(0f)
        }
    }

    private fun setPlayslikeElevationIcon(@DrawableRes icon: Int) {
        binding.elevationIcon.setBackgroundResource(icon)
    }

    /**
     * Only positive values get an explicit plus: 5 gives "+5" followed by the unit's short label,
     * -3 gives "-3" and the label, and 0 gives "0" with no sign.
     */
    fun formattedElevation(elevation: Int) =
        (if (elevation > 0) "+" else "") + "$elevation${distanceUnit.toShortDistanceAbbrevLabel(resources)}"

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        distanceTextWatcher?.run {
            binding.distance.removeTextChangedListener(this)
        }
    }

    /**
     * Returns whichever view holds the actual, unadjusted distance: the secondary line in
     * plays-like mode, the main line otherwise.
     */
    val distanceText
        get() = if (isPlayLikeActive) {
            binding.secondaryDistance
        } else {
            binding.distance
        }

    fun targetDragged(dragged: Boolean) {
        // Drag changes are not recorded outside plays-like mode. When a drag ends, the secondary
        // distance and elevation are hidden, leaving only the plays-like figure.
        if (targetDragged != dragged && isPlayLikeActive) {
            targetDragged = dragged
            if (targetDragged.not()) {
                binding.secondaryDistance.toGone()
                binding.elevation.toGone()
            }
        }
    }
}
