package com.dramebex.hole19.ui.onboarding.signin

import com.dramebex.hole19.domain.exceptions.H19Exception

/**
 * States for the UI of Logging in
 *  - [LoggingIn] while logging in with the given loginType
 *  - [LogInError] holding the error of a failed log in
 *  - [GoogleSignInCancelled] when the Google sign in was cancelled
 */
sealed interface LogInUiState {
    /**
     * Plain classes rather than data classes, so two instances holding equal values still compare
     * unequal.
     */
    class LoggingIn(val loginType: LoginType) : LogInUiState
    class LogInError(val exception: H19Exception) : LogInUiState
    data object GoogleSignInCancelled : LogInUiState
}
