/*
 * Coroutine exception handler for post publishing: each uncaught throwable is logged, and the
 * optional suspend onError receives it afterwards.
 */
package com.dramebex.hole19.ui.rounds.summary2.share

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PublishPostErrorHandler(
    private val model: BaseViewModel,
    private val onError: (suspend (t: Throwable) -> Unit)? = null,
) : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, t ->
    Log.e(t)
    /**
     * Because the exception callback is not suspending, onError is started as a separate coroutine
     * on the model's viewModelScope.
     */
    onError?.let { model.viewModelScope.launch { it.invoke(t) } }
})
