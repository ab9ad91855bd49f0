/*
 * Passes a formation-removal failure unchanged to the supplied suspend error callback.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

internal suspend fun handleRemoveFormationError(onError: suspend (Throwable) -> Unit, throwable: Throwable) {
    onError(throwable)
}
