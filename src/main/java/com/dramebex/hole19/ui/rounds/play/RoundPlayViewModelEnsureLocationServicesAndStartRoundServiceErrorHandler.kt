/*
 * Serves as a coroutine exception handler: the uncaught throwable is logged, and a non-null
 * suspend callback then receives it inside a new coroutine on the supplied view model's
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

class RoundPlayViewModelEnsureLocationServicesAndStartRoundServiceErrorHandler(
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
