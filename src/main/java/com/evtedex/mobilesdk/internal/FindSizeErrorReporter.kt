/*
 * Forwards a Prebid find-size error's description to the owner's ad services, with the current
 * server index and config.
 */
package com.evtedex.mobilesdk.internal

import org.prebid.mobile.addendum.PbFindSizeError

internal class FindSizeErrorReporter(private val owner: AdLoadViewModel, private val error: PbFindSizeError) {
    suspend fun report() {
        val description = error.description
        with(owner) {
            // The server index is read from the flow when report runs, not when the reporter is
            // built.
            adServices.onPrebidSizeError(serverIndexFlow.value.toInt(), currentConfig, description)
        }
    }
}
