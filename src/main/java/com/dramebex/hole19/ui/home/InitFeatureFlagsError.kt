/*
 * Passes a feature-flag initialisation failure unchanged to the supplied suspend action.
 */
package com.dramebex.hole19.ui.home

internal suspend fun initFeatureFlagsError(action: suspend (Throwable) -> Unit, throwable: Throwable) {
    action(throwable)
}
