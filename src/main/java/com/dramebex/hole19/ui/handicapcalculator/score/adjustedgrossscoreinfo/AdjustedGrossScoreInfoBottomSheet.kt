/*
 * Bottom sheet that shows a fixed info layout, supplying its view binding to the base bottom sheet
 * fragment.
 */
package com.dramebex.hole19.ui.handicapcalculator.score.adjustedgrossscoreinfo

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dramebex.hole19.databinding.BottomSheetAdjustedGrossScoreInfoBinding

import hole19.ui.widgets.bottomsheet.H19BottomSheetFragment

class AdjustedGrossScoreInfoBottomSheet: H19BottomSheetFragment<BottomSheetAdjustedGrossScoreInfoBinding>() {
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetAdjustedGrossScoreInfoBinding {
        // Passing false inflates without attaching, leaving it to the caller to add the view to
        // the container.
        return BottomSheetAdjustedGrossScoreInfoBinding.inflate(inflater, container, false)
    }
}
