/*
 * Collapses the activity's bottom sheet when the user starts dragging the sliding-up panel. A
 * shared boolean flag records whether a panel interaction is under way. The flag is a
 * Ref.BooleanRef, so the creator of this listener and the listener read and write the same value.
 */
package com.dramebex.hole19.ui.rounds.play

import android.view.View
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import kotlin.jvm.internal.Ref

class PanelInteractionListener(
    private val isUserInteractingWithPanels: Ref.BooleanRef,
    private val activity: RoundPlayActivity
) : SlidingUpPanelLayout.PanelSlideListener {
    override fun onPanelSlide(panel: View?, slideOffset: Float) = Unit

    override fun onPanelStateChanged(
        panel: View?,
        previousState: PanelState?,
        newState: PanelState?
    ) {
        when (newState) {
            PanelState.COLLAPSED -> isUserInteractingWithPanels.element = false
            PanelState.DRAGGING -> {
                // Only a DRAGGING event that arrives while the flag is false starts a collapse.
                // Later drag states are ignored until the flag is reset.
                if (!isUserInteractingWithPanels.element) {
                    isUserInteractingWithPanels.element = true
                    activity.bottomSheetView.collapse {
                        // Either this collapse callback or a COLLAPSED state clears the flag,
                        // whichever comes first.
                        isUserInteractingWithPanels.element = false
                    }
                }
            }
            else -> Unit
        }
    }
}
