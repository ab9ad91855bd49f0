/*
 * Suspending helper returning true only when both flags are true.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

internal suspend fun bothTrue(
    one: Boolean,
    two: Boolean
) = one && two
