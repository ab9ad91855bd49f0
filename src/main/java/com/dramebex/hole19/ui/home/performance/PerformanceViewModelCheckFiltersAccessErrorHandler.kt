/*
 * Acts as a coroutine exception handler stored under the given key: each uncaught Throwable is
 * logged, and if an onError callback exists it runs in a new coroutine on the view model's scope.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

public class PerformanceViewModelCheckFiltersAccessErrorHandler(
  key: CoroutineExceptionHandler.Key,
  private val onError: (suspend (Throwable) -> Unit)?,
  private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  public override fun handleException(context: CoroutineContext, e: Throwable): Unit {
    Log.e(e)

    val error = this.onError

    // Hand the error to the optional callback on the view model's scope
    if (error != null) {
      // launch returns at once, so handleException does not wait for the callback to finish.
      this.viewModel.viewModelScope.launch {
        error(e)
      }
    }
    return
  }
}
