/*
 * Logs an uncaught coroutine exception, then, if a callback was supplied, hands the throwable to
 * it in a fresh coroutine on the view model's scope.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DownloadCourseExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Logging always runs first, so with a null callback the error is only logged.
     */
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        onError?.let { onError ->
            viewModel.viewModelScope.launch { onError(e) }
        }
    }
}
