/*
 * Reports a failed ad load to the owner's ad services, using the error's string form, the current
 * server index and config.
 */
package com.evtedex.mobilesdk.internal

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

internal class LoadFailureReporter(private val owner: AdLoadViewModel, private val error: LoadAdError) {
    suspend fun report() {
        val errorMessage = error.toString()
        with(owner) {
            adServices.onAdLoadFailed(serverIndexFlow.value.toInt(), currentConfig, errorMessage)
        }
    }
}
