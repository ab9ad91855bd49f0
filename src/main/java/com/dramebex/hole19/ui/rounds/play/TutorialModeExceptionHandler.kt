/*
 * Coroutine exception handler that logs each uncaught exception. When a callback is supplied, it
 * runs the callback in a new coroutine on the view model's scope, so the callback may suspend.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TutorialModeExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val onError: (suspend (Throwable) -> Unit)?,
  private val viewModel: BaseViewModel
) :
  AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Log.e(exception)
    // A null callback means the exception is only logged.
    onError?.let { handler ->
      viewModel.viewModelScope.launch {
        handler(exception)
      }
    }
  }
}
