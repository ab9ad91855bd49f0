/*
 * Runs the round report flow end to end under Robolectric. A finished round is stored in the fake
 * backend and opened from the rounds list so it reaches the phone. The report worker is then
 * enqueued, and the delayed breakdown notification worker is built and run by hand. The backend
 * rule supplies the signed-in player, the course and the rounds, and the activities and
 * WorkManager share the runner's application. The steps run in order: download, then report, then
 * the worker is built only once its unique work is seen queued with a 15-minute delay.
 */
package com.dramebex.hole19.domain.aiassistant

import android.app.Notification
import android.app.NotificationManager
import androidx.lifecycle.ViewModelProvider
import androidx.work.CoroutineWorker
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.dramebex.hole19.common.app.H19Application
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.PARS_72
import com.dramebex.hole19.playedRoundInFull
import com.dramebex.hole19.quintaVerde
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.rounds.list.RoundsListActivity
import com.dramebex.hole19.ui.rounds.list.RoundsListAdapter
import com.dramebex.hole19.ui.rounds.list.RoundsListItem
import com.dramebex.hole19.ui.rounds.list.RoundsListViewModel
import com.dramebex.hole19.ui.rounds.settleUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The AI report of a round the player has on the phone (downloaded from the rounds history), asked for as a saved round
 * asks for it (CreateOttoReportWorker with the notification if ready): the report comes from the backend, and the
 * breakdown notification queued for 15 minutes later (RoundBreakdownReadyNotificationWorker) shows the report's conclusion.
 */
@RunWith(AppTestRunner::class)
class RoundReportNotificationTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theReportIsMadeAndItsConclusionNotified() {
        // Pausing Robolectric's choreographer stops frame callbacks from firing by themselves
        // during the test.
        ShadowChoreographer.setPaused(true)
        val player = backend.signIn()
        val version = backend.quintaVerde()
        // Round 4001 plays the first three holes one over par, so it totals 72 + 3 = 75 strokes,
        // the figure the notification text is checked against below; the other list holds 2 for
        // each of the 18 holes.
        backend.store.rounds += playedRoundInFull(
            4001, player, version, "2026-11-08T09:00:00Z", PARS_72.mapIndexed { i, par -> if (i < 3) par + 1 else par }, List(18) { 2 },
        )
        val app = RuntimeEnvironment.getApplication()
        // Home is set up on its Performance section before the rounds list opens.
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildRedirectToSectionIntent(app, HomeSection.Performance)).setup()
        val list = Robolectric.buildActivity(RoundsListActivity::class.java, RoundsListActivity.buildRoundsIntent(app, null, 0)).setup().get()
        // Reads the first round row from the list's adapter, ignoring other item kinds; it is null
        // while no round row is shown.
        fun round() = (list.binding.roundsRv.adapter as RoundsListAdapter).currentList.filterIsInstance<RoundsListItem.Round>().firstOrNull()
        // Waits until the backend's round appears in the list before it is used.
        settleUntil { round() != null }
        // What tapping the round does.
        ViewModelProvider(list)[RoundsListViewModel::class.java].downloadRound(round()!!.item)
        // generateSequence stops at the first null nextStartedActivity, so each check drains the
        // started intents; the wait ends once one of them targets a class whose name contains
        // .summary.
        settleUntil { generateSequence { shadowOf(list).nextStartedActivity }.any { it.component!!.className.contains(".summary") } }

        // An existing report is not refreshed, generation is not skipped, and the notification is
        // scheduled if the report is ready; the notification worker below gets the same id r4001.
        CreateOttoReportWorker.enqueue("r4001", refreshReport = false, skipGeneration = false, scheduleNotificationIfReady = true)
        val workManager = WorkManager.getInstance(app)
        // Looks up the work under the notification worker's unique name; get() blocks on the
        // returned future.
        fun pending() = workManager.getWorkInfosForUniqueWork(RoundBreakdownReadyNotificationWorker.UNIQUE_WORK_NAME).get()
        // Waits until the report worker has queued the notification.
        settleUntil { pending().isNotEmpty() }
        // Expects exactly one entry, still waiting, whose initial delay is 15 x 60,000 = 900,000
        // ms.
        assertEquals(WorkInfo.State.ENQUEUED, pending().single().state)
        assertEquals(Duration.ofMinutes(15).toMillis(), pending().single().initialDelayMillis)

        // The wait is the device's clock, which the host doesn't move: the queued notification runs as WorkManager runs it then.
        val executor = Executors.newSingleThreadExecutor()
        // Input built by hand for round r4001 and the Otto content variant.
        val input = workDataOf(
            RoundBreakdownReadyNotificationWorker.KEY_ROUND_PUBLIC_ID to "r4001",
            RoundBreakdownReadyNotificationWorker.KEY_CONTENT_VARIANT to RoundBreakdownNotificationVariant.Otto.key,
        )
        // Uses a random id, no tags, run attempt 0 and generation 0. The single-thread executor
        // serves as both background and task executor, and the app's worker factory is passed in.
        // The progress and foreground updaters throw, so any use of them fails the test.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), (app as H19Application).workerFactory,
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") },
        )
        // The app's own factory builds the worker with the app's dependencies; the cast to
        // CoroutineWorker lets the test call doWork directly.
        val worker = app.workerFactory.createWorker(app, RoundBreakdownReadyNotificationWorker::class.java.name, params) as CoroutineWorker
        // runBlocking waits for the suspending doWork, whose result must be success.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        // Robolectric's shadow of NotificationManager records what was posted; single() also
        // checks that exactly one notification was shown.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = notifications.allNotifications.single()
        assertEquals(app.getString(RoundBreakdownNotificationVariant.Otto.titleRes), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The report's conclusion on this round (its scores: three bogeys over par 72), not the variant's own text.
        assertEquals("Quinta Verde Golf: 75 strokes over 18 holes.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
