package com.dramebex.hole19.ui.rounds.play

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * While [activity] is at least [state], collects the latest invitation state
 * from [source] and hands it to [RoundPlayActivity.onRoundInvitations].
 */
suspend fun bindInvitationSource(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<RoundInvitationState>,
    receiver: RoundPlayActivity
) {
    // Suspends until the activity is destroyed; collection stops whenever the activity drops below
    // [state] and restarts from the beginning of [source] when it returns.
    activity.repeatOnLifecycle(state) {
        source.collectLatest { invitations ->
            receiver.onRoundInvitations(invitations)
        }
    }
}
