/*
 * Logs every exception that reaches this coroutine exception handler and, when an onError callback
 * was given, hands the same Throwable to it inside a coroutine launched on the view model's scope.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

public class PerformanceViewModelFetchRoundStatisticsErrorHandler(
  key: CoroutineExceptionHandler.Key,
  private val onError: (suspend (Throwable) -> Unit)?,
  private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  public override fun handleException(context: CoroutineContext, exception: Throwable): Unit {
    Log.e(exception)

    val error = this.onError

    // Hand the error to the optional callback on the view model's scope
    if (error != null) {
      // onError is suspend, so it must be called from a coroutine like this one.
      this.viewModel.viewModelScope.launch {
        error(exception)
      }
    }
    return
  }
}
