/*
 * Stores a resumption value and several untyped slots, then, on invokeSuspend, re-enters the
 * owner's consent fetch.
 */
package com.evtedex.mobilesdk.internal

internal class FetchConsentContinuation(
    private val owner: CachingUserConsentFetcher
) {
    // Value passed in on resumption
    var result: Any? = null

    var consent: UserConsent? = null

    var retryFlag: Boolean = false

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    suspend fun invokeSuspend(result: Any?): Result<UserConsent> {
        this.result = result
        // Always passes the fixed arguments false and null and returns the owner's Result as is.
        return owner.fetchConsent(false, null)
    }
}
