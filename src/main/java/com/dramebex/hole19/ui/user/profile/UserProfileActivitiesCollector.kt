package com.dramebex.hole19.ui.user.profile

internal fun UserProfileFragment.collectUserProfileActivitiesState(
    state: UserProfileActivityUiState,
) {
    // Applies the newest activities state to the screen.
    setUserProfileActivitiesState(state)
}
