/*
 * Typed exceptions for Install Referrer failures, so callers can match each failure case
 * exhaustively.
 */
package com.dramebex.hole19.ui.onboarding.landing

sealed class InstallReferrerException(message: String) : Exception(message) {
    data object FeatureNotSupported : InstallReferrerException("Install Referrer feature not supported")
    data object ServiceUnavailable : InstallReferrerException("Install Referrer service unavailable")
    /**
     * Catch-all that keeps the raw response code, which also appears in the message.
     */
    data class Unknown(val responseCode: Int) : InstallReferrerException("Unknown error with response code: $responseCode")
}
