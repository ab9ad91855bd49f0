/*
 * Error callback for round syncing that only logs the error message and never rethrows.
 */
package com.dramebex.hole19.wearables

import hole19.sharedLegacy.logging.Log

class RoundSyncErrorHandler : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        Log.e("Error syncing round input: ${error.message}")
    }
}
