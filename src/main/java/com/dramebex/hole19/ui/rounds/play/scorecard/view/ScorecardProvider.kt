/*
 * Builds a new scorecard activity through ScorecardActivity.createDefault on every call.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view

internal class ScorecardProvider : () -> ScorecardActivity {
    override fun invoke(): ScorecardActivity = ScorecardActivity.createDefault()
}
