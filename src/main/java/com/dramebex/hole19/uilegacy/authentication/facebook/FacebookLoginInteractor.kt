/*
 * Turns the Facebook SDK's callback-based login into one suspend call. startLoginFlow asks for the
 * email and public-profile permissions. It then suspends until the callback registered on
 * callbackManager fires. That callback only fires if the hosting activity passes its activity
 * results through setOnActivityResult, which feeds the same callbackManager. A user cancel and a
 * declined email permission come back as the two nested exception types.
 */
package com.dramebex.hole19.uilegacy.authentication.facebook

import android.app.Activity
import android.content.Intent

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

class FacebookLoginInteractor @Inject constructor() {

    companion object {
        const val EMAIL = "email"
        const val PUBLIC_PROFILE = "public_profile"
    }

    /**
     * Created lazily, once per interactor, so registerCallback and onActivityResult both work on
     * the same manager instance.
     */
    val callbackManager: CallbackManager by lazy { CallbackManagerImpl() }

    val loginPermissions = listOf(EMAIL, PUBLIC_PROFILE)

    class CanceledException : RuntimeException()
    class EmailNotGivenException : RuntimeException()

    fun setOnActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    suspend fun startLoginFlow(activity: Activity): LoginResult = suspendCancellableCoroutine { continuation ->
        LoginManager.getInstance().run {
            logInWithReadPermissions(activity, loginPermissions)
            registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onCancel() {
                        // Ends the suspension by cancelling the continuation, with
                        // CanceledException as the cause, instead of resuming it with a value.
                        continuation.cancel(CanceledException())
                    }

                    override fun onError(error: FacebookException) {
                        continuation.resumeWithException(error)
                    }

                    override fun onSuccess(result: LoginResult) {
                        // A login that succeeds but without the email permission is turned into a
                        // failure, so the caller only receives results that include email access.
                        if (result.accessToken.declinedPermissions.contains("email")) {
                            continuation.resumeWithException(EmailNotGivenException())
                        } else {
                            continuation.resume(result)
                        }
                    }
                }
            )
        }
    }
}
