/*
 * Picks which round summary screen to open: the new one when the server enables the revamp feature
 * and the arguments allow it, otherwise the old one with the arguments passed through unchanged.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature
import javax.inject.Inject

class ResolveRoundSummaryDestinationUseCase @Inject constructor(
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
) {

    suspend operator fun invoke(args: RoundSummaryNavigationArgs): RoundSummaryDestination {
        // The feature flag is checked first, and && skips supportsRevamp when the flag is off.
        return if (
            isServerFeatureAvailableUseCase(Feature.ROUND_SUMMARY_REVAMP) &&
            supportsRevamp(args)
        ) {
            // Only three fields are passed on, so values such as isFromRound do not reach the new
            // screen.
            RoundSummaryDestination.New(
                localRoundId = args.localRoundId,
                fromScreen = args.fromScreen,
                postArgs = args.postArgs,
            )
        } else {
            RoundSummaryDestination.Old(args = args)
        }
    }

    /**
     * Any one of a round opened from within play, a wear battery value, or an outdated round sends
     * the user to the old screen.
     */
    fun supportsRevamp(args: RoundSummaryNavigationArgs): Boolean =
        !args.isFromRound &&
            args.wearBatteryUsage == null &&
            !args.isOutdatedRound
}
