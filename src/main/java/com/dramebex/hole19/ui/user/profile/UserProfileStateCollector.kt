package com.dramebex.hole19.ui.user.profile

internal fun UserProfileFragment.collectUserProfileState(
    state: UserProfileUiState,
) {
    // Applies the newest profile state to the screen.
    setUserProfileState(state)
}
