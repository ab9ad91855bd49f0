/*
 * Builds AppConfigWorker through the application's workerFactory with hand-made WorkerParameters
 * and calls doWork directly. The first test points the endpoint override at a locally started
 * Backend. It checks the success result and the round sync frequency stored from the fetched
 * config. The second test sets no override and checks the result that the run attempt count
 * selects.
 */
package com.dramebex.hole19.system.workers

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import hole19.backend.Backend
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** AppConfigWorker, made by the app's HiltWorkerFactory as WorkManager makes it, fetches the config or retries then fails. */
@RunWith(AppTestRunner::class)
class AppConfigWorkerTest {

    private val app = RuntimeEnvironment.getApplication() as H19Application

    /**
     * Each worker gets its own single-thread executor, and the run attempt count is the only
     * parameter the tests vary. The progress and foreground updaters throw if the worker calls
     * them.
     */
    private fun worker(runAttemptCount: Int): AppConfigWorker {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), runAttemptCount, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workerFactory,
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
        )
        // createWorker returns a ListenableWorker. The cast fails if the factory makes some other
        // type for this class name.
        return app.workerFactory.createWorker(app, AppConfigWorker::class.java.name, params) as AppConfigWorker
    }

    @Test
    fun theConfigIsFetchedAndStoredFromTheBackend() = runBlocking {
        val backend = Backend().start()
        try {
            // commit writes the override host synchronously, before the worker reads the endpoint.
            app.getSharedPreferences(app.packageName + EndpointManager.PREFERENCES_SUFFIX, Context.MODE_PRIVATE)
                .edit().putString(EndpointManager.OVERRIDE_HOST, backend.host).commit()

            assertEquals(Result.success(), worker(runAttemptCount = 0).doWork())
            assertEquals(15.seconds, app.appGeneralPreferences.getRoundSyncFrequency())
        } finally {
            // finally stops the backend even when an assertion fails.
            backend.stop()
        }
    }

    @Test
    fun withNoBackendItRetriesThenFailsOnTheFourthAttempt() = runBlocking {
        // Attempt count 2 still gives retry and 3 gives failure, so with counts starting at 0,
        // failure comes on the fourth run.
        assertEquals(Result.retry(), worker(runAttemptCount = 2).doWork())
        assertEquals(Result.failure(), worker(runAttemptCount = 3).doWork())
    }
}
