/*
 * Extension helpers that set a Material bottom sheet's state and read it back. The collapse helper
 * can also run a callback once the sheet reaches the collapsed state. To do this it registers a
 * one-shot state listener before it changes the state.
 */
package hole19.ui.extensions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun BottomSheetBehavior<*>.collapse(onCollapsed: (() -> Unit)? = null) {
    // If the sheet is already collapsed, the callback runs right away instead of waiting for a
    // transition.
    if (state == BottomSheetBehavior.STATE_COLLAPSED) {
        onCollapsed?.invoke()
        return
    }

    if (onCollapsed != null) {
        // Dragging is turned off while waiting, so the user can't drag the sheet elsewhere
        // mid-collapse. The listener turns it back on once the sheet is collapsed.
        isDraggable = false

        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    isDraggable = true
                    // The listener removes itself, so onCollapsed runs only once per call.
                    removeBottomSheetCallback(this)
                    onCollapsed.invoke()
                }
            }
        }

        addBottomSheetCallback(callback)
    }

    // The state is set only after the listener is registered, so the transition to collapsed can't
    // be missed.
    state = BottomSheetBehavior.STATE_COLLAPSED
}

fun BottomSheetBehavior<*>.expand() {
    state = BottomSheetBehavior.STATE_EXPANDED
}

fun BottomSheetBehavior<*>.hide() {
    state = BottomSheetBehavior.STATE_HIDDEN
}

val BottomSheetBehavior<*>.isCollapsed: Boolean
    get() = state == BottomSheetBehavior.STATE_COLLAPSED

val BottomSheetBehavior<*>.isExpanded: Boolean
    get() = state == BottomSheetBehavior.STATE_EXPANDED
