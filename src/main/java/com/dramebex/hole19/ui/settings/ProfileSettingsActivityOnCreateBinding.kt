/*
 * Runs the activity's collectBindOnCreate on a flow of any element type, restarting it whenever
 * the given lifecycle state is re-entered.
 */
package com.dramebex.hole19.ui.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ProfileSettingsActivity.bindOnCreate(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: kotlinx.coroutines.flow.Flow<*>
) {
    activity.repeatOnLifecycle(state) {
        // this@bindOnCreate is the receiver activity, not the activity parameter.
        source.collectBindOnCreate(this@bindOnCreate)
    }
}
