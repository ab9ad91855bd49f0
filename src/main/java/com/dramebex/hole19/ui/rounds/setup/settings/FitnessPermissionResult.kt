/*
 * Forwards to onFitnessPermissionResult on the fragment's permissionsProvider, so it must be
 * called from a coroutine.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

suspend fun awaitFitnessPermissionResult(fragment: RoundSetupSettingsFragment) {
    fragment.permissionsProvider.onFitnessPermissionResult()
}
