/*
 * When invoked, wraps the stored message in a DisableTestAds value and passes it to the callback.
 */
package com.evtedex.mobilesdk.internal

class StringCallbackLambda(
    private val callback: (DisableTestAds) -> Unit,
    private val message: String
) {

    suspend operator fun invoke() {
        callback(
            DisableTestAds(message)
        )
    }
}
