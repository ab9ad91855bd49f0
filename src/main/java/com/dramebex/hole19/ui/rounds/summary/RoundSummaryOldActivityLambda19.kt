/*
 * Adapts a no-argument callback that passes the captured activity to its static
 * `setVisibility$lambda$19` helper when invoked.
 */
package com.dramebex.hole19.ui.rounds.summary

internal class RoundSummaryOldActivityLambda19(
    private val activity: RoundSummaryOldActivity,
) : () -> Unit {

    override fun invoke() {
        RoundSummaryOldActivity.`setVisibility$lambda$19`(activity)
    }
}
