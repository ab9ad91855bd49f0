/*
 * Logs exceptions that escape coroutines carrying this element in their context, then passes each
 * one to an optional suspend callback.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SettingsExceptionHandler4(key: CoroutineExceptionHandler.Key,
                                private val onError: (suspend (Throwable) -> Unit)?,
                                private val viewModel: BaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // handleException cannot suspend, so the callback runs in a new coroutine on the view
        // model's scope; a null callback means logging only, and a cancelled scope skips the call.
        onError?.let { callback ->
            viewModel.viewModelScope.launch {
                callback(exception)
            }
        }
    }

}
