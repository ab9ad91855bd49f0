package com.dramebex.hole19.ui.rounds.invitation

/**
 * Forwards each state to the view model's shared time-left update.
 */
class UpdateTimeLeftLambda : (RoundInvitationsUiState) -> RoundInvitationsUiState by ({ state -> RoundInvitationsListViewModel.updateRoundInvitationsTimeLeftLambda(state) })
