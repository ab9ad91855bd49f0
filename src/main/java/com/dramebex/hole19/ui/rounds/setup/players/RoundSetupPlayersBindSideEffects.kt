/*
 * Maps each one-off RoundSetupPlayersSideEffect to a UI action on the fragment: navigating to
 * round play, an error dialog or toast, the tooltip on its anchor view, or the player settings
 * dialog opened with OpenPlayerSettingsMethod.AUTO. Collection is scoped to the view lifecycle at
 * minActiveState.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dramebex.hole19.analytics.OpenPlayerSettingsMethod
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.ui.rounds.setup.RoundSetupActivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Lifecycle scoping comes from the receiver's viewLifecycleOwner, while all UI calls go to the
 * fragment parameter.
 */
internal suspend fun Fragment.bindSideEffects(
    minActiveState: Lifecycle.State,
    source: Flow<RoundSetupPlayersSideEffect>,
    fragment: RoundSetupPlayersFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // collectLatest cancels the handler for an effect still in progress when a newer effect
        // arrives.
        source.collectLatest { sideEffect ->
            when (sideEffect) {
                is RoundSetupPlayersSideEffect.StartRound -> {
                    val setupActivity = fragment.requireActivity()
                    // StartRound is ignored when the host is any other activity.
                    if (setupActivity is RoundSetupActivity) {
                        setupActivity.navigateToRoundPlay(sideEffect.localRoundId)
                    }
                }
                is RoundSetupPlayersSideEffect.ShowErrorDialog -> fragment.showErrorDialog(sideEffect.error.displayMessage())
                is RoundSetupPlayersSideEffect.ShowPlayerSettingsDialog ->
                    fragment.showPlayerSettingsDialog(
                        sideEffect.player,
                        sideEffect.formationNumber,
                        sideEffect.positionInFormation,
                        OpenPlayerSettingsMethod.AUTO
                    )
                is RoundSetupPlayersSideEffect.ShowErrorToast -> ToastUtils.showShortToast(sideEffect.message.asString(fragment.resources))
                is RoundSetupPlayersSideEffect.ShowTooltip -> fragment.tooltipRoundSetup.show { fragment.binding.playersSetup.playerSetupTooltipAnchor }
            }
        }
    }
}
