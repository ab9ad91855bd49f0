/*
 * Exposes ensureLocationServicesEnabled as a no-argument function reference for use as a callback.
 */
package com.dramebex.hole19.ui.rounds.play

private fun RoundPlayActivity.ensureLocationServicesEnabledReference(): () -> Unit =
    this::ensureLocationServicesEnabled
