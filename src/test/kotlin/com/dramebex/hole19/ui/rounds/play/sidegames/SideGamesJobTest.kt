/*
 * Builds a four-player group in the backend store, opens the side game set-up from the round
 * details, fills both teams through the players sheet and checks the side game the server
 * receives. addGuests edits the store's JSON before the details screen is opened; pick adds one
 * player at a time and returns only once the team lists have grown, so each call starts from
 * settled lists.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.group
import com.dramebex.hole19.ui.rounds.openAnasRoundDetails
import com.dramebex.hole19.ui.rounds.openFromRound
import com.dramebex.hole19.ui.rounds.screenTexts
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.tapText
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Side games: the side games cell of Ana's round details opens the side game set-up on better ball with stroke
 * play scoring, the round's first player in team A and the button that adds the side game; with the round's three
 * guests picked into the teams, "Add side game" saves the better ball, its teams made of the players' rounds, on the
 * server.
 */
@RunWith(AppTestRunner::class)
class SideGamesJobTest {

    @get:Rule
    val backend = BackendSession()

    /** Guests of these [names] in Ana's group of group-501: with her, four players. */
    private fun addGuests(vararg names: String) {
        val group = backend.group("group-501")
        names.forEachIndexed { i, name ->
            val id = 5012 + i
            group.getAsJsonArray("rounds").add(JsonObject().apply {
                addProperty("id", id); addProperty("share_id", "r$id"); addProperty("creation_token", "rt-$id")
                add("hole_scores", JsonArray()); addProperty("tee_name", "White"); addProperty("handicap", 10.0); addProperty("playing_handicap", 11)
                addProperty("input_mode", "simple_input"); addProperty("scoring_mode", "stroke_play")
                add("user", JsonObject().apply { addProperty("first_name", name); addProperty("last_name", "Costa"); addProperty("type", "anonymous_user") })
            })
            // Each guest is also listed, by id and token, in the group's first round formation.
            group.getAsJsonArray("round_formations")[0].asJsonObject.getAsJsonArray("rounds")
                .add(JsonObject().apply { addProperty("id", id); addProperty("creation_token", "rt-$id") })
        }
    }

    /** Picks [name] on the players sheet that the team's "Add player" opens. */
    private fun SideGamesActivity.pick(addPlayer: Int, name: String) {
        // Total players over both team lists, the count pick waits on.
        fun teamPlayers() = listOf(R.id.firstTeamPlayersList, R.id.secondTeamPlayersList).sumOf { findViewById<RecyclerView>(it)!!.adapter!!.itemCount }
        val before = teamPlayers()
        findViewById<View>(addPlayer)!!.performClick()
        settle()
        // The sheet may sit under the activity or under one of its fragments, so each top-level
        // fragment's children are searched too; single() fails if no sheet or more than one is
        // found.
        val sheet = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<SideGamesPlayersBottomSheet>().single()
        // Depth-first search for a TextView whose text is exactly the name; null if none matches.
        fun row(view: View): View? = when {
            view is TextView && view.text.toString() == name -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it)) }
            else -> null
        }
        // Walks up from that text to the nearest ancestor holding an add button and clicks that
        // button; a name not on the sheet fails on the !!.
        generateSequence(row(sheet.requireView())!!) { it.parent as View }.first { it.findViewById<View>(R.id.addButton) != null }
            .findViewById<View>(R.id.addButton)!!.performClick()
        sheet.dismiss()
        // The add lands asynchronously, so this waits until exactly one more player shows across
        // both teams.
        settleUntil { teamPlayers() == before + 1 }
    }

    @Test
    fun aBetterBallOfTheRoundsFourPlayersIsSavedOnTheServer() {
        backend.signInWithStartData()
        addGuests("Rui", "Sara", "Tiago")
        val details = backend.openAnasRoundDetails()
        val cell = details.findViewById<View>(R.id.sideGameCell)!!
        settleUntil { cell.isShown }
        val side = details.openFromRound(SideGamesActivity::class.java) { cell.performClick() }
        val teamA = side.findViewById<RecyclerView>(R.id.firstTeamPlayersList)!!
        val setUp = listOf("Better ball", "Stroke play", "Ana Silva", "Team A", "Team B", "Add side game")
        // Team A starts with only the round's first player, and every set-up text must be on
        // screen before they are checked.
        settleUntil { teamA.adapter?.itemCount == 1 && screenTexts(side).containsAll(setUp) }

        val texts = screenTexts(side)
        assertTrue(texts.toString(), setUp.all { it in texts })
        assertEquals(0, side.findViewById<RecyclerView>(R.id.secondTeamPlayersList)!!.adapter!!.itemCount)

        // The first guest joins team A, the other two team B.
        side.pick(R.id.addPlayerTeam1, "Rui Costa")
        side.pick(R.id.addPlayerTeam2, "Sara Costa")
        side.pick(R.id.addPlayerTeam2, "Tiago Costa")
        tapText(side, "Add side game")
        fun games() = backend.group("group-501").getAsJsonArray("side_games")
        // Saving counts as done when the server holds one side game and the screen has started to
        // close.
        settleUntil { games().size() == 1 && side.isFinishing }

        val game = games()[0].asJsonObject
        assertEquals("better_ball", game["game_mode"].asString)
        // rt-5011, the round already in the group, and the first guest's rt-5012 make team A; the
        // other two guests' tokens make team B.
        assertEquals(listOf(listOf("rt-5011", "rt-5012"), listOf("rt-5013", "rt-5014")), game.getAsJsonArray("teams").map { team ->
            team.asJsonObject.getAsJsonArray("rounds").map { it.asJsonObject["creation_token"].asString }
        })
        assertTrue(side.isFinishing)
    }
}
