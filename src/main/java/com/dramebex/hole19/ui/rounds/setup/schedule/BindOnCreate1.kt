/*
 * Feeds each players setup state from a flow into a PlayersSetupLayout, tied to the fragment's
 * view lifecycle. Collection stops when the view drops below the given state and restarts when it
 * reaches it again. Must be called after the view exists.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Binds the latest players setup state to the layout while the view lifecycle
 * is at least in the given state.
 */
@PublishedApi
internal suspend inline fun bindOnCreate1(
            fragment: Fragment, _state: Lifecycle.State, source: Flow<PlayersSetupState>,
            _inlineSource: PlayersSetupLayout
        ) = fragment.viewLifecycleOwner.repeatOnLifecycle(_state) {
    // collectLatest cancels the handling of an older state once a newer one arrives.
    source.collectLatest {
        _inlineSource.bind(it)
    }
}
