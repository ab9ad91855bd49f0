/*
 * Hands the throwable unchanged to the suspending callback and waits until it returns.
 */
package com.dramebex.hole19.ui.rounds.summary

suspend fun handleRequestCourseUpdateError(
    onError: suspend (Throwable) -> Unit,
    throwable: Throwable
) {
    onError(throwable)
}
