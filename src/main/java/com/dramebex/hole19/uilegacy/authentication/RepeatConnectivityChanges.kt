/*
 * Collects connectivity changes only while the receiver's lifecycle is at least minActiveState,
 * and restarts collection each time it re-enters that state.
 */
package com.dramebex.hole19.uilegacy.authentication

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun ComponentActivity.repeatConnectivityChanges(
  minActiveState: Lifecycle.State,
  source: Flow<Boolean>,
  activity: TermsAndConditionsActivity,
) {
  repeatOnLifecycle(minActiveState) {
    activity.collectConnectivityChanges(source)
  }
}
