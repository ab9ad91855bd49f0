/*
 * Uncaught exceptions from coroutines using this handler are logged first, then given to onError
 * when one is set.
 */
package com.dramebex.hole19.ui.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SaveAccountPreferencesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (e: Throwable) -> Unit)?,
    private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)

        onError?.run {
            // The callback is launched on the view model's scope because it may suspend and
            // handleException is a plain function, so it stops once that scope is cancelled.
            model.viewModelScope.launch {
                invoke(exception)
            }
        }
    }
}
