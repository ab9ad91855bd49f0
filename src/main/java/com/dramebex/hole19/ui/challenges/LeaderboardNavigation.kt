/*
 * Wraps a fragment as a no-argument callback that opens its leaderboard screen each time it is
 * invoked.
 */
package com.dramebex.hole19.ui.challenges

private class LeaderboardNavigation internal constructor(private val fragment: ChallengeFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.navigateToLeaderboardScreen()
    }
}
