/*
 * Shows a bottom sheet where the user picks where shot tracking starts: the tee, their current
 * position or their last shot, or cancels. Every button reports the choice to the listener and
 * then dismisses the sheet. Whether the last-shot option appears comes from the boolean that
 * newInstance puts in the arguments.
 */
package com.dramebex.hole19.ui.rounds.shottracker.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.dramebex.hole19.databinding.BottomSheetShotTrackerSelectorBinding

import hole19.ui.widgets.bottomsheet.H19BottomSheetFragment

class ShotTrackerSelectorSheetFragment: H19BottomSheetFragment<BottomSheetShotTrackerSelectorBinding>() {

    interface ShotTrackerSelectorListener {
        fun onShotTrackerSelection(point: ShotTrackerStartingPoint)
        fun onShotTrackerSelectorCancel()
    }

    /**
     * Holds the callback target for every button; when it is null, a tap only dismisses the sheet.
     */
    @JvmField
    var listener: ShotTrackerSelectorListener? = null

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetShotTrackerSelectorBinding =
        BottomSheetShotTrackerSelectorBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each handler calls the listener before dismiss, so the caller hears the choice while the
        // sheet is still attached.
        binding.shotTrackerSelectorCancelButton.setOnClickListener {
            listener?.onShotTrackerSelectorCancel()
            this.dismiss()
        }
        binding.shotTrackerSelectorDefaultTeeText.setOnClickListener {
            listener?.onShotTrackerSelection(ShotTrackerStartingPoint.TEE)
            this.dismiss()
        }
        binding.shotTrackerSelectorCurrentPositionText.setOnClickListener {
            listener?.onShotTrackerSelection(ShotTrackerStartingPoint.PLAYER_POSITION)
            this.dismiss()
        }

        // A missing arguments bundle or a missing key reads as false, so the tee option is shown.
        val displayLastShot = arguments?.getBoolean(SHOW_LAST_SHOW) ?: false
        binding.shotTrackerSelectorLastShotText.isVisible = displayLastShot
        // The last-shot and tee options are never visible together; displayLastShot true swaps the
        // tee option for the last-shot one.
        binding.shotTrackerSelectorDefaultTeeText.isVisible = displayLastShot.not()

        binding.shotTrackerSelectorLastShotText.setOnClickListener {
            listener?.onShotTrackerSelection(ShotTrackerStartingPoint.LAST_SHOT)
            this.dismiss()
        }
    }

    fun setShotTrackerSelectorListener(listener: ShotTrackerSelectorListener) {
        this.listener = listener
    }

    companion object {
        const val SHOW_LAST_SHOW = "show_last_shot"

        /**
         * Use this factory, because it puts the flag under SHOW_LAST_SHOW, which is the key
         * onViewCreated reads.
         */
        fun newInstance(displayLastShot: Boolean): ShotTrackerSelectorSheetFragment {
            return ShotTrackerSelectorSheetFragment().apply {
                arguments = bundleOf(
                    SHOW_LAST_SHOW to displayLastShot
                )
            }
        }
    }


}
