/*
 * Drives the rounds history end to end against the backend session rule. It seeds two course
 * versions with their facilities and three played rounds, two on one course and one on the other.
 * Then it opens the rounds list, opens the filters screen from the list's menu and taps through
 * the Compose filter screens. The helpers walk the Android view tree to every Compose host and
 * search its unmerged semantics tree by text, so each tap fires the same click action a user's tap
 * would. The test passes when the list narrows to the single round on the picked course.
 */
package com.dramebex.hole19.ui.performance.filters

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.PARS_72
import com.dramebex.hole19.R
import com.dramebex.hole19.facility
import com.dramebex.hole19.playedCourseVersion
import com.dramebex.hole19.playedRoundInFull
import com.dramebex.hole19.ui.challenges.nextScreen
import com.dramebex.hole19.ui.rounds.list.RoundsListActivity
import com.dramebex.hole19.ui.rounds.list.RoundsListAdapter
import com.dramebex.hole19.ui.rounds.list.RoundsListItem
import com.dramebex.hole19.ui.rounds.screenTexts
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.subscribeToPro
import com.dramebex.hole19.ui.rounds.syncAccountOnHome
import com.dramebex.hole19.ui.rounds.list.RoundsListViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * F4: the rounds history's filter (a premium plan's statistics filter) opens the filters screen; the courses picked
 * there narrow the history to the rounds played on them.
 */
@RunWith(AppTestRunner::class)
class FiltersJobTest {

    /**
     * A fresh session per test; its store holds the players, courses, facilities and rounds that
     * the app fetches.
     */
    @get:Rule
    val backend = BackendSession()

    /**
     * Collects, depth first, the semantics root of every Compose host under the view; a plain view
     * that hosts no Compose adds nothing.
     */
    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Joins the node's own Text values with those of all its descendants, so a clickable container
     * matches text that only a child shows.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** Taps the innermost Compose element that can be tapped and says [text], once it is shown and enabled. */
    private fun tap(activity: Activity, text: String) {
        // Searches the children before the node itself, so the deepest clickable node whose
        // subtree holds the text wins, and a parent matches only when none of its children does.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Searches again on every call, because the tree is rebuilt as the screen settles.
        fun node() = roots(activity.window.decorView).firstNotNullOfOrNull { find(it) }
        // A missing node keeps the wait going, since null == false is false; the wait ends only
        // once the node exists without the Disabled property.
        settleUntil { node()?.config?.contains(SemanticsProperties.Disabled) == false }
        // Fails with the text in the message if the node is still absent, then invokes its OnClick
        // action directly instead of dispatching touch events.
        checkNotNull(node()) { "Nothing says $text" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the click's effects run before the next tap looks for its target.
        settle()
    }

    @Test
    fun theCoursesPickedNarrowTheRoundsHistory() {
        val player = backend.signIn()
        // Grants the plan feature that the list checks before it enables its filter.
        player.subscribeToPro("stats_filter")
        // Each course version is also added to the backend store as it is created.
        val quinta = playedCourseVersion("qv-2026", "qv-championship", "fac-1").also { backend.store.courses += it }
        val lagoa = playedCourseVersion("lg-2026", "lg-old", "fac-2").also { backend.store.courses += it }
        backend.store.facilities += facility("fac-1", "Quinta Verde Golf", "Sintra, Portugal")
        backend.store.facilities += facility("fac-2", "Lagoa Golf", "Lagoa, Portugal")
        // Round ids 4001 and 4003 are on the first course version and 4002 is on the second, so
        // filtering by the second facility must leave 4002 alone.
        backend.store.rounds += playedRoundInFull(4001, player, quinta, "2026-11-01T09:00:00Z", PARS_72, List(18) { 2 })
        backend.store.rounds += playedRoundInFull(4002, player, lagoa, "2026-11-08T09:00:00Z", PARS_72, List(18) { 2 })
        backend.store.rounds += playedRoundInFull(4003, player, quinta, "2026-11-15T09:00:00Z", PARS_72, List(18) { 2 })

        val app = RuntimeEnvironment.getApplication()
        // The list reads the plan once, when it opens: Home's sync stores it first.
        syncAccountOnHome()
        val list = Robolectric.buildActivity(RoundsListActivity::class.java, RoundsListActivity.buildRoundsIntent(app, null, 0)).setup().get()
        // Keeps only round rows and drops any other kind of list item.
        fun rounds() = (list.binding.roundsRv.adapter as RoundsListAdapter).currentList.filterIsInstance<RoundsListItem.Round>()
        // Waits for all three rounds and for filters to be enabled, so the menu click below acts
        // on a loaded list with its filter on.
        settleUntil { rounds().size == 3 && ViewModelProvider(list)[RoundsListViewModel::class.java].filtersEnabled.value }
        shadowOf(list).clickMenuItem(R.id.menu_action_round_list_filter)
        // Home may have started its own screens (a prompt) before: take the filters screen by its class.
        val filters = nextScreen(list, FiltersActivity::class.java)
        // The tap helper needs the text on screen, so this waits until the main filter screen has
        // composed its courses entry.
        settleUntil { "Courses played" in screenTexts(filters) }
        // The taps follow the screens in order: open the course filter, pick the second facility,
        // save the pick, then ask for the results.
        tap(filters, "Courses played")
        tap(filters, "Lagoa Golf")
        tap(filters, "Save")
        tap(filters, "Show results")
        // The list updates asynchronously once the filter is applied.
        settleUntil { rounds().size == 1 }
        // Only round 4002 was played on the second facility's course.
        assertEquals(listOf(4002L), rounds().map { it.item.serverId })
    }
}
