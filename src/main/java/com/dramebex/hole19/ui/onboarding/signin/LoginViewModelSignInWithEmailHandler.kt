/*
 * A coroutine exception handler for email sign-in. Uncaught failures are logged and then passed to
 * the optional suspend callback on the view model's scope.
 */
package com.dramebex.hole19.ui.onboarding.signin

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Handler for coroutines launched from LoginViewModel.signInWithEmail
 */
class LoginViewModelSignInWithEmailHandler(
    private val onError: (suspend (Throwable) -> Unit)?,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Log.e(exception)
        onError?.let {
            // The callback is launched because handleException cannot suspend. Cancellation
            // exceptions never reach this method, so a cancelled sign-in reports nothing.
            model.viewModelScope.launch { it(exception) }
        }
    }
}
