/*
 * Restarts the last visible activity after an uncaught exception instead of letting the app simply
 * die. Lifecycle callbacks keep a count of started activities and the most recent one.
 * uncaughtException logs the error and then takes one of two paths. If the activity was already
 * relaunched by this handler, or no activity is started, it hands over to the system handler.
 * Otherwise it relaunches that activity with the RESTARTED flag, waits for the crash report and
 * kills the process.
 */
package com.dramebex.hole19.common.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Process
import java.lang.Thread.UncaughtExceptionHandler
import kotlin.system.exitProcess

import hole19.sharedLegacy.logging.Log

class AppExceptionHandler(
    val systemHandler: UncaughtExceptionHandler,
    val crashlyticsHandler: UncaughtExceptionHandler,
    application: Application,
) : UncaughtExceptionHandler {
    /**
     * Started-but-not-stopped activities; lastStartedActivity is cleared only when this reaches
     * zero, so null means nothing is visible.
     */
    private var startCount = 0
    private var lastStartedActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                ++startCount
                lastStartedActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                // With two started and one stopped the count drops to 1 and the reference is kept.
                if (--startCount <= 0) lastStartedActivity = null
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * doSomething runs first, then the process is killed; exitProcess(10) only runs if killProcess
     * returns.
     */
    fun killThisProcess(doSomething: () -> Unit = {}) {
        doSomething()
        Process.killProcess(Process.myPid())
        exitProcess(10)
    }

    private fun logExceptionInBackground(thread: Thread, exception: Throwable) {
        // Always run on another thread, and wait for it so the report is done before the process
        // is killed.
        Thread { crashlyticsHandler.uncaughtException(thread, exception) }.apply { start() }.join()
    }

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        // Logs the wrapped cause when there is one, otherwise the exception itself.
        Log.e(exception.cause ?: exception)

        lastStartedActivity?.also { lastStarted ->
            if (lastStarted.intent.getBooleanExtra(RESTARTED, false)) {
                Log.d("The system exception handler will handle the caught exception.")
                // This should be the last task.
                systemHandler.uncaughtException(thread, exception)
                return
            }

            killThisProcess {
                Log.d("Will recreate ${lastStarted.componentName.className} after caught exception.")
                // Reuses the activity's own intent; CLEAR_TASK with NEW_TASK clears the current
                // task before relaunching.
                val newIntent = lastStarted.intent
                    .putExtra(RESTARTED, true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                lastStarted.finish()
                lastStarted.startActivity(newIntent)
                // Runs after startActivity and blocks until reporting finishes, before the kill.
                logExceptionInBackground(thread, exception)
            }
        } ?: kotlin.run {
            // Last resort.
            killThisProcess {
                // No started activity: report, then the system handler; the kill follows only if
                // that handler returns.
                logExceptionInBackground(thread, exception)
                systemHandler.uncaughtException(thread, exception)
            }
        }
    }

    companion object {
        const val RESTARTED = "appExceptionHandler_restarted"
    }
}
