/*
 * Passes a round-updates error straight to the given suspend callback.
 */
package com.dramebex.hole19.ui.rounds.play

private suspend fun observeRoundUpdatesError(
  onError: suspend (Throwable) -> Unit,
  it: Throwable
) = onError(it)
