/*
 * Delegates to the activity's round image share cleanup and suspends until it returns.
 */
package com.dramebex.hole19.ui.rounds.summary

internal suspend fun cleanUpRoundImageShare(activity: RoundSummaryActivity) {
    activity.roundImageShare.cleanUp()
}
