/*
 * Shows a tappable banner for GPS signal quality during a round. setAccuracy restyles the
 * background, title, info icon and accuracy label, then passes the tag on to the embedded
 * GpsSignalImageView with animation on. The companion maps each accuracy tag to a label colour and
 * a string. The current tag and distance unit are kept so that a later tap can open GpsInfoDialog
 * with them, and a tap does nothing while the tag is GOOD.
 */
package com.dramebex.hole19.ui.rounds.play.gps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewGpsSignalBannerBinding
import hole19.location.models.GpsAccuracy
import hole19.sharedLegacy.domain.models.DistanceUnit

class GpsSignalBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewGpsSignalBannerBinding

    /**
     * Starts as N_A, so a first setAccuracy call with N_A returns early and keeps the look set in
     * init and the layout.
     */
    private var accuracyTag = GpsAccuracy.Accuracy.N_A
    private var distanceUnit = DistanceUnit.METRIC

    companion object {

        @ColorRes
        fun getAccuracyColor(accuracyTag: GpsAccuracy.Accuracy) = when (accuracyTag) {
            GpsAccuracy.Accuracy.N_A -> R.color.ui_grey_5
            GpsAccuracy.Accuracy.BAD -> R.color.ui_white
            GpsAccuracy.Accuracy.FAIR -> R.color.ui_yellow
            GpsAccuracy.Accuracy.GOOD -> R.color.ui_green
        }

        @StringRes
        fun getAccuracyText(accuracyTag: GpsAccuracy.Accuracy) = when (accuracyTag) {
            GpsAccuracy.Accuracy.N_A -> R.string.round_gps_notAvailable
            GpsAccuracy.Accuracy.BAD -> R.string.round_gps_bad
            GpsAccuracy.Accuracy.FAIR -> R.string.round_gps_fair
            GpsAccuracy.Accuracy.GOOD -> R.string.round_gps_good
        }
    }

    init {
        binding = ViewGpsSignalBannerBinding.inflate(LayoutInflater.from(context), this)
        background = context.getDrawable(R.drawable.rounded_background_white_grey_12r)
        binding.gpsSignalAccuracyValueDebugLayout.visibility = View.GONE

        binding.gpsSignalRootView.setOnClickListener {
            if (accuracyTag != GpsAccuracy.Accuracy.GOOD) {
                val dialog = GpsInfoDialog.newInstance(accuracyTag, distanceUnit)
                // Requires the view's context to be an AppCompatActivity so it can reach its
                // fragment manager; the cast throws otherwise.
                dialog.launch((context as AppCompatActivity).supportFragmentManager)
            }
        }
    }

    fun setAccuracy(newAccuracyTag: GpsAccuracy.Accuracy, distanceUnit: DistanceUnit, accuracy: Float = 0f) {
        // Stored before the early return so a later tap shows the dialog in the newest unit, even
        // when the tag did not change.
        this.distanceUnit = distanceUnit

        // Skips restyling and restarting the icon animation when the tag is unchanged.
        if (accuracyTag == newAccuracyTag) return
        accuracyTag = newAccuracyTag

        binding.gpsSignalInfoImageView.visibility = if (accuracyTag != GpsAccuracy.Accuracy.GOOD) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Only BAD switches to the red background with a white title and white icon tint; every
        // other tag restores the white background, black title and grey icon.
        if (accuracyTag == GpsAccuracy.Accuracy.BAD) {
            background = context.getDrawable(R.drawable.rounded_background_red_grey_12r)
            binding.gpsSignalAccuracyTitleText.setTextColor(context.getColor(R.color.ui_white))
            binding.gpsSignalInfoImageView.setColorFilter(context.getColor(R.color.ui_white))
        } else {
            background = context.getDrawable(R.drawable.rounded_background_white_grey_12r)
            binding.gpsSignalAccuracyTitleText.setTextColor(context.getColor(R.color.ui_black))
            binding.gpsSignalInfoImageView.setColorFilter(context.getColor(R.color.ui_grey_5))
        }

        binding.gpsSignalAccuracyTextView.setText(getAccuracyText(accuracyTag))
        binding.gpsSignalAccuracyTextView.setTextColor(context.getColor(getAccuracyColor(accuracyTag)))
        binding.gpsSignalImageView.setAccuracy(accuracyTag, animated = true)
    }
}
