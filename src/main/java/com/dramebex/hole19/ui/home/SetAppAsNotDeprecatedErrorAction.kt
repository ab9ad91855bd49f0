/*
 * Pairs a suspend error callback with one throwable, and run invokes the callback with it.
 */
package com.dramebex.hole19.ui.home

class SetAppAsNotDeprecatedErrorAction(
    private val function: suspend (error: Throwable) -> Unit,
    private val throwable: Throwable
) {
    suspend fun run() {
        function(throwable)
    }
}
