/*
 * Closed set of sign-in outcomes: cancelled, success carrying a GoogleAccount, or failure carrying
 * the thrown error.
 */
package com.dramebex.hole19.uilegacy.authentication

sealed class GoogleSignInResult {
    data object Cancelled : GoogleSignInResult() {
        override fun toString() = "Cancelled"
    }

    data class Success(val googleAccount: GoogleAccount) : GoogleSignInResult()
    data class Failure(val error: Throwable) : GoogleSignInResult()
}
