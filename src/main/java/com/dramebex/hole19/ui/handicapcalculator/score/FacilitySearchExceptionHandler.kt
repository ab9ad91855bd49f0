/*
 * Passed to the coroutine that onFacilitySearched in HandicapCalculatorAddScoreViewModel launches,
 * so a failure of the course picker call reaches handleException.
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
internal class FacilitySearchExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)? = null,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // That caller gives no onError, so there the failure is only logged.
        onError?.let {
            model.viewModelScope.launch { it(exception) }
        }
    }
}
