/*
 * Forwards each connectivity value to onConnectivityChanged; collectLatest cancels a still-running
 * handler when a newer value arrives.
 */
package com.dramebex.hole19.uilegacy.authentication

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TermsAndConditionsActivity.collectConnectivityChanges(
  source: Flow<Boolean>,
) {
  source.collectLatest { connected -> onConnectivityChanged(connected) }
}
