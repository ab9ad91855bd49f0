/*
 * Pairs a suspend error callback with its throwable, so invoking the pair later calls the callback
 * with that throwable.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import kotlinx.coroutines.CoroutineScope

internal class ErrorCallbackInvoker(
    val function: (suspend (Throwable) -> Unit),
    val throwable: Throwable
) {
    
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        function(throwable)
    }
}
