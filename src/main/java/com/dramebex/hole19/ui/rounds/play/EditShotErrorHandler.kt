/*
 * Coroutine exception handler that logs each uncaught failure and, if a callback was supplied,
 * hands the error to that callback in a fresh coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class EditShotErrorHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        Log.e(throwable)
        onError?.let {
            // handleException is not a suspend function, so the suspend callback needs its own
            // launch to run.
            model.viewModelScope.launch { it.invoke(throwable) }
        }
    }
}
