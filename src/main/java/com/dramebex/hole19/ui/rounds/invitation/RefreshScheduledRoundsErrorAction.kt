/*
 * Error callback that clears the refreshing flag and changes no other state; the throwable is not
 * used.
 */
package com.dramebex.hole19.ui.rounds.invitation

class RefreshScheduledRoundsErrorAction(private val viewModel: RoundInvitationsListViewModel) :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        viewModel.updateState { it.copy(isRefreshing = false) }
    }
}
