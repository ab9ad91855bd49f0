/*
 * Reports each emitted banner state to the view's state logger with the visible rectangle's origin
 * and screen size, then updates the view on the main thread only when the state changed.
 */
package com.evtedex.mobilesdk.internal

import android.graphics.Rect

import com.evtedex.mobilesdk.ui.CIBannerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/** Passes each banner state on for the visible area and updates the view when the state changes. */
internal class BannerFrameCollector(
    private val view: CIBannerView,
    private val rect: Rect,
    private val viewModel: AdLoadViewModel
) : FlowCollector<BannerAdUIState> {

    override suspend fun emit(value: BannerAdUIState) {
        view.bannerStateLogger.handleBannerState(
            value, rect.left, rect.top, view.displayMetrics.widthPixels, view.displayMetrics.heightPixels,
            view.adController, viewModel
        )
        // The equality check skips redundant view updates, while the logger still receives every
        // state, repeats included.
        if (view.adState != value)
            CoroutineScope(Dispatchers.Main).launch { BannerStateUpdate(view, value)() }
    }

}
