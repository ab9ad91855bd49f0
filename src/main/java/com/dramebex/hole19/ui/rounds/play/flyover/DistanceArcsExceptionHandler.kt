/*
 * Coroutine exception handler for distance-arc work. It always logs the failure and, if an onError
 * callback was given, passes the exception to it. It is installed in a coroutine context under the
 * CoroutineExceptionHandler key.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DistanceArcsExceptionHandler(key: CoroutineExceptionHandler.Key,
                                   private val onError: (suspend (Throwable) -> Unit)?,
                                   private val viewModel: BaseViewModel
                                        ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // handleException is not a suspend function, so the suspending callback runs in a new
        // coroutine in the view model's scope; with a null callback, logging is the only effect.
        onError?.let { onError ->
            viewModel.viewModelScope.launch {
                onError(exception)
            }
        }
    }

}
