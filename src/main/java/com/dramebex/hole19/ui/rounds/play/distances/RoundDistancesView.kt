/*
 * Shows the distances from the player to the back, center and front of the green as a FrameLayout
 * that implements the presenter's View contract. On construction it sizes the three distance
 * labels from the screen height in dp, and the center label gets larger text and a taller box. The
 * presenter supplies plain distances or plays-like distances, the GPS accuracy and the distance
 * unit. setDistanceUnit must run before displayPlaysLikeDistances, which reads the unit it stores.
 * playsLikeVisibility shows or hides the extra plays-like rows and the elevation icons.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewRoundDistancesBinding
import hole19.core.extensions.dpToPxF
import hole19.location.models.GpsAccuracy
import hole19.shared.features.playslike.models.PlaysLikeDistances
import hole19.shared.utils.feetOrMetersAbbrev
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.util.Locale

class RoundDistancesView(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs),
    RoundDistancesPresenter.View {

    /**
     * The size factors divide the screen height in dp, so a smaller factor gives bigger text. The
     * margins are in dp and are converted to pixels when they are applied.
     */
    companion object {
        const val SMALL_SIZE_FACTOR = 8.5
        const val BIG_SIZE_FACTOR = 5.7
        const val GREEN_DISTANCE_TOP_MARGIN = 0
        const val DISTANCE_UNIT_TOP_MARGIN = 6
        const val SMALL_SIZE_FACTOR_SMALL_SCREEN = 9.5
        const val BIG_SIZE_FACTOR_SMALL_SCREEN = 6.7
    }

    val binding: ViewRoundDistancesBinding =
        ViewRoundDistancesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only setDistanceUnit assigns this. If displayPlaysLikeDistances reads it before that, Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var playsLikeDistanceUnit: DistanceUnit

    init {
        context.resources.displayMetrics.apply {
            // This is the screen height in dp. For example, 1920 px at density 3 gives 640 dp.
            val dpHeight = (heightPixels / density).toDouble()

            // The 850 threshold is compared with raw pixels, not dp. With 640 dp on a large
            // screen, 640/5.7 truncates to 112 for the center label and 640/8.5 truncates to 75
            // for the others. With 800 px at density 2 (400 dp), the small-screen factors give 59
            // and 42.
            val playersLabelSize = (dpHeight/
                (if (heightPixels <= 850) BIG_SIZE_FACTOR_SMALL_SCREEN else BIG_SIZE_FACTOR)
                    ).toInt()
            val labelsSize = (dpHeight/
                (if (heightPixels <= 850) SMALL_SIZE_FACTOR_SMALL_SCREEN else SMALL_SIZE_FACTOR)
                    ).toInt()

            // The labels size comes first and the players size second, matching the parameter
            // order of setLabelsSize.
            setLabelsSize(labelsSize.toFloat(), playersLabelSize.toFloat())

            // The same numbers become label heights in dp, so each label's box height follows its
            // text size.
            setDistanceMargins(playersLabelSize, labelsSize)
        }
    }

    /**
     * The signal view is made visible before its accuracy is updated.
     */
    override fun changeGpsSignal(value: Float, accuracyTag: GpsAccuracy.Accuracy, distanceUnit: DistanceUnit) {
        showGpsAccuracy()
        binding.roundDistancesGpsSignalView.setAccuracy(accuracyTag, distanceUnit, value)
    }

    /**
     * Distances are shown as bare integers. The unit text beside them comes from setDistanceUnit.
     */
    override fun displayDistances(backDistance: Int, centerDistance: Int, frontDistance: Int) {
        binding.backGreenDistance.greenPosition.text = context.getString(R.string.round_distancesBackGreenLabel)
        binding.centerGreenDistance.greenPosition.text = context.getString(R.string.round_distancesCenterGreenLabel)
        binding.frontGreenDistance.greenPosition.text = context.getString(R.string.round_distancesFrontGreenLabel)

        binding.backGreenDistance.greenDistance.text = backDistance.toString()
        binding.centerGreenDistance.greenDistance.text = centerDistance.toString()
        binding.frontGreenDistance.greenDistance.text = frontDistance.toString()
    }

    override fun displayPlaysLikeDistances(playsLikeDistances: PlaysLikeDistances) {
        // Elevation uses the feet-or-meters abbreviation, and the measured distances use
        // yards-or-meters.
        val feetAbbrev = playsLikeDistanceUnit.feetOrMetersAbbrev(context.resources)
        val yardsAbbrev = playsLikeDistanceUnit.yardsOrMetersAbbrev(context.resources)

        setPlaysLikeElevationIcon(playsLikeDistances)

        binding.backGreenDistance.greenPosition.text = context.getString(R.string.round_distancesBackGreenLabel)
        binding.centerGreenDistance.greenPosition.text = context.getString(R.string.round_distancesCenterGreenLabel)
        binding.frontGreenDistance.greenPosition.text = context.getString(R.string.round_distancesFrontGreenLabel)

        // plays like distances
        binding.backGreenDistance.greenDistance.text =
            playsLikeDistances.playerToGreenBack.distance.toString()
        // The large label shows the plays-like value, while actualDistanceValue below shows the
        // measured distance with its unit.
        binding.centerGreenDistance.greenDistance.text =
            playsLikeDistances.playerToGreenCenter.distance.toString()
        binding.frontGreenDistance.greenDistance.text =
            playsLikeDistances.playerToGreenFront.distance.toString()

        binding.backGreenDistance.actualDistanceValue.text =
            formattedDistance(playsLikeDistances.actualPlayerToGreenBackDistance, yardsAbbrev)
        binding.centerGreenDistance.actualDistanceValue.text =
            formattedDistance(playsLikeDistances.actualPlayerToGreenCenterDistance, yardsAbbrev)
        binding.frontGreenDistance.actualDistanceValue.text =
            formattedDistance(playsLikeDistances.actualPlayerToGreenFrontDistance, yardsAbbrev)

        binding.backGreenDistance.elevationValue.text =
            playsLikeDistances.playerToGreenBack.formattedElevation(feetAbbrev)
        binding.centerGreenDistance.elevationValue.text =
            playsLikeDistances.playerToGreenCenter.formattedElevation(feetAbbrev)
        binding.frontGreenDistance.elevationValue.text =
            playsLikeDistances.playerToGreenFront.formattedElevation(feetAbbrev)
    }

    /**
     * The unit is appended with no space, so 150 and "yd" give "150YD". Locale.ROOT keeps the
     * uppercasing the same in every device locale.
     */
    fun formattedDistance(distance: Int, unit: String): String {
        val upperUnit = unit.uppercase(Locale.ROOT)
        return distance.toString() + upperUnit
    }

    /**
     * This only toggles visibility and leaves the texts already set unchanged.
     */
    override fun playsLikeVisibility(visible: Boolean) {
        binding.backGreenDistance.playsLikeContainer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.centerGreenDistance.playsLikeContainer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.frontGreenDistance.playsLikeContainer.visibility = if (visible) View.VISIBLE else View.GONE

        binding.backGreenDistance.elevationIcon.visibility = if (visible) View.VISIBLE else View.GONE
        binding.centerGreenDistance.elevationIcon.visibility = if (visible) View.VISIBLE else View.GONE
        binding.frontGreenDistance.elevationIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The center label gets the players height and back and front get the smaller height. The
     * casts throw ClassCastException if the parent's layout params are not MarginLayoutParams.
     */
    fun setDistanceMargins(playersDistanceHeight: Int, distanceHeightSize: Int) {
        binding.backGreenDistance.greenDistance.layoutParams.height = distanceHeightSize.dpToPxF.toInt()
        binding.centerGreenDistance.greenDistance.layoutParams.height = playersDistanceHeight.dpToPxF.toInt()
        binding.frontGreenDistance.greenDistance.layoutParams.height = distanceHeightSize.dpToPxF.toInt()

        with (binding.centerGreenDistance.greenDistance.layoutParams as MarginLayoutParams) {
            topMargin = GREEN_DISTANCE_TOP_MARGIN.dpToPxF.toInt()
        }

        with (binding.centerGreenDistance.distanceUnit.layoutParams as MarginLayoutParams) {
            topMargin = DISTANCE_UNIT_TOP_MARGIN.dpToPxF.toInt()
        }
    }

    /**
     * The unit is stored so that a later displayPlaysLikeDistances can derive its abbreviations
     * from it.
     */
    override fun setDistanceUnit(distanceUnit: DistanceUnit) {
        val yardsAbbrev = distanceUnit.yardsOrMetersAbbrev(context.resources)
        playsLikeDistanceUnit = distanceUnit

        binding.backGreenDistance.distanceUnit.text = yardsAbbrev
        binding.centerGreenDistance.distanceUnit.text = yardsAbbrev
        binding.frontGreenDistance.distanceUnit.text = yardsAbbrev

    }

    /**
     * Kotlin's textSize setter calls TextView.setTextSize(float), so these values are taken as sp.
     */
    fun setLabelsSize(
        smallLabelSize: Float,
        playerLabelSize: Float
    ) {

        binding.backGreenDistance.greenDistance.textSize = smallLabelSize
        binding.centerGreenDistance.greenDistance.textSize = playerLabelSize
        binding.frontGreenDistance.greenDistance.textSize = smallLabelSize
    }

    private fun setPlaysLikeElevationIcon(distances: PlaysLikeDistances) {
        setElevationIcon(binding.backGreenDistance.elevationIcon, distances.playerToGreenBack.elevation)
        setElevationIcon(binding.centerGreenDistance.elevationIcon, distances.playerToGreenCenter.elevation)
        setElevationIcon(binding.frontGreenDistance.elevationIcon, distances.playerToGreenFront.elevation)
    }

    /**
     * Only the sign of elevation matters: +3 selects the higher icon, -2 the lower icon and 0 the
     * leveled icon. The drawable is set as the background, not the image source.
     */
    fun setElevationIcon(elevationIcon: ImageView, elevation: Int) {
        elevationIcon.setBackgroundResource(
            when {
                elevation > 0 -> R.drawable.ic_playslike_higher_elevation
                elevation < 0 -> R.drawable.ic_playslike_lower_elevation
                else -> R.drawable.ic_playslike_leveled
            }
        )
    }

    /**
     * Nothing in this class hides the signal view again once it has been shown.
     */
    override fun showGpsAccuracy() {
        binding.roundDistancesGpsSignalView.visibility = View.VISIBLE
    }
}
