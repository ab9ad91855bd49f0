/*
 * Handles uncaught coroutine failures while a round's group name is being set. It always logs the
 * exception, then passes it to the optional onError callback.
 */
package com.dramebex.hole19.ui.livescoring

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class SetRoundGroupNameExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logging comes first and does not depend on whether onError is present.
        Log.e(exception)
        onError?.let { handler ->
            model.viewModelScope.launch {
                handler(exception)
            }
        }
    }
}
