/*
 * Serves as a CoroutineExceptionHandler element keyed by the given key: each Throwable it receives
 * is logged, then given to the optional onError callback on the view model's scope.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

public class PerformanceViewModelFetchUserLastRoundErrorHandler(
  key: CoroutineExceptionHandler.Key,
  private val onError: (suspend (Throwable) -> Unit)?,
  private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  /**
   * A null onError is allowed; then the Throwable is logged and nothing else happens.
   */
  public override fun handleException(context: CoroutineContext, t: Throwable): Unit {
    Log.e(t)

    val error = this.onError

    // Hand the error to the optional callback on the view model's scope
    if (error != null) {
      this.viewModel.viewModelScope.launch {
        error(t)
      }
    }
    return
  }
}
