/*
 * Suspends while the summary activity's round image share object runs its cleanup.
 */
package com.dramebex.hole19.ui.rounds.summary

suspend fun shareRoundCleanUp(activity: RoundSummaryOldActivity) {
    activity.roundImageShare.cleanUp()
}
