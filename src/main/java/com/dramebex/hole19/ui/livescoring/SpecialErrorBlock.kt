/*
 * Pairs an error callback with one throwable, so that run() passes that throwable to the callback.
 */
package com.dramebex.hole19.ui.livescoring

private class SpecialErrorBlock(
    val onError: suspend (Throwable) -> Unit,
    val throwable: Throwable
) {
    suspend fun run() = onError.invoke(throwable)
}
