/*
 * Passes a joined-users state unchanged to setJoinedUsersState.
 */
package com.dramebex.hole19.ui.challenges

private suspend fun ChallengeFragment.collectJoinedUsers(state: JoinedUsersUiState) {
    setJoinedUsersState(state)
}
