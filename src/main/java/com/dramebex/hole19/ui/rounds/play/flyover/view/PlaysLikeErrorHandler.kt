/*
 * Logs failures from plays-like distance events without rethrowing them.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.sharedLegacy.logging.Log

class PlaysLikeErrorHandler {

    suspend fun handle(e: Throwable) {
        Log.e("Failed to get plays like events", e)
    }
}
