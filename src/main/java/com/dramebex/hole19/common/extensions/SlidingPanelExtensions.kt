/*
 * Extension helpers that drive a SlidingUpPanelLayout by setting its panelState, query that state,
 * and attach a slide listener built from lambdas. setSlideListener wraps the supplied lambdas in
 * one PanelSlideListener. Slide offsets go straight to onPanelSlide, and state changes are sent to
 * one of four callbacks according to the new state. Every callback defaults to doing nothing, so
 * callers pass only the ones they need.
 */
package com.dramebex.hole19.common.extensions

import android.view.View
import com.sothree.slidinguppanel.SlidingUpPanelLayout

fun SlidingUpPanelLayout.collapse() {
    panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
}

fun SlidingUpPanelLayout.expand() {
    panelState = SlidingUpPanelLayout.PanelState.EXPANDED
}

fun SlidingUpPanelLayout.hide() {
    panelState = SlidingUpPanelLayout.PanelState.HIDDEN
}

/**
 * True for COLLAPSED or HIDDEN and false for EXPANDED, ANCHORED or any other state.
 */
fun SlidingUpPanelLayout.isCollapsedOrHidden() =
    panelState == SlidingUpPanelLayout.PanelState.COLLAPSED ||
            panelState == SlidingUpPanelLayout.PanelState.HIDDEN

fun SlidingUpPanelLayout.isCollapsed() =
    panelState == SlidingUpPanelLayout.PanelState.COLLAPSED

fun SlidingUpPanelLayout.isExpanded() =
    panelState == SlidingUpPanelLayout.PanelState.EXPANDED

fun SlidingUpPanelLayout.setSlideListener(
    onPanelExpanded: (View) -> Unit = {},
    onPanelSlide: (View, Float) -> Unit = { view, f -> },
    onPanelCollapsed: (View) -> Unit = {},
    onPanelHidden: (View) -> Unit = {},
    onPanelAnchored: (View) -> Unit = {}
) {
    // Each call adds another listener instead of replacing one, so calling this twice sends every
    // event to both sets of lambdas.
    addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
        override fun onPanelSlide(view: View, slideOffset: Float) {
            // Explicit invoke so the callback parameter is used, not this member
            onPanelSlide.invoke(view, slideOffset)
        }

        override fun onPanelStateChanged(
            panel: View?,
            previousState: SlidingUpPanelLayout.PanelState?,
            newState: SlidingUpPanelLayout.PanelState?
        ) {
            // The callbacks take a non-null View, so an event with no panel is dropped.
            if (panel == null) return
            // Only these four states fire a callback; a null or any other new state is ignored.
            when (newState) {
                SlidingUpPanelLayout.PanelState.COLLAPSED -> onPanelCollapsed(panel)
                SlidingUpPanelLayout.PanelState.EXPANDED -> onPanelExpanded(panel)
                SlidingUpPanelLayout.PanelState.ANCHORED -> onPanelAnchored(panel)
                SlidingUpPanelLayout.PanelState.HIDDEN -> onPanelHidden(panel)
                else -> return
            }
        }
    })
}
