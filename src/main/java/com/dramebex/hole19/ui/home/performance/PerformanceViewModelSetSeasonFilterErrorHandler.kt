/*
 * Logs each uncaught coroutine exception it receives and, if a suspend onError callback is
 * present, runs that callback with the same Throwable in a coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

public class PerformanceViewModelSetSeasonFilterErrorHandler(
  key: CoroutineExceptionHandler.Key,
  private val onError: (suspend (Throwable) -> Unit)?,
  private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  public override fun handleException(context: CoroutineContext, t: Throwable): Unit {
    Log.e(t)

    val error = this.onError

    // Hand the error to the optional callback on the view model's scope
    if (error != null) {
      // The callback runs in its own new coroutine, so handleException returns before it
      // completes.
      this.viewModel.viewModelScope.launch {
        error(t)
      }
    }
    return
  }
}
