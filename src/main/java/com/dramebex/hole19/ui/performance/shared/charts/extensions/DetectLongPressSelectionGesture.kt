/*
 * Detects a press held nearly still for LONG_PRESS_TIMEOUT and then reports finger positions as a
 * selection, consuming them so scrolling gets none. If the finger lifts or moves beyond touch slop
 * before the timeout, the gesture is dropped without consuming anything, so the events can still
 * scroll. Within one gesture, onSelectionStart comes first, then any number of onSelectionChange
 * calls, then onSelectionEnd when the finger lifts.
 */
package com.dramebex.hole19.ui.performance.shared.charts.extensions

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectLongPressSelectionGesture(
    onSelectionStart: (Offset) -> Unit,
    onSelectionChange: (Offset) -> Unit,
    onSelectionEnd: () -> Unit
) {

    awaitEachGesture {
        val firstDown = awaitFirstDown()
        val touchSlop = viewConfiguration.touchSlop

        // Wait for long press timeout
        val longPressDetected =
            withTimeoutOrNull(LONG_PRESS_TIMEOUT) {
                // Only the first pointer change is checked. The loop ends only by returning false;
                // if the timeout fires first, withTimeoutOrNull yields null.
                while (true) {
                    val event = awaitPointerEvent()
                    val change = event.changes.firstOrNull() ?: return@withTimeoutOrNull false

                    when {
                        !change.pressed -> return@withTimeoutOrNull false // Released early
                        (change.position - firstDown.position).getDistance() > touchSlop ->
                            return@withTimeoutOrNull false // Moved too much (scroll)
                    }
                }
            }

        // Null means the finger stayed down within slop for the whole timeout, so only an explicit
        // false ends the gesture here.
        if (longPressDetected == false) return@awaitEachGesture

        // Long press succeeded - enter selection mode
        onSelectionStart(firstDown.position)

        // Selection mode: consume ALL events (no scrolling)
        while (true) {
            val event = awaitPointerEvent()

            // An event without changes ends selection without calling onSelectionEnd.
            val change = event.changes.firstOrNull() ?: break

            if (!change.pressed) {
                onSelectionEnd()
                break
            }

            onSelectionChange(change.position)
            change.consume() // This blocks scroll!
        }
    }
}

/**
 * Milliseconds, the unit withTimeoutOrNull takes in the pointer event scope.
 */
const val LONG_PRESS_TIMEOUT = 250L
