/*
 * Logs every uncaught coroutine failure it handles and, if an error callback exists, invokes it
 * with the throwable in a fresh coroutine on the view model's viewModelScope.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class UpdateUserScoreLaunchExceptionHandler constructor(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)


        onError?.let { onErrorAction ->
            viewModel.viewModelScope.launch {
                onErrorAction.invoke(e)
            }
        }
    }
}
