/*
 * Catches exceptions that escape coroutines carrying this context element, logs each one and
 * forwards it to an optional suspend onError callback via the view model's scope.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.lifecycle.viewModelScope

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

public class PerformanceViewModelFetchClubStatisticsErrorHandler(
  key: CoroutineExceptionHandler.Key,
  private val onError: (suspend (Throwable) -> Unit)?,
  private val viewModel: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  public override fun handleException(context: CoroutineContext, exception: Throwable): Unit {
    Log.e(exception)

    // Copying the field into a local lets the null check below smart-cast it to a callable
    // function.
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
