/*
 * A dialog fragment that explains the current GPS accuracy. newInstance stores the accuracy and
 * distance unit as serializable arguments. onViewCreated reads them back, wires the dismiss
 * button, fills the text and reports the opening to the round analytics tracker. The reasons
 * section is hidden only for GOOD, and a description appears only for N_A and BAD.
 */
package com.dramebex.hole19.ui.rounds.play.gps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.databinding.ViewGpsInfoDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.location.models.GpsAccuracy.Accuracy
import hole19.shared.utils.convertFromMeters
import hole19.sharedLegacy.domain.models.DistanceUnit
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class GpsInfoDialog : Hilt_GpsInfoDialog<ViewGpsInfoDialogBinding>() {

    @Inject lateinit var roundAnalyticsTracker: RoundAnalyticsTracker

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewGpsInfoDialogBinding =
        ViewGpsInfoDialogBinding::inflate

    companion object {
        const val EXTRA_ACCURACY_ACRONYM = "extra_accuracy_acronym"
        const val EXTRA_DISTANCE_UNIT = "extra_distance_unit"

        fun newInstance(accuracyTag: Accuracy, distanceUnit: DistanceUnit): GpsInfoDialog {
            val fragment = GpsInfoDialog()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_ACCURACY_ACRONYM, accuracyTag)
            bundle.putSerializable(EXTRA_DISTANCE_UNIT, distanceUnit)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These defaults apply only when no arguments bundle is set; if one exists, both keys must
        // hold values of the expected types or the casts throw.
        var accuracy = Accuracy.N_A
        var distanceUnit = DistanceUnit.DEFAULT

        arguments?.let { args ->
            accuracy = args.getSerializable(EXTRA_ACCURACY_ACRONYM) as Accuracy
            distanceUnit = args.getSerializable(EXTRA_DISTANCE_UNIT) as DistanceUnit
        }

        binding.apply {
            gotItButton.setOnClickListener {
                dismiss()
            }
        }
        setInfoText(accuracy, distanceUnit)
        roundAnalyticsTracker.gpsAccuracyBannerOpened()
    }

    private fun setInfoText(accuracy: Accuracy, distanceUnit: DistanceUnit) {
        binding.gpsInfoDialogPossibleReasonsTitle.isVisible = accuracy != Accuracy.GOOD
        binding.gpsInfoReasonsDescription.isVisible = accuracy != Accuracy.GOOD

        val precisionString = when (accuracy) {
            Accuracy.N_A -> getString(R.string.round_gps_notAvailableDescription)
            // The format placeholder gets 16 metres converted into the chosen unit and rounded to
            // a whole number.
            Accuracy.BAD -> String.format(
                getString(R.string.round_gps_badDescription),
                distanceUnit.convertFromMeters(16f).roundToInt(),
            )

            // An empty string here hides the description view below.
            Accuracy.FAIR -> ""
            Accuracy.GOOD -> ""
        }

        binding.gpsInfoTitleDescription.apply {
            isVisible = precisionString.isNotEmpty()
            // Text is set only when non-empty, so a hidden view keeps its previous text.
            if (precisionString.isNotEmpty()) {
                text = precisionString
            }
        }
    }
}
