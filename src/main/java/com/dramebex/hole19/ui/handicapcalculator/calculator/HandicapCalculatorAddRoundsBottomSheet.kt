/*
 * A bottom sheet offering two ways to add rounds to the handicap calculator: picking existing
 * rounds or entering a score. Each choice starts its activity and then closes the sheet, while
 * cancel just closes it.
 */
package com.dramebex.hole19.ui.handicapcalculator.calculator

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dramebex.hole19.databinding.BottomSheetHandicapCalculatorAddRoundsBinding
import com.dramebex.hole19.ui.handicapcalculator.rounds.HandicapCalculatorRoundsActivity
import com.dramebex.hole19.ui.handicapcalculator.score.HandicapCalculatorAddScoreActivity
import hole19.ui.widgets.bottomsheet.H19BottomSheetFragment

class HandicapCalculatorAddRoundsBottomSheet : H19BottomSheetFragment<BottomSheetHandicapCalculatorAddRoundsBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.handicapCalculatorAddRoundsCancelButton.setOnClickListener { dismiss() }

        binding.handicapCalculatorFromExistingRoundsButton.setOnClickListener {
            // The activity starts before dismiss, while the fragment is still attached, since
            // requireContext throws once it is not.
            startActivity(
                Intent(requireContext(), HandicapCalculatorRoundsActivity::class.java).putExtras(bundleOf())
            )
            dismiss()
        }

        binding.addScoreButton.setOnClickListener {
            startActivity(HandicapCalculatorAddScoreActivity.buildIntent(requireContext()))
            dismiss()
        }
    }

    /**
     * attachToParent is false, so the container only supplies layout params and the view is not
     * added to it here.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetHandicapCalculatorAddRoundsBinding.inflate(inflater, container, false)
}
