/*
 * Logs any uncaught coroutine exception, then hands it to the optional onError callback. With a
 * null callback, the exception is only logged.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundPlaySetupExceptionHandler(key: CoroutineExceptionHandler.Key, private val onError: (suspend (Throwable) -> Unit)?, private val viewModel: BaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler
{
    override fun handleException(context: CoroutineContext, exception: Throwable)
    {
        Log.e(exception)
        // A new coroutine in viewModelScope is needed because the callback suspends and this
        // method does not. The callback is cancelled along with that scope.
        onError?.let { viewModel.viewModelScope.launch { it(exception) } }
    }
}
