/*
 * Handles uncaught coroutine failures by logging them and, when an error callback is present,
 * passing the throwable to it inside a coroutine launched on the given view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class UpdateTeamScoreLaunchExceptionHandler constructor(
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
