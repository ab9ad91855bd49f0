/*
 * Reports a layout's visible bounds to a callback whenever they change, polling once per frame
 * while that layout stays attached.
 */
package com.evtedex.mobilesdk.internal

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.layout.LayoutCoordinates

internal class LayoutPositionTracker(
    private val view: View,
    private val onBoundsChanged: (BannerBounds) -> Unit,
    private val positionState: MutableState<LayoutCoordinates?>
) {
    suspend fun track() {
        // If no coordinates are captured yet, tracking ends at once; later changes to the state
        // are not picked up.
        val coordinates = positionState.value ?: return
        var lastBounds: BannerBounds? = null
        // Re-measure once per frame while the layout stays attached.
        while (coordinates.isAttached) {
            withFrameNanos { }
            val bounds = computeVisibleBounds(coordinates, view)
            // Equal bounds are skipped, so the callback fires on the first frame and then only on
            // change.
            if (bounds != lastBounds) {
                lastBounds = bounds
                onBoundsChanged(bounds)
            }
        }
    }
}
