/*
 * Queues one-off UI events: emitSideEffect sends each into a buffered channel from a launched
 * coroutine, and sideEffects exposes them to collectors.
 */
package hole19.shared.ui

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class SideEffectViewModel<SIDE_EFFECT> : BaseViewModel() {

    private val _sideEffects: Channel<SIDE_EFFECT> = Channel(Channel.BUFFERED)
    /**
     * Each event reaches only one collector.
     */
    val sideEffects: Flow<SIDE_EFFECT> = _sideEffects.receiveAsFlow()

    fun emitSideEffect(sideEffect: SIDE_EFFECT) {
        // Sent through BaseViewModel's launch, which installs its exception handler
        launch {
            _sideEffects.send(sideEffect)
        }
    }
}
