/*
 * Writes one fixed error message to the log, whatever throwable is passed.
 */
package com.dramebex.hole19.ui.rounds.play.input

import hole19.sharedLegacy.logging.Log

internal suspend fun logUserScoreChangesError(e: Throwable) {
    Log.e("Error receiving simple input events. Stopping subscription..")
}
