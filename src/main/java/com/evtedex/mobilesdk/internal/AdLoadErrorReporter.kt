/*
 * Reports a failed image request to the loader's ad services as a fallback-load failure.
 */
package com.evtedex.mobilesdk.internal

import coil3.request.ErrorResult

internal class AdLoadErrorReporter(private val loader: AdLoadViewModel, private val error: ErrorResult) {
    suspend fun report() {
        // A throwable without a message still produces a report.
        val message = error.throwable.message ?: "Unknown error"
        loader.adServices.onFallbackLoadFailed(
            loader.serverIndexFlow.value, loader.currentConfig, message
        )
    }
}
