/*
 * Pairs a suspend error callback with one throwable and, when invoked, calls the callback with it.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import kotlinx.coroutines.CoroutineScope

class DeclineInvitationLaunchBlock(
    private val function: suspend (Throwable) -> Unit,
    private val throwable: Throwable,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        function.invoke(throwable)
    }
}
