/*
 * Coroutine exception handler for the rate prompt check. It logs the exception and, when a
 * callback was given, forwards the exception to it. The given key is what lets the context look
 * this element up as its handler.
 */
package com.dramebex.hole19.ui.home

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class CheckAppRatePromptExceptionHandler(
  key: CoroutineExceptionHandler.Key, private val onError: (suspend (Throwable) -> Unit)?, private val viewModel: BaseViewModel
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Log.e(exception)
    onError?.let {
      // The callback can suspend but handleException cannot, so the call is started in a new
      // coroutine on the view model's scope. The exception is logged before this, even with a null
      // callback.
      viewModel.viewModelScope.launch {
        onError.invoke(exception)
      }
    }
  }
}
