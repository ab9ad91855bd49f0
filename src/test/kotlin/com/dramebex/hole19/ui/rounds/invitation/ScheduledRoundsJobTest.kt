package com.dramebex.hole19.ui.rounds.invitation

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.scheduledRound
import com.dramebex.hole19.ui.rounds.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Scheduled rounds: the round invitations list syncs the player's scheduled rounds from the backend into the
 * local store and lists them, earliest first; a round the backend no longer lists leaves on the next refresh.
 */
@RunWith(AppTestRunner::class)
class ScheduledRoundsJobTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendSession()

    /** Waits (bounded, with the main looper's clock going on, as settleUntil does) for the refresh to list [expectedRounds]. */
    private fun RoundInvitationsListViewModel.settled(expectedRounds: Int): RoundInvitationsUiState {
        settleUntil { !uiState.value.isRefreshing && uiState.value.scheduledRounds.size == expectedRounds }
        return uiState.value
    }

    @Test
    fun theListShowsTheScheduledRoundsEarliestFirstAndDropsOnesTheServerNoLongerHas() {
        backend.signIn()
        backend.store.scheduledRounds += scheduledRound(2, "Sunday four-ball", "2030-06-09T09:00:00+01:00", "Penha Longa")
        backend.store.scheduledRounds += scheduledRound(1, "Saturday medal", "2030-06-08T08:30:00+01:00", "Quinta da Marinha")

        val activity = Robolectric.buildActivity(
            RoundInvitationsListActivity::class.java,
            RoundInvitationsListActivity.buildIntent(context, emptyList()),
        ).setup().get()
        val viewModel = ViewModelProvider(activity)[RoundInvitationsListViewModel::class.java]

        val state = viewModel.settled(expectedRounds = 2)
        assertEquals(
            listOf("Saturday medal" to "Quinta da Marinha", "Sunday four-ball" to "Penha Longa"),
            state.scheduledRounds.map { it.groupName to it.course.name },
        )
        assertEquals(emptyList<Any>(), state.invitations)

        backend.store.scheduledRounds.removeAt(1)
        viewModel.onRefresh()
        assertEquals(listOf("Sunday four-ball"), viewModel.settled(expectedRounds = 1).scheduledRounds.map { it.groupName })
    }
}
