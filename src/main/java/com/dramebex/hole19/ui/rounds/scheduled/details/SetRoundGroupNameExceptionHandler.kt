/*
 * Logs each uncaught coroutine exception, then hands it to the optional suspend onError callback
 * through a coroutine started in the supplied view model's scope.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SetRoundGroupNameExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        // A null onError leaves logging as the only effect, and an exception thrown by onError
        // does not come back through this handler.
        onError?.let {
            viewModel.viewModelScope.launch {
                it.invoke(exception)
            }
        }

    }
}
