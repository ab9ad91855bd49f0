/*
 * Logs the exception of any failed coroutine whose context holds this handler, then starts the
 * optional suspend error callback as a new coroutine in the view model's viewModelScope.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SpecialChallengesExceptionHandler(
    key: CoroutineExceptionHandler.Key,

    private val onError: (suspend (exception: Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(
    key = key
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logging comes before the callback is scheduled, so the error is recorded even if the
        // launched callback never runs, for example once viewModelScope is cancelled.
        Log.e(throwable = exception)

        onError?.let {
            viewModel.viewModelScope.launch {
                it.invoke(exception)
            }
        }
    }
}
