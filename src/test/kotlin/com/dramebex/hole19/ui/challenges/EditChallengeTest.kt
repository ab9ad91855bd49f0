/*
 * Plays an owner's edit of an existing challenge under Robolectric. The fake store is seeded with
 * a challenge owned by the signed-in user, a second player and a leaderboard for both. The
 * challenge screen is opened from its link, and its Edit menu item starts the edit screen. Two
 * child screens then run in turn, each launched by hand from the edit screen's latest intent while
 * the edit controller is paused. The first is the players list, where a row's remove button
 * deletes a player on the server. The second is the title editor shared with creation. The save is
 * checked on the stored challenge and on a newly launched challenge screen.
 */
package com.dramebex.hole19.ui.challenges

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditParamsActivity
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditTextParamFragment
import com.dramebex.hole19.ui.challenges.edit.EditChallengeActivity
import com.dramebex.hole19.ui.challenges.edit.delete.EditChallengeDeleteUserActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.fakes.RoboMenuItem
import com.dramebex.hole19.ui.R as UiR

/** Editing a challenge its owner made: from the challenge screen's Edit, a player removed and a new title saved on the server. */
@RunWith(AppTestRunner::class)
class EditChallengeTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theOwnerRemovesAPlayerAndRenamesTheChallenge() {
        val ana = backend.signIn()
        // A second registered user, listed in the leaderboard below and removed later in the test.
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        // Seeded with two participants and the signed-in user as owner; the edit screen's player
        // count below is expected to read 2.
        backend.store.challenges += challenge("ch-42", "Spring Birdies", joined = true).apply {
            addProperty("total_participants", 2)
            addProperty("goal_subject", "birdies")
            add("owner", JsonObject().apply { addProperty("public_id", ana.publicId); addProperty("first_name", "Ana") })
        }
        // One leaderboard row per player; the removal below is seen as this list shrinking to a
        // single row.
        backend.store.challengeLeaderboards["ch-42"] = listOf(row(bruno.publicId, "Bruno Costa", "3"), row(ana.publicId, "Ana Silva", "1"))

        // The link can start more than one screen; the last of them is the challenge screen.
        val challengeScreen = openLink("hole19://challenges/ch-42").last() as ChallengeActivity
        val fragment = challengeScreen.getCurrentChallengeFragment()!!
        settleUntil { fragment.binding.container.isShown }
        // The menu item is handed straight to the fragment's handler, so no options menu has to be
        // inflated; the handler records the intent the edit screen is built from.
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.menu_action_edit_challenge))
        val controller = Robolectric.buildActivity(EditChallengeActivity::class.java, nextIntent(challengeScreen, EditChallengeActivity::class.java)).setup()
        val edit = controller.get()
        assertEquals("2", edit.binding.playersNumber.text.toString())

        // The players screen over the edit screen: Bruno removed.
        edit.binding.joinedPlayersSection.performClick()
        // Paused before the players screen launches, as the edit screen would be when covered by
        // it.
        controller.pause()
        val players = launch(nextIntent(edit, EditChallengeDeleteUserActivity::class.java)) as EditChallengeDeleteUserActivity
        val list = players.binding.usersRecyclerView.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The list fills asynchronously; both players' rows must be bound before one is searched
        // for by name.
        settleUntil { list.childCount == 2 }
        // The row is picked by its shown name, so the test does not depend on the order of the
        // bound rows.
        val brunoRow = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.userName)!!.text.toString() == "Bruno Costa" }
        brunoRow.findViewById<View>(R.id.removeButton)!!.performClick()
        // Removal is done once the server's leaderboard for ch-42 holds one row; the next check
        // confirms that this row is the owner's.
        settleUntil { backend.store.challengeLeaderboards["ch-42"]!!.size == 1 }
        assertEquals(listOf(ana.publicId), backend.store.challengeLeaderboards["ch-42"]!!.map { it["user"].asJsonObject["public_id"].asString })
        // Back closes the players screen before the edit screen is resumed.
        players.onBackPressedDispatcher.onBackPressed()
        controller.resume()

        // The title's edit screen over the edit screen: a new title, then Save.
        edit.binding.titleCell.performClick()
        controller.pause()
        val title = launch(nextIntent(edit, CreateChallengeEditParamsActivity::class.java)) as CreateChallengeEditParamsActivity
        settleUntil { title.supportFragmentManager.fragments.isNotEmpty() }
        (title.supportFragmentManager.fragments.single() as CreateChallengeEditTextParamFragment).binding.editCellView.setText("Spring Eagles")
        // Same Save sequence as in creation: wait for the action to be enabled, tap it, and wait
        // for the screen to finish before the edit screen is resumed.
        settleUntil { title.findViewById<View>(UiR.id.toolbarTextAction)!!.isEnabled }
        title.findViewById<View>(UiR.id.toolbarTextAction)!!.performClick()
        settleUntil { title.isFinishing }
        controller.resume()
        // The save button is clicked only after it has become enabled.
        settleUntil { edit.binding.editChallengeButton.isEnabled }
        edit.binding.editChallengeButton.performClick()

        // The server holds exactly one challenge, and the change to its title marks the save as
        // done.
        settleUntil { backend.store.challenges.single()["title"].asString == "Spring Eagles" }
        // A new challenge screen rather than the one opened at the start, so the banner checked
        // below comes from a screen created after the save.
        val opened = launch(nextIntent(edit, ChallengeActivity::class.java)) as ChallengeActivity
        // The goal is checked next to the new title, so editing the title must leave the goal
        // reading Birdies.
        assertEquals(listOf("Spring Eagles", "Birdies"), backend.store.challenges.single().let { listOf(it["title"].asString, it["goal"].asString) })
        val fragment2 = opened.getCurrentChallengeFragment()!!
        settleUntil { fragment2.binding.container.isShown }
        assertEquals("Spring Eagles", fragment2.binding.challengeBannerLayout.binding.title.text.toString())
    }
}
