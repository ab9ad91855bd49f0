/*
 * Reports a composable banner's bounds each time it is placed. onPlaced stores the latest
 * coordinates and bumps a counter. Both are keys of a LaunchedEffect, so every placement
 * relaunches it, and it converts the coordinates with calculateBannerBounds and hands them to the
 * callback.
 */
package com.evtedex.mobilesdk.internal

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalView

internal fun Modifier.trackAdVisibility(onBoundsChanged: (BannerBounds) -> Unit): Modifier = composed {
    val view = LocalView.current
    var layoutCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Lets the effect relaunch even when the new coordinates equal the stored ones, because
    // LaunchedEffect restarts only when a key changes.
    var placementCount by remember { mutableStateOf(0) }

    LaunchedEffect(layoutCoordinates, view, placementCount) {
        // Nothing is reported before the first placement.
        val coordinates = layoutCoordinates ?: return@LaunchedEffect
        onBoundsChanged(calculateBannerBounds(coordinates, view))
    }

    // Runs on every placement. Storing the coordinates and counting the placement triggers the
    // effect above.
    onPlaced {
        layoutCoordinates = it
        placementCount++
    }
}

/** Bounds of the banner relative to the window's visible display frame, plus the frame's size. */
internal fun calculateBannerBounds(coordinates: LayoutCoordinates, view: View): BannerBounds {
    val size = coordinates.size
    val positionInRoot = coordinates.positionInRoot()
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    // The root position plus the host view's screen location gives screen coordinates. For
    // example, a host at screen y 100 and a banner at root y 300 gives top 400, and a frame top of
    // 80 then yields 320.
    val left = positionInRoot.x + location[0]
    val top = positionInRoot.y + location[1]
    val visibleFrame = Rect()
    view.getWindowVisibleDisplayFrame(visibleFrame)
    return BannerBounds(
        (left - visibleFrame.left).toInt(),
        (top - visibleFrame.top).toInt(),
        size.width,
        size.height,
        visibleFrame.width(),
        visibleFrame.height(),
    )
}
