/*
 * Registered under the CoroutineExceptionHandler key, so a context containing it routes uncaught
 * exceptions here; each one is logged, then delivered to onErrorInlined, if present, on the view
 * model's scope.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RoundPlayViewModelDeclineRoundInvitationErrorHandler(
  key: CoroutineExceptionHandler.Key,
  val onErrorInlined: (suspend (Throwable) -> Unit)?,
  val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Log.e(exception)
    // With a null callback the exception is only logged.
    onErrorInlined?.let { onError ->
      model.viewModelScope.launch {
        onError.invoke(exception)
      }
    }
  }
}
