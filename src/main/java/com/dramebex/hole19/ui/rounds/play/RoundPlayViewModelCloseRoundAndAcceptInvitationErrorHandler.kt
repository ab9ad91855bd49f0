/*
 * Catches failures escaping coroutines launched with this element, writes them to the log and
 * forwards each one to the optional suspend callback through a coroutine started in the model's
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

class RoundPlayViewModelCloseRoundAndAcceptInvitationErrorHandler(
  key: CoroutineExceptionHandler.Key,
  val onErrorInlined: (suspend (Throwable) -> Unit)?,
  val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // Logging comes first and runs even when no callback was given.
    Log.e(exception)
    onErrorInlined?.let { onError ->
      model.viewModelScope.launch {
        onError.invoke(exception)
      }
    }
  }
}
