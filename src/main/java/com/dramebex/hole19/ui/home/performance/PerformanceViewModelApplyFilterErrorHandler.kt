/*
 * Handles exceptions that escape a coroutine: every one is logged, then passed to an optional
 * suspend callback started on the given view model's scope. With no callback the error is only
 * logged.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

public class PerformanceViewModelApplyFilterErrorHandler(
  key: CoroutineExceptionHandler.Key,
  private val onError: (suspend (Throwable) -> Unit)?,
  private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  public override fun handleException(context: CoroutineContext, exception: Throwable): Unit {
    // Logging comes first, so each error is recorded even when no callback is set.
    Log.e(exception)

    val error = this.onError

    // Hand the error to the optional callback on the view model's scope
    if (error != null) {
      this.viewModel.viewModelScope.launch {
        error(exception)
      }
    }
    return
  }
}
