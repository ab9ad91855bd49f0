/*
 * Binds setup states to a layout only while the fragment's view lifecycle is at or above
 * minActiveState. It stops collecting when the view drops below that state and starts again when
 * it returns.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Small fragment-scoped collector that repeats only while the fragment's view lifecycle is at
 * least in the given state, keeping the layout bound to the latest setup state.
 *
 * @property fragment Fragment whose view lifecycle owner controls collection.
 * @property minActiveState Minimum lifecycle state required for collection to remain active.
 * @property source Flow of setup states to collect.
 * @property layout Layout used to render each incoming state.
 */
class PlayersSetupLifecycleCollector(
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<PlayersSetupState>,
    private val layout: PlayersSetupLayout,
) {

    suspend fun collect() {
        // Fragment.viewLifecycleOwner throws if the fragment has no view, so collect must be
        // called only after the view is created. With STARTED, for example, onStop cancels the
        // block and onStart reruns it. The call suspends until that lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            // A new binder is made on each restart. It only wraps the layout, so this is cheap.
            val stateBinder = PlayersSetupStateBinder(layout = layout)
            // Each restart subscribes to the flow again, so a cold flow replays from its start and
            // a StateFlow first delivers its current value.
            source.collectLatest(stateBinder::bind)
        }
    }
}
