/*
 * Logs any uncaught coroutine failure and, if an onError callback is given, runs it in a new
 * coroutine on the model's viewModelScope, because handleException itself cannot suspend.
 */
package com.dramebex.hole19.ui.user.profile

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class UpdateProfileDetailsExceptionHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let {
            model.viewModelScope.launch {
                it(exception)
            }
        }
    }
}
