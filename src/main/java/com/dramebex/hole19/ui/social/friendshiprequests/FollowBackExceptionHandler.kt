/*
 * Coroutine exception handler for following back. It logs every exception it receives first. When
 * an error callback is present, it launches a coroutine in the view model's scope and delivers the
 * exception to that callback through FollowBackErrorLambda.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class FollowBackExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (suspend (Throwable) -> Unit)?,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(exception)
        onError?.let { error ->
            viewModel.viewModelScope.launch {
                FollowBackErrorLambda(error, exception).invoke()
            }
        }
    }
}
