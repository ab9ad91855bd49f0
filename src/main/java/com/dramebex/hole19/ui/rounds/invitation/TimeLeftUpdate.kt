package com.dramebex.hole19.ui.rounds.invitation

/**
 * Forwards each state to the view model's shared time-left update.
 */
class TimeLeftUpdate : (RoundInvitationsUiState) -> RoundInvitationsUiState by ({ state -> RoundInvitationsListViewModel.updateRoundInvitationsTimeLeft(state) })
