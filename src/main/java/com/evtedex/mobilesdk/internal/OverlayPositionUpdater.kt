/*
 * Suspend block that takes a CoroutineScope so it can be launched directly. Each run reads the
 * coordinates state once, so later layout changes need another run.
 */
package com.evtedex.mobilesdk.internal

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope

/**
 * Recomputes the banner's visible bounds and passes them to
 * [BannerAdStateLogger].
 *
 * Does nothing while the coordinates state is still null.
 */
internal class OverlayPositionUpdater(
    private val view: View,
    private val overlay: BannerAdUIState,
    private val overlayConfig: BannerAdLoader,
    private val loadStateListener: AdLoadViewModel,
    private val coordinatesState: MutableState<LayoutCoordinates?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val coordinates = coordinatesState.value ?: return
        // Bounds are computed from the stored coordinates together with the host view.
        val bounds = calculateBannerBounds(coordinates, view)
        // The bounds are passed as four separate numbers, together with the UI state, loader and
        // view model.
        BannerAdStateLogger.handleBannerState(
            overlay,
            bounds.left,
            bounds.top,
            bounds.width,
            bounds.height,
            overlayConfig,
            loadStateListener
        )
    }
}
