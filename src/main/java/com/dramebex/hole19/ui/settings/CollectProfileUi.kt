/*
 * Renders each profile UI state that the flow emits through applyProfileUi.
 */
package com.dramebex.hole19.ui.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun ProfileSettingsActivity.collectProfileUi(source: Flow<ProfileSettingsUi>) {
    // Suspends until the flow completes or this coroutine is cancelled.
    source.collectLatest {
        applyProfileUi(it)
    }
}
