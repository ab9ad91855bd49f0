/*
 * Logs each exception passed to it as a coroutine exception handler, then forwards it to the
 * optional suspending onError callback by launching on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ObserveConcededHolesErrorHandler(key: CoroutineExceptionHandler.Key, val onError: (suspend (Throwable) -> Unit)?, val viewModel: BaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // launch is needed because handleException is a plain function while onError suspends,
            // so the callback runs after handleException has returned.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }

}
