/*
 * Coroutine exception handler that logs each uncaught exception and, when an onError callback is
 * supplied, runs that suspend callback on the view model's viewModelScope.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class InitErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            // handleException cannot suspend, so the suspend callback needs its own coroutine,
            // which is started here.
            viewModel.viewModelScope.launch {
                it(exception)
            }
        }
    }

}
