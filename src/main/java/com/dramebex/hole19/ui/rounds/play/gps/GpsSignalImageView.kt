/*
 * Shows a GPS signal icon for an accuracy tag. For BAD and FAIR with animation on, the icon is a
 * started frame animation; otherwise it is a static drawable. setAccuracy keeps the last tag and
 * ignores repeats, then chooses between animate and setColors. GOOD and N_A always end in the
 * static drawable from setColors.
 */
package com.dramebex.hole19.ui.rounds.play.gps

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.dramebex.hole19.R
import hole19.location.models.GpsAccuracy

class GpsSignalImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var accuracyTag = GpsAccuracy.Accuracy.N_A

    init {
        setImageDrawable(context.getDrawable(R.drawable.ic_gps_signal_na))
        // The tag field already holds N_A, so this call returns at once, and the drawable set on
        // the line above is what shows first.
        setAccuracy(GpsAccuracy.Accuracy.N_A)
    }

    private fun setDrawable(@DrawableRes drawableRes: Int) {
        setImageDrawable(context.getDrawable(drawableRes))
    }

    /**
     * Requires drawableRes to inflate to an AnimationDrawable, since the cast throws for any other
     * drawable type.
     */
    fun animate(@DrawableRes drawableRes: Int) {
        setDrawable(drawableRes)
        (drawable as AnimationDrawable).start()
    }

    /**
     * inverted defaults to true, so a caller that passes only the tag and animated gets the
     * inverted BAD animation.
     */
    fun setAccuracy(newAccuracyTag: GpsAccuracy.Accuracy, animated: Boolean = false, inverted: Boolean = true) {
        if (accuracyTag == newAccuracyTag) return
        accuracyTag = newAccuracyTag

        if (animated) {
            when (accuracyTag) {
                GpsAccuracy.Accuracy.BAD -> {
                    if (inverted) {
                        animate(R.drawable.ic_gps_signal_bad_animation_inverted)
                    } else {
                        animate(R.drawable.ic_gps_signal_bad_animation)
                    }
                }
                GpsAccuracy.Accuracy.FAIR -> {
                    animate(R.drawable.ic_gps_signal_fair_animation)
                }
                else -> {
                    setColors(accuracyTag, inverted)
                }
            }
        } else {
            setColors(newAccuracyTag, inverted)
        }

    }

    fun setColors(accuracy: GpsAccuracy.Accuracy, inverted: Boolean) {
        when (accuracy) {
            GpsAccuracy.Accuracy.BAD -> {
                setDrawable(R.drawable.ic_gps_signal_bad_inverted)
            }
            GpsAccuracy.Accuracy.FAIR -> {
                setDrawable(R.drawable.ic_gps_signal_fair)
            }
            GpsAccuracy.Accuracy.N_A -> {
                setDrawable(R.drawable.ic_gps_signal_na)
            }
            GpsAccuracy.Accuracy.GOOD -> {
                setDrawable(R.drawable.ic_gps_signal_good)
            }
        }
    }
}
