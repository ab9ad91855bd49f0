/*
 * Attached to the coroutine that addScore in HandicapCalculatorAddScoreViewModel launches, so any
 * uncaught failure of that coroutine is routed to handleException.
 */
package com.dramebex.hole19.ui.handicapcalculator.score

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Logs the failure, then runs onError (if any) in the view model's scope.
internal class AddScoreExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)? = null,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // onError is a suspend function and handleException is not, so a new coroutine in the
            // view model's scope runs it.
            model.viewModelScope.launch { it(exception) }
        }
    }
}
