/*
 * Catches failures from coroutines that show the leaderboard tooltip. It logs each one and, when
 * onError is supplied, hands the exception to it.
 */
package com.dramebex.hole19.ui.livescoring

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class ShowLeaderboardTooltipExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val onError: (suspend (Throwable) -> Unit)?,
    val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // A null onError leaves logging as the only effect.
        onError?.let { handler ->
            model.viewModelScope.launch {
                handler(exception)
            }
        }
    }
}
