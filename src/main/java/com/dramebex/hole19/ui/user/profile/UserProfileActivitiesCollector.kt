package com.dramebex.hole19.ui.user.profile

internal fun UserProfileFragment.collectUserProfileActivitiesState(
    state: UserProfileActivityUiState,
) {
    // Replaces the previous activities state, so only the newest emission is kept.
    userProfileActivitiesState = state
}
