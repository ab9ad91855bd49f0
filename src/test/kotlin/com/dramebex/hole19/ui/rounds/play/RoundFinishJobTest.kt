/*
 * Drives the end of a round against the fake backend in two ways. With the server's
 * finish_before_round_summary feature on, Finish round opens RoundFinishBottomSheetFragment, whose
 * Compose save button ends the server round and starts HomeActivity. Without a score,
 * NoScoreRoundDialog leads to NoScoreRoundFinishActivity, where the entered total reaches the
 * server and ShareRoundScoreFragment shows it on its colour. The helpers read the first round of
 * group "group-501", and every step waits with settleUntil for asynchronous work.
 */
package com.dramebex.hole19.ui.rounds.play

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.rounds.enterStrokes
import com.dramebex.hole19.ui.rounds.group
import com.dramebex.hole19.ui.rounds.openFromRound
import com.dramebex.hole19.ui.rounds.play.noscoring.NoScoreRoundFinishActivity
import com.dramebex.hole19.ui.rounds.play.noscoring.dialog.NoScoreRoundDialog
import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.ShareRoundScoreFragment
import com.dramebex.hole19.ui.rounds.play.roundfinish.RoundFinishBottomSheetFragment
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.startAnasRound
import com.dramebex.hole19.ui.rounds.tapText
import hole19.ui.widgets.H19EditCellView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Finishing a round: with the server's finish_before_round_summary on, "Finish round" shows the finish sheet, whose
 * "Save round" ends the round on the server and opens Home; a round with no score asks for the round's total instead,
 * which the server gets with the ended round, and the score's share screen follows.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RoundFinishJobTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * The first round of the group in the fake backend's store, read fresh on each call.
     */
    private fun serverRound() = backend.group("group-501").getAsJsonArray("rounds")[0].asJsonObject

    /**
     * True only when ended_at is present and is not JSON null.
     */
    private fun ended() = serverRound()["ended_at"]?.takeIf { !it.isJsonNull } != null

    /**
     * Tapping the flyover indicator opens the round's sheet. tapText is retried until "Finish
     * round" can be found, since it throws while the text is absent.
     */
    private fun RoundPlayActivity.finishRound() {
        findViewById<View>(R.id.flyoverIndicator)!!.performClick()
        settleUntil { runCatching { tapText(this, "Finish round") }.isSuccess }
    }

    @Test
    fun theFinishSheetSavesTheRoundOnTheServer() {
        backend.signInWithStartData()
        // Turns the feature on in the fake backend. The app only sees it after Home fetches the
        // features.
        backend.store.features["finish_before_round_summary"] = true
        // Home, where the player starts, takes the server's features.
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Waits until the app's tweaks store holds the feature, so the round starts with it
        // already known.
        settleUntil { app.getSharedPreferences("${app.packageName}.tweaks_store", 0).getBoolean("finish_before_round_summary", false) }
        val play = backend.startAnasRound()
        // Enters strokes so the round has a score to finish with.
        backend.enterStrokes(play, 4)

        play.finishRound()
        fun sheet() = play.supportFragmentManager.fragments.filterIsInstance<RoundFinishBottomSheetFragment>().singleOrNull()
        settleUntil { sheet()?.view != null }
        val sheet = sheet()!!
        // The sheet's first child is the Compose host, and as ViewRootForTest it exposes the
        // semantics tree.
        val compose = (sheet.requireView() as android.view.ViewGroup).getChildAt(0) as ViewRootForTest
        // Flattens a semantics node and all its descendants, depth first, into one list.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        fun saveButton() = nodes(compose.semanticsOwner.unmergedRootSemanticsNode)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "save_round_button" }
        // Waits for the tagged button and for the sheet's view model to stop loading, so the click
        // is not lost.
        settleUntil { saveButton() != null && !sheet.viewModel.viewState.value.isLoading }
        // The tag may sit on a node without an action, so this invokes the first node in the
        // button's subtree that has OnClick.
        nodes(saveButton()!!).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // peekNextStartedActivity leaves the intent in place, so the assertion below can still pop
        // it with nextStartedActivity.
        settleUntil { ended() && shadowOf(play).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }

        assertEquals("closed", backend.group("group-501")["status"].asString)
        assertEquals(HomeActivity::class.java.name, shadowOf(play).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRoundWithNoScoreSavesTheTotalEntered() {
        backend.signInWithStartData()
        val play = backend.startAnasRound()

        // The block runs on the round screen and ends by choosing to add a total. openFromRound
        // returns the activity that this starts.
        val finish = play.openFromRound(NoScoreRoundFinishActivity::class.java) {
            finishRound()
            settleUntil { supportFragmentManager.fragments.any { it is NoScoreRoundDialog && it.view != null } }
            tapText(this, "Add your total score")
        }
        settle()
        // Types the total into the score cell, where Continue reads it.
        finish.findViewById<H19EditCellView>(R.id.scoreText)!!.setText("80")
        tapText(finish, "Continue")
        fun shared() = finish.supportFragmentManager.fragments.any { it is ShareRoundScoreFragment }
        fun shownTotal() = finish.supportFragmentManager.fragments.firstOrNull { it is ShareRoundScoreFragment }?.view
            ?.findViewById<TextView>(R.id.scoreText)?.text?.toString()
        // Waits for three things: the server round ended, the share screen showing 80, and its
        // background view laid out with a width.
        settleUntil { ended() && shownTotal() == "80" && finish.supportFragmentManager.fragments.first { it is ShareRoundScoreFragment }.requireView().findViewById<View>(R.id.scoreBackgroundImage)!!.width > 0 }

        // The server receives the typed total as custom_total_of_strokes.
        assertEquals(80, serverRound()["custom_total_of_strokes"].asInt)
        assertTrue("the round's score to share", shared())
        // The total stands on its score's colour, which spans the picture.
        val picture = finish.supportFragmentManager.fragments.first { it is ShareRoundScoreFragment }.requireView()
        val colour = picture.findViewById<View>(R.id.scoreBackgroundImage)!!
        val total = picture.findViewById<TextView>(R.id.scoreText)!!
        // The y coordinate of a view in its window, so views in different parents can be compared.
        fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]
        assertEquals("80", total.text.toString())
        // The text's top and bottom must both fall within the colour view's vertical span.
        assertTrue("${colour.width} x ${colour.height}", colour.width > 0 && top(total) >= top(colour) && top(total) + total.height <= top(colour) + colour.height)
    }
}
