/*
 * Handles uncaught exceptions from observing round updates. Each exception is logged first. When
 * an onError callback is present, it runs in a new coroutine in the view model's scope, because
 * handleException cannot suspend but the callback does.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

private class RoundPlayViewModelObserveRoundUpdatesExceptionHandler(
  private val onError: (suspend (throwable: Throwable) -> Unit)?,
  private val viewModel: BaseViewModel,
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
