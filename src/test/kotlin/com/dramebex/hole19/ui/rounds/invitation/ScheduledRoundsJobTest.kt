package com.dramebex.hole19.ui.rounds.invitation

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.facility
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Scheduled rounds (#12): the round invitations list syncs the player's scheduled rounds from the backend into the
 * local store and lists them, earliest first; a round the backend no longer lists leaves on the next refresh.
 */
@RunWith(AppTestRunner::class)
class ScheduledRoundsJobTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendSession()

    private fun RoundInvitationsListViewModel.settled(expectedRounds: Int): RoundInvitationsUiState {
        val until = System.currentTimeMillis() + 10_000
        while ((uiState.value.isRefreshing || uiState.value.scheduledRounds.size != expectedRounds) &&
            System.currentTimeMillis() < until
        ) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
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

    /**
     * A round header scheduled for [scheduledTo] (ISO 8601 with offset) at a course, in a group of
     * that [groupName], for one player, not yet started.
     */
    private fun scheduledRound(serverId: Long, groupName: String, scheduledTo: String, courseName: String) = JsonObject().apply {
        addProperty("round_id", serverId)
        add("round_group", JsonObject().apply {
            addProperty("id", "group-$serverId")
            addProperty("creation_token", "token-$serverId")
            addProperty("name", groupName)
            addProperty("status", "scheduled")
            addProperty("start_type", "future")
        })
        add("course_version", JsonObject().apply {
            addProperty("id", "version-$serverId")
            addProperty("latitude", 38.7)
            addProperty("longitude", -9.4)
            add("course", JsonObject().apply {
                addProperty("public_id", "course-$serverId")
                addProperty("status", "active")
                addProperty("path_name", courseName)
                addProperty("latitude", 38.7)
                addProperty("longitude", -9.4)
                addProperty("holes_count", 18)
                add("course_identity", facility("facility-$serverId", courseName, "Portugal"))
            })
        })
        addProperty("course_name", courseName)
        addProperty("course_par", 72)
        addProperty("course_holes_count", 18)
        addProperty("scheduled_to", scheduledTo)
        addProperty("updated_at", "2026-01-01T10:00:00.000000Z")
        addProperty("share_id", "round-$serverId")
        addProperty("status", "scheduled")
        addProperty("input_mode", "simple_input")
        addProperty("scoring_mode", "stroke_play")
        addProperty("handicap", 18.0)
        addProperty("playing_handicap", 18)
    }
}
