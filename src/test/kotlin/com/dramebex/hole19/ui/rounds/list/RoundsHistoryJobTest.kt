/*
 * Runs the rounds history end to end in Robolectric against the fake backend of BackendSession.
 * Rounds placed in backend.store are synced by SyncRoundsWorker after HomeActivity is built, and
 * then shown by RoundsListActivity through RoundsListAdapter. The first test reaches the list from
 * the app link through RoutingActivity and checks order, course, score to par and title. The
 * second starts a download through RoundsListViewModel, destroys that list, and checks that a new
 * list shows the round synced. Sync, routing and loading all finish asynchronously, so each step
 * waits with settleUntil before reading.
 */
package com.dramebex.hole19.ui.rounds.list

import com.dramebex.hole19.ui.rounds.settleUntil
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource
import com.dramebex.hole19.PARS_72
import com.dramebex.hole19.playedRoundInFull
import com.dramebex.hole19.quintaVerde
import com.dramebex.hole19.system.deeplink.RoutingActivity
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.rounds.sync.SyncRoundsWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlinx.coroutines.runBlocking

/**
 * The rounds history (the /performance/rounds app link): the player's rounds in the backend, synced into the app's
 * database by the worker Home starts when she uses the app, are listed newest first with their course and score to par,
 * under a title that counts them. The link opens the list over a Home that isn't created, as on a device.
 */
@RunWith(AppTestRunner::class)
class RoundsHistoryJobTest {

    /**
     * JUnit builds a new test instance, and so a new BackendSession, for each test.
     */
    @get:Rule
    val backend = BackendSession()

    @Test
    fun theAppLinkListsThePlayersRounds() {
        // Pauses Robolectric's Choreographer, so frame callbacks wait for the test's settle loops
        // instead of running on their own.
        ShadowChoreographer.setPaused(true)
        val player = backend.signIn()
        val version = backend.quintaVerde()
        val twos = List(18) { 2 }
        // The fifth argument reads as each hole's strokes, since the asserted scores follow from
        // it. PARS_72 plus one on every hole is 18 over par. PARS_72 with one fewer on the first
        // hole is 1 under.
        backend.store.rounds += playedRoundInFull(4001, player, version, "2026-11-08T09:00:00Z", PARS_72.map { it + 1 }, twos)
        backend.store.rounds += playedRoundInFull(4002, player, version, "2026-11-22T09:00:00Z", PARS_72.mapIndexed { i, par -> if (i == 0) par - 1 else par }, twos)

        // She has used the app: Home, where her sign-in ended, synced her rounds, which the app's database keeps.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Reads the unique work named after SyncRoundsWorker.Companion's class. The wait passes
        // only once exactly one such work has SUCCEEDED, so the database holds the rounds before
        // the link opens.
        val sync = { WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(SyncRoundsWorker.Companion::class.java.name).get() }
        settleUntil { sync().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }

        val link = Uri.parse("https://app.hole19.example/performance/rounds")
        // Opens RoutingActivity with ACTION_VIEW on the link, the same way the system delivers an
        // app link.
        val routing = Robolectric.buildActivity(RoutingActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val started = mutableListOf<Intent>()
        // nextStartedActivity pops one started intent each time and returns null when none is
        // left, which ends the sequence. Intents are gathered across retries until at least two
        // have arrived.
        settleUntil { generateSequence { shadowOf(routing).nextStartedActivity }.forEach { started += it }; started.size >= 2 }
        // Only the list's intent is launched. The other started intents, such as Home, are never
        // created.
        val list = Robolectric.buildActivity(RoundsListActivity::class.java, started.first { it.component!!.className == RoundsListActivity::class.java.name })
            .setup().get()
        // Keeps only the Round rows of the adapter's current list, skipping any other
        // RoundsListItem kind.
        fun rounds() = (list.binding.roundsRv.adapter as RoundsListAdapter).currentList.filterIsInstance<RoundsListItem.Round>().map { it.item }
        settleUntil { rounds().size == 2 }

        // Newest first: r4002 carries the later start time.
        assertEquals(listOf("r4002", "r4001"), rounds().map { it.publicId })
        assertEquals(listOf("Quinta Verde Golf", "Quinta Verde Golf"), rounds().map { it.courseName })
        assertEquals(listOf(-1, 18), rounds().map { it.diffScoreToPar })
        // The toolbar title counts the Round rows, here two.
        assertEquals("2 rounds", list.binding.toolbarLayout.title.toString())
    }

    @Test
    fun aDownloadGoesOnWhenTheListIsClosed() {
        ShadowChoreographer.setPaused(true)
        val player = backend.signIn()
        backend.store.rounds += playedRoundInFull(4001, player, backend.quintaVerde(), "2026-11-08T09:00:00Z", PARS_72, List(18) { 2 })
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val sync = { WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(SyncRoundsWorker.Companion::class.java.name).get() }
        settleUntil { sync().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        // One intent opens both list instances, so the second one reads whatever state the first
        // left behind.
        val intent = RoundsListActivity.buildRoundsIntent(RuntimeEnvironment.getApplication(), null, 0)
        fun rounds(list: RoundsListActivity) = (list.binding.roundsRv.adapter as RoundsListAdapter).currentList.filterIsInstance<RoundsListItem.Round>().map { it.item }

        // She taps the round to download it and leaves the list at once.
        val first = Robolectric.buildActivity(RoundsListActivity::class.java, intent).setup()
        settleUntil { rounds(first.get()).size == 1 }
        val round = rounds(first.get()).single()
        // Destroying the activity right after this clears its ViewModel. The wait below therefore
        // passes only if the download is not tied to that ViewModel.
        ViewModelProvider(first.get())[RoundsListViewModel::class.java].downloadRound(round)
        first.pause().stop().destroy()
        // Reads round metadata straight from Realm, through the application's own
        // realmConfiguration.
        val metadata = RoundMetadataDataSource(RealmWrapper((RuntimeEnvironment.getApplication() as H19Application).realmConfiguration))
        // findByPublicId suspends, so each poll blocks on it until the stored metadata reports a
        // local round.
        settleUntil { runBlocking { metadata.findByPublicId(round.publicId) }.hasLocalRound }
        // Drains pending main-thread work before the list is opened a second time.
        shadowOf(Looper.getMainLooper()).idle()

        // Opened again, the list shows it downloaded.
        val again = Robolectric.buildActivity(RoundsListActivity::class.java, intent).setup().get()
        // Waits until the single row reaches SYNCED, since the new list may first show an earlier
        // state.
        settleUntil { rounds(again).singleOrNull()?.state == RoundState.SYNCED }
        assertEquals(RoundState.SYNCED, rounds(again).single().state)
    }
}
