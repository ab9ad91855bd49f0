/*
 * Passes the throwable unchanged to the given suspend error callback and does nothing else.
 */
package com.dramebex.hole19.ui.home

internal suspend fun checkSessionIntegrityErrorBlock(onError: suspend (Throwable) -> Unit, it: Throwable) {
  onError.invoke(it)
}
