/*
 * Handles uncaught exceptions for coroutines whose context carries it: logs the throwable, then,
 * only if onErrorInlined is non-null, runs that callback with it on the view model's scope.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundPlayViewModelChallengeWasPromotedErrorHandler(
  key: CoroutineExceptionHandler.Key,
  val onErrorInlined: (suspend (Throwable) -> Unit)?,
  val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Log.e(exception)
    onErrorInlined?.let { onError ->
      model.viewModelScope.launch {
        onError.invoke(exception)
      }
    }
  }
}
