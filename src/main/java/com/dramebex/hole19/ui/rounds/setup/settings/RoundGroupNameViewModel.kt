/*
 * Records analytics for the round group name dialog. The screen and start type are read once from
 * saved state at construction, and every event carries both. The presented event is sent from
 * init, so once per view model instance. Save and dismiss events are sent when the dialog's
 * buttons call them.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class RoundGroupNameViewModel @Inject constructor(
    val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val fromScreen = RoundGroupNameDialog.getFromScreen(savedStateHandle)
    val roundStartType = RoundGroupNameDialog.getRoundStartType(savedStateHandle)

    init {
        analyticsTracker.track(AnalyticsEvent.LeaderboardSetupPromptPresented(fromScreen, roundStartType))
    }

    fun trackLeaderboardNameSaved() {
        analyticsTracker.track(AnalyticsEvent.LeaderboardNameSave(fromScreen, roundStartType))
    }

    fun trackLeaderboardSetupDismissed() {
        analyticsTracker.track(AnalyticsEvent.LeaderboardSetupPromptDismissed(fromScreen, roundStartType))
    }
}
