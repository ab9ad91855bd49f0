/*
 * Passes a throwable to an optional suspend callback; a null callback drops it.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

internal suspend fun handleSpecialLaunchError(
    onError: (suspend (Throwable) -> Unit)?,
    throwable: Throwable,
) {
    onError?.invoke(throwable)
}
