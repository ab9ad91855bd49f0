package hole19.shared.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewStateViewModel
 *
 * Enforces a strict Unidirectional Data Flow (UDF):
 * - [UI_STATE]: Immutable data holding pure UI state for one consistent screen render.
 * - [SIDE_EFFECT]: One-off events requiring user feedback (Toasts, Dialogs, navigation).
 *
 * Single source of truth for state. Fully thread-safe via an atomic compareAndSet loop
 * for all mutations.
 *
 * Exposes two main patterns:
 *   1. updateState { copy(...) }  — Pure reducer handler for local ViewModel state transition.
 *   2. emitSideEffect(effect)     — One-off side effects.
 */
open class ViewStateViewModel<UI_STATE : Any, SIDE_EFFECT>(
    val initialValue: UI_STATE
) : SideEffectViewModel<SIDE_EFFECT>() {

    /**
     * StateFlow skips values equal to the current one, so a reducer returning an equal state emits
     * nothing.
     */
    private val _viewState: MutableStateFlow<UI_STATE> = MutableStateFlow(initialValue)
    val viewState: StateFlow<UI_STATE> = _viewState.asStateFlow()

    /**
     * This is a snapshot. Computing a new state from it outside updateState can overwrite a
     * concurrent update.
     */
    val currentState: UI_STATE get() = viewState.value

    /**
     * Pure functional state update loop.
     * Applies [reducer] to the latest state and retries until the update is set atomically.
     */
    fun updateState(reducer: UI_STATE.() -> UI_STATE) {
        // update may run the reducer more than once under contention, so the reducer must not have
        // side effects.
        _viewState.update { it.reducer() }
    }
}
