package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * An exception handler for observing the network connection.
 * [onError] is a suspending function, launched in the view model scope.
 * [key] is used to correctly initiate the superclass - AbstractCoroutineContextElement
 * */
class NetworkConnectionErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Called for exceptions not caught in coroutines that carry this handler. The error is logged
     * first, then onError, if set, runs in viewModelScope because this method cannot suspend.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let { onError ->
            viewModel.viewModelScope.launch { onError.invoke(exception) }
        }
    }
}
