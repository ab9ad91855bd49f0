/*
 * Function object returning the round creation token read from the given saved state.
 */
package com.dramebex.hole19.ui.rounds.invitation

import androidx.lifecycle.SavedStateHandle

class RoundCreationTokenSupplier(val handle: SavedStateHandle) : () -> String? by ({ RoundInvitationsListActivity.getRoundCreationToken(handle) })
