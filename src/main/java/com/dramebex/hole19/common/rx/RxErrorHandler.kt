/*
 * Installs a global RxJava error handler that sorts otherwise undeliverable errors by type. It
 * checks the cause when there is one, ignores I/O and interruption errors, and records some errors
 * as non-fatal reports. Programming errors go to the current thread's uncaught-exception handler.
 * None of this applies until setup() is called.
 */
package com.dramebex.hole19.common.rx

import android.content.Context
import com.dramebex.hole19.common.reporting.CrashTracker
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.sharedLegacy.logging.Log
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.realm.exceptions.RealmMigrationNeededException
import java.io.IOException
import java.net.SocketException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RxErrorHandler @Inject constructor(
    @ApplicationContext val context: Context,
    val crashTracker: CrashTracker
) {

    fun setup() {
        // Replaces any global handler set before this one; error types that match no branch below
        // are dropped silently unless they arrived wrapped as undeliverable.
        RxJavaPlugins.setErrorHandler { throwable ->
            val relevantThrowable = if (throwable.cause != null) {
                throwable.cause!!
            } else {
                throwable
            }

            when (relevantThrowable) {
                is UndeliverableException -> {
                    Log.e("Undeliverable exception received, not sure what to do", throwable.cause ?: throwable)
                    crashTracker.logNonFatal(throwable.cause ?: throwable)
                }
                is IOException, is SocketException, is InterruptedException -> {
                    // ignored
                }
                is NullPointerException, is IllegalArgumentException -> {
                    // The original throwable, not the unwrapped cause, is what reaches the
                    // uncaught-exception handler.
                    Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable)
                }
                is IllegalStateException -> {
                    Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable)
                }
                is RealmMigrationNeededException -> {
                    // logged as non fatal
                    crashTracker.logNonFatal(throwable.cause ?: throwable)
                }
                else -> {
                    if (throwable is UndeliverableException) {
                        Log.e("Undeliverable exception received, not sure what to do", relevantThrowable)
                        crashTracker.logNonFatal(relevantThrowable)
                    }
                }
            }
        }
    }
}
