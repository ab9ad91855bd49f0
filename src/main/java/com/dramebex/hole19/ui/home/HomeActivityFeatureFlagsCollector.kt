/*
 * Runs in a coroutine scope and collects home feature flags while the activity is at least in
 * minActiveState. For each emission it rebuilds the bottom bar and hands the intent extras to the
 * activity. collectLatest cancels an unfinished pass when newer flags arrive.
 */
package com.dramebex.hole19.ui.home

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class HomeActivityFeatureFlagsCollector(
    private val activity: HomeActivity,
    private val source: Flow<HomeFeatureFlags>,
    private val minActiveState: Lifecycle.State,
    private val savedInstanceState: Bundle?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(minActiveState) {
            source.collectLatest { flags ->
                activity.setupBottomBar(flags)
                val intent = activity.intent
                val handled = activity.handleExtras(intent, flags)
                // Falls back to the current section only when the extras went unhandled and no
                // saved state was passed.
                if (!handled && savedInstanceState == null) {
                    activity.navigateToSection(activity.currentSection)
                }
            }
        }
    }
}
