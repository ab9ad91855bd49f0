/*
 * Runs subclass work as coroutines in one shared scope and logs failures; stop cancels everything
 * started here, and later work starts already cancelled.
 */
package hole19.shared.ui

import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

abstract class BaseServiceController(
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * A failure stays in the returned Deferred and is rethrown by await.
     */
    fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T> {
        return scope.async(CoroutineExceptionHandler { _, exception -> Log.e(exception) }, block = block)
    }

    fun launch(onError: (suspend (Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit): Job {
        return scope.launch(
            context = CoroutineExceptionHandler { _, exception ->
                Log.e(exception)
                if (onError != null) {
                    // The handler cannot suspend, so the callback runs as a fresh coroutine in the
                    // same scope.
                    scope.launch { onError(exception) }
                }
            },
            block = block
        )
    }

    open fun stop() {
        scope.cancel()
    }
}
