/*
 * Turns the go-live switch into private mode: it saves the inverted flag in preferences and on the
 * round, marks the round as changed, then sends two analytics events.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.PrivateModeFromScreen
import com.dramebex.hole19.analytics.RoundSettingsActionType
import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange

internal suspend fun RoundSettingsViewModel.applyGoLive(isEnabled: Boolean) {
    // Go live is the opposite of private mode, so enabling go live (true) stores private mode as
    // false.
    val privateModeEnabled = !isEnabled
    roundPreferences.setPrivateMode(privateModeEnabled)
    updateRoundFromUserInputUseCase(localRoundId, RoundChange.SetPrivateMode(privateModeEnabled))
    setMadeChangesInRound()
    trackRoundSettingsAction(RoundSettingsActionType.GO_LIVE)
    analyticsTracker.track(AnalyticsEvent.PrivateModeSelected(
        PrivateModeFromScreen.ROUND_SETTINGS,
        privateModeEnabled,
    ))
}
