/*
 * Holds an error callback and its throwable, and invoking it calls the callback with that
 * throwable.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import kotlinx.coroutines.CoroutineScope

class PlayerManagementErrorBlock(
	private val function: suspend (Throwable) -> Unit,
	private val throwable: Throwable
) {
	/**
	 * The scope argument is not used by this call.
	 */
	suspend operator fun invoke(coroutineScope: CoroutineScope) {
		function(throwable)
    }
}
