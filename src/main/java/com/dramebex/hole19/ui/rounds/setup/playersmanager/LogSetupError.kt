/*
 * Logs a players-cache setup failure as an error, including the throwable's string form.
 */
package com.dramebex.hole19.ui.rounds.setup.playersmanager

import hole19.sharedLegacy.logging.Log

private fun logSetupError(e: Throwable) {
    Log.e("Error setting up players cache: $e")
}
