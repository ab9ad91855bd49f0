/*
 * Pairs a suspend error callback with one throwable, so invoking this object later needs no
 * arguments.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

class ShowScheduledRoundErrorCoroutine(
    private val function: suspend (Throwable) -> Unit,
    private val throwable: Throwable,
) {

    suspend operator fun invoke() {
        function.invoke(throwable)
    }
}
