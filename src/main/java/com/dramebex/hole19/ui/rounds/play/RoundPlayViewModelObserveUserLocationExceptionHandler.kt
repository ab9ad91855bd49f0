/*
 * Handles uncaught exceptions from observing user location. Each exception is logged, and the
 * optional onError callback is then launched in the view model's scope. The launch is needed
 * because handleException is not a suspend function, while the callback is.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

private class RoundPlayViewModelObserveUserLocationExceptionHandler(
  private val onError: (suspend (throwable: Throwable) -> Unit)?,
  private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      Log.e(exception)
      onError?.let {
        viewModel.viewModelScope.launch {
          it(exception)
        }
      }
    }
  }
