package com.dramebex.hole19.ui.user.profile

internal fun UserProfileFragment.collectUserProfileState(
    state: UserProfileUiState,
) {
    // Replaces the previous profile state, so only the newest emission is kept.
    userProfileState = state
}
