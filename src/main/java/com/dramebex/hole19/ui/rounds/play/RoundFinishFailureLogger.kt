/*
 * Logs a round-finish failure with a fixed message and its throwable.
 */
package com.dramebex.hole19.ui.rounds.play

import hole19.sharedLegacy.logging.Log

internal suspend fun logRoundFinishFailure(throwable: Throwable) {
    Log.e("Something went wrong while finishing the round.", throwable)
}
