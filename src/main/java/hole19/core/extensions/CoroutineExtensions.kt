/*
 * Creates coroutine scopes on the main dispatcher: a supervisor scope for views, where one failing
 * child does not cancel its siblings, and a fire-and-forget launcher that logs failures.
 */
package hole19.core.extensions

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

fun ViewScope() = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

fun localScope(block: suspend CoroutineScope.() -> Unit) {
  // A new MainScope is made on each call and nothing else holds it; the handler logs any exception
  // thrown by block instead of letting it crash.
  val scope = MainScope()
  scope.launch(context = CoroutineExceptionHandler { _, t ->
    Log.e("localScope()", t.stackTraceToString())
  }) {
    block()
    // Cancels the launched coroutine's own scope once the block is done
    cancel()
  }
}
