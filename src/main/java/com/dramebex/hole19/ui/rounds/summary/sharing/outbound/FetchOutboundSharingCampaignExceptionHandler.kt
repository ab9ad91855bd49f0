/*
 * Coroutine exception handler that logs each uncaught failure and, if a callback was given,
 * forwards it through FetchOutboundSharingCampaignErrorAction.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class FetchOutboundSharingCampaignExceptionHandler(
    val onErrorInlined: (suspend (throwable: Throwable) -> Unit)?,
    val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        // Without a callback, only logging happens.
        val onError = onErrorInlined ?: return
        // handleException cannot suspend, so the suspend callback runs in a new coroutine on the
        // view model's scope.
        model.viewModelScope.launch {
            FetchOutboundSharingCampaignErrorAction(onError, exception)()
        }
    }
}
