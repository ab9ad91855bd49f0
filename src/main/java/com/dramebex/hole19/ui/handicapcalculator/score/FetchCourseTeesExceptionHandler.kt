/*
 * Passed to the coroutine that fetchCourseTees in HandicapCalculatorAddScoreViewModel launches, so
 * a failed scorecard fetch reaches handleException.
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
internal class FetchCourseTeesExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)? = null,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // The suspend onError clears the fetch and loading flags in that caller; it can't run
            // inside the non-suspending handleException, so it gets its own coroutine.
            model.viewModelScope.launch { it(exception) }
        }
    }
}
