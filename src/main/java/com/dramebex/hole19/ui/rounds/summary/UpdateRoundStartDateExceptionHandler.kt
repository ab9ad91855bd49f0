/*
 * Logs each exception it handles, then passes it to the optional suspending callback in a new
 * coroutine on the model's viewModelScope, since handleException itself cannot suspend.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class UpdateRoundStartDateExceptionHandler(key: CoroutineExceptionHandler.Key,
                                           val onError: (suspend (Throwable) -> Unit)?,
                                           val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Log.e(exception)
    onError?.let {
      // The callback runs under the view model's lifecycle, so it is cancelled once that scope is
      // cleared.
      model.viewModelScope.launch {
        it(exception)
      }
    }
  }
}
