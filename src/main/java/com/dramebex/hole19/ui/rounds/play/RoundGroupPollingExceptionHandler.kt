/*
 * Logs uncaught coroutine failures and, when onError is not null, passes the exception to that
 * callback afterwards. Otherwise it only logs.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundGroupPollingExceptionHandler(key: CoroutineExceptionHandler.Key, private val onError: (suspend (Throwable) -> Unit)?, private val viewModel: BaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler
{
    override fun handleException(context: CoroutineContext, exception: Throwable)
    {
        Log.e(exception)
        // The callback is suspending but handleException is not, so it is launched in
        // viewModelScope and stops when that scope is cancelled.
        onError?.let { viewModel.viewModelScope.launch { it(exception) } }
    }
}
