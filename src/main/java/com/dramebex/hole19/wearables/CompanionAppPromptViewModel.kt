/*
 * Drives the prompt asking the user to install or update the watch app. It reads the stored watch
 * app status into a flow, and maps that status to the install-or-update label sent with each
 * analytics event. Opening the store emits one side effect per watch node, which the screen
 * collects.
 */
package com.dramebex.hole19.wearables

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.WatchAppPromptStatus
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.domain.wear.models.WatchAppStatus
import com.dramebex.hole19.ui.home.CompanionDiscoverability
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject

@HiltViewModel
class CompanionAppPromptViewModel @Inject constructor(
    private val companionDiscoverability: CompanionDiscoverability,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val analyticsTracker: AnalyticsTracker
) : SideEffectViewModel<CompanionAppPromptSideEffect>() {
    val watchAppStatus = nullableStateFlow<WatchAppStatus?> {
        // The `!!` throws if no status is stored, and `valueOf` throws if the stored text is not a
        // `WatchAppStatus` name.
        val status = WatchAppStatus.valueOf(appGeneralPreferences.getWearAppStatus()!!)
        emit(status)
    }

    /**
     * Only `NEEDS_UPDATE` yields `UPDATE`; any other status, or null, yields `INSTALL`.
     */
    private val watchAppPromptStatus
        get() = when (watchAppStatus.value) {
            WatchAppStatus.NEEDS_UPDATE -> WatchAppPromptStatus.UPDATE
            else -> WatchAppPromptStatus.INSTALL
        }

    fun onDismiss() {
        analyticsTracker.track(AnalyticsEvent.WatchAppstoreNotificationDismissed(watchAppPromptStatus))
    }

    /**
     * Tracks the prompt and emits a side effect to open the Play Store page for the wear app
     * on every known watch node.
     */
    fun openPlayStore() {
        // Tracking happens inside the loop, so two nodes log two events, and no nodes log nothing
        // and emit nothing.
        for (node in companionDiscoverability.getAllNodes()) {
            analyticsTracker.track(AnalyticsEvent.GoToWatchAppstore(watchAppPromptStatus))
            emitSideEffect(CompanionAppPromptSideEffect.OpenPlayStore(nodeId = node.id))
        }
    }
}
