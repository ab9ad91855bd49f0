/*
 * Wraps a follow-state flow so each value passes through the view model's handleFollowUserUiState
 * before it reaches the collector.
 */
package com.dramebex.hole19.ui.user.profile

import com.dramebex.hole19.domain.social.FollowUserUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps follow states to profile states, skipping those that map to null.
class UserProfileMappedFlow(
    private val sourceFlow: Flow<FollowUserUiState>,
    private val model: UserProfileViewModel
) : Flow<UserProfileUiState> {

    /**
     * The flow is cold. Every collect call starts a new collection of sourceFlow, and values are
     * mapped and emitted one at a time in order.
     */
    override suspend fun collect(collector: FlowCollector<UserProfileUiState>) {
        sourceFlow.collect { sourceValue ->
            val mappedValue = model.handleFollowUserUiState(sourceValue)

            // A null mapping emits nothing, but collection continues with the next source value.
            mappedValue?.let {
                collector.emit(it)
            }
        }
    }
}
