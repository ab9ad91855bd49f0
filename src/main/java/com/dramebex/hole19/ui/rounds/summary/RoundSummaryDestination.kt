/*
 * Picks which round-summary screen opens: a destination holds either full navigation arguments for
 * the old activity or a smaller set for RoundSummaryActivity, and buildIntent maps it to the
 * matching Intent.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.content.Context
import android.content.Intent
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.ui.rounds.summary2.RoundSummaryActivity

sealed interface RoundSummaryDestination {
    data class Old(val args: RoundSummaryNavigationArgs) : RoundSummaryDestination
    /**
     * Has no no-scoring, battery, outdated or from-round fields, so the new screen never receives
     * those values.
     */
    data class New(
        val localRoundId: Long,
        val fromScreen: RoundSummaryFromScreen,
        val postArgs: RoundSummaryPostArgs? = null,
    ) : RoundSummaryDestination

    /**
     * The when covers every sealed case, so any added destination type must be handled here before
     * the code compiles.
     */
    fun buildIntent(context: Context): Intent = when (this) {
        is Old -> RoundSummaryOldActivity.buildIntent(
            context = context,
            localRoundId = args.localRoundId,
            isFromRound = args.isFromRound,
            fromScreen = args.fromScreen,
            isNoScoringMode = args.isNoScoringMode,
            wearBatteryUsage = args.wearBatteryUsage,
            isOutdatedRound = args.isOutdatedRound,
            postArgs = args.postArgs,
        )
        is New -> RoundSummaryActivity.buildIntent(
            context = context,
            localRoundId = localRoundId,
            fromScreen = fromScreen,
            postArgs = postArgs,
        )
    }
}
