/*
 * Passes the throwable to the suspend error callback and awaits it.
 */
package com.dramebex.hole19.ui.home.challenges.active

internal suspend fun requestCompletedChallengesError(onError: suspend (Throwable) -> Unit, throwable: Throwable) {
    onError(throwable)
}
