/*
 * Builds the clubs overview cell state by fetching the club stats summary and converting it with
 * the user's distance unit; a failed fetch falls back to an empty ClubsOverviewCell, so the result
 * is always FullData.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.domain.performance.models.ClubStatsSummary
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.performance.home.models.ClubsOverviewCell
import com.dramebex.hole19.ui.performance.home.models.toClubsOverview
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import java.util.concurrent.CancellationException

private suspend inline fun PerformanceViewModel.loadClubsOverviewState(
    userAccount: UserAccount
): StatsCellState<ClubsOverviewCell> {
    // Any non-cancellation failure becomes null here, which selects the default cell below.
    val clubStatsSummary: ClubStatsSummary? = runCatching {
        getClubStatsSummaryUseCase.invoke()
    }.onFailure {
        // Cancellation must propagate instead of being treated as a missing summary
        if (it is CancellationException) throw it
    }.getOrNull()

    return StatsCellState.FullData(
        clubStatsSummary?.toClubsOverview(userAccount.distanceUnit) ?: ClubsOverviewCell()
    )
}
