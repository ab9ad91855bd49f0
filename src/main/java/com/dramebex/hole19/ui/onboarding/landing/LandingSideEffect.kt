/*
 * One-off events the landing screen emits for its UI to act on: navigation, error display, or an
 * install referrer check.
 */
package com.dramebex.hole19.ui.onboarding.landing

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.uilegacy.authentication.GoogleAccount

sealed interface LandingSideEffect {
    /**
     * Both values are nullable, so account creation can open without a Google account or referral
     * code.
     */
    data class NavigateToCreateAccount(val googleAccount: GoogleAccount?, val referralCode: String?) : LandingSideEffect

    data class ShowError(val error: H19Exception) : LandingSideEffect

    data object CheckInstallReferrer : LandingSideEffect

    data object NavigateToHome : LandingSideEffect
}
