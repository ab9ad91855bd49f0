/*
 * Logs any uncaught coroutine failure. If an onError callback was given, it then runs that
 * callback with the exception; if onError is null, it only logs.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ClubRecommendationSnackbarExceptionHandler(key: CoroutineExceptionHandler.Key, private val onError: (suspend (Throwable) -> Unit)?, private val viewModel: BaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler
{
    override fun handleException(context: CoroutineContext, exception: Throwable)
    {
        Log.e(exception)
        // handleException cannot suspend, so the suspend callback gets its own coroutine in
        // viewModelScope and ends when that scope is cancelled.
        onError?.let { viewModel.viewModelScope.launch { it(exception) } }
    }
}
