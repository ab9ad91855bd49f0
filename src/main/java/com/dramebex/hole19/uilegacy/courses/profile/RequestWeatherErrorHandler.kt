/*
 * Acts as the CoroutineExceptionHandler element of a coroutine context, registered under the key
 * passed to the constructor.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Logs the failure and hands it to onError on the view model's scope.
class RequestWeatherErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // With a null onError, the failure is only logged.
        if (onError != null) {
            // onError is a suspend function, so it needs its own coroutine; launching it on
            // viewModelScope ties that run to the view model's lifetime.
            viewModel.viewModelScope.launch { onError.invoke(exception) }
        }
    }
}
