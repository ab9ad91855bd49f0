/*
 * Feeds a UiState flow into PlayersSetupLayout, showing loading or content, but only while the
 * fragment's view lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout

import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.bindOnCreate3(
    minActiveState: Lifecycle.State,
    source: Flow<UiState>,
    layout: PlayersSetupLayout
) {
    // Collection is cancelled below minActiveState and restarted from scratch above it, and the
    // call suspends until the view is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState = minActiveState) {
        source.collect { state ->
            when (state) {
                UiState.Loading -> layout.showLoading()
                is UiState.Content -> layout.setContent(state.content)
            }
        }
    }
}
