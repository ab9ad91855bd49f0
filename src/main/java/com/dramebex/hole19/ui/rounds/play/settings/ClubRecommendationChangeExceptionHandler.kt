/*
 * Coroutine exception handler that records each failure with Log.e and hands it to an optional
 * suspend error callback.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ClubRecommendationChangeExceptionHandler(
    private val onError: (suspend (exception: Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler,
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.run {
            // Launching on viewModelScope ties the callback to the view model's lifetime, so it is
            // cancelled once that scope is cancelled.
            model.viewModelScope.launch {
                invoke(exception)
            }
        }
    }
}
