/*
 * Coroutine context element, keyed by the supplied key, that logs each error it handles and
 * reports it onward.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class JoinChallengeAfterConversionErrorHandler(key: CoroutineExceptionHandler.Key, private val onError: (suspend (Throwable) -> Unit)?, private val model: BaseViewModel) : AbstractCoroutineContextElement(key = key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Log.e(e)
        // The suspend callback is launched on the model's viewModelScope rather than called
        // directly, since handleException is not suspending.
        onError?.let { model.viewModelScope.launch { it(e) }  }
    }
}
