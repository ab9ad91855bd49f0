package com.dramebex.hole19.ui.rounds.invitation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.group
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.setup.lobby.RoundLobbyActivity
import com.dramebex.hole19.ui.rounds.tapText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Round invitations: Bruno's round that Ana is invited to is listed with her own scheduled round; accepting it makes
 * her a player of Bruno's group on the server and opens the lobby, which joins the round and moves on to round play.
 */
@RunWith(AppTestRunner::class)
class RoundInvitationJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendSession()

    private fun RecyclerView.titles(): List<String> = (0 until childCount).mapNotNull {
        getChildAt(it).findViewById<TextView>(R.id.cardTitle)?.text?.toString()
    }

    @Test
    fun anAcceptedInvitationMakesThePlayerOneOfTheGroupAndOpensTheLobby() {
        backend.signInWithStartData()
        val list = Robolectric.buildActivity(
            RoundInvitationsListActivity::class.java,
            RoundInvitationsListActivity.buildIntent(app, emptyList()),
        ).setup().get()
        val cards = list.findViewById<RecyclerView>(R.id.roundInvitationsList)!!
        settleUntil { cards.titles().size == 2 }
        assertEquals(listOf("Sunday four-ball", "Saturday medal"), cards.titles())

        tapText(list, "Accept")
        settleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == RoundLobbyActivity::class.java.name }

        val ana = backend.group("group-502").getAsJsonArray("rounds").map { it.asJsonObject }.single { it.getAsJsonObject("user")["public_id"].asString == "user-ana" }
        assertEquals("user", ana.getAsJsonObject("user")["type"].asString)
        val lobby = shadowOf(app).nextStartedActivity
        assertEquals(RoundLobbyActivity::class.java.name, lobby.component!!.className)
        assertEquals(View.VISIBLE, cards.visibility)

        val joining = Robolectric.buildActivity(RoundLobbyActivity::class.java, lobby).setup().get()
        // Joining downloads the course in full (the stand-in draws each hole's images): the slowest step, so a longer bound.
        settleUntil(seconds = 60) { shadowOf(app).peekNextStartedActivity()?.component?.className == RoundPlayActivity::class.java.name && joining.isFinishing }
        assertEquals(RoundPlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(true, joining.isFinishing)
    }
}
