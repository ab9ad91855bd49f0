/*
 * Acts as the exception handler element of a coroutine context: an uncaught failure is logged
 * first, then passed to the optional suspend callback in a new coroutine on the model's
 * viewModelScope.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundPlayViewModelAcceptRoundInvitationErrorHandler(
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
