/*
 * Refreshes the invitations screen by setting isRefreshing, running the scheduled-round sync
 * alongside fetching and filtering invitations, then waiting for the sync. A single state update
 * then writes the invitations and clears the flag.
 */
package com.dramebex.hole19.ui.rounds.invitation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RefreshScheduledRoundsAndInvitesAction(private val viewModel: RoundInvitationsListViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState { it.copy(isRefreshing = true) }
        // async lets this sync run while the invitation fetch below is in progress.
        val scheduleRoundsDeferred  = scope.async { viewModel.roundMetadataRepository.syncScheduledRounds() }
        val invites = viewModel.roundRepository.fetchRoundInvitations()
            .map { RoundInvitationUi.Invitation(invitation = it) }
        val finalInvites = viewModel.filterInvitationsList(invites)
        // Only waits for the sync to finish; the synced list itself is not used here
        scheduleRoundsDeferred.await()
        // Scheduled rounds keep their current entries, and each one only gets its time updated;
        // isRefreshing is reset here only when nothing above threw.
        viewModel.updateState {
            it.copy(
                invitations = finalInvites,
                scheduledRounds = it.scheduledRounds.map { scheduledRound -> scheduledRound.withUpdatedTime() },
                isRefreshing = false
            )
        }
    }
}
