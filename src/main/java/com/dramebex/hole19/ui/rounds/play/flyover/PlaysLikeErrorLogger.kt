/*
 * Writes a plays-like setup failure to the error log, including the throwable's string form.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import hole19.sharedLegacy.logging.Log

internal class PlaysLikeErrorLogger {
    
    fun log(e: Throwable) {
        Log.e("Failed to setup plays like: $e")
    }
}
