/*
 * Attaches the stored OAuth session token to each request and refreshes it in two cases: before
 * sending, when the stored token has expired, and afterwards, when OkHttp reports an
 * authentication failure through authenticate. Both paths go through refreshToken, which publishes
 * one in-flight CompletableDeferred so that concurrent callers can await a running refresh instead
 * of starting their own. If the refresh token is rejected as invalid, the stored session is
 * cleared; any other failure is only logged, and callers get null. The OkHttp entry points use
 * runBlocking, so they hold the network thread until the token work finishes.
 */
package com.dramebex.hole19.data.network.interceptors

import com.dramebex.hole19.data.network.models.response.auth.OAuthTokenData
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.uilegacy.authentication.session.oauth.RefreshSessionTokenUseCase
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.util.concurrent.CancellationException

class AuthorizationInterceptor(
    private val sessionPreferences: SessionPreferences,
    private val refreshTokenUseCase: RefreshSessionTokenUseCase,
) : Interceptor, Authenticator {

    /**
     * Non-null only while a refresh runs inside the mutex; it is reset to null after success,
     * failure or cancellation.
     */
    private var currentTokenRefreshOperation: CompletableDeferred<OAuthTokenData?>? = null
    private val mutex = Mutex()

    private suspend fun addTokenAndRefreshIfExpired(request: Request): Request {
        // With no stored token, the request goes out without an Authorization header.
        val sessionToken = sessionPreferences.sessionToken() ?: return request
        return if (sessionToken.isExpired()) {
            Log.d("Session token is expired")
            val newToken = refreshToken()
            // If the refresh fails, the expired token is still attached rather than sending no
            // credentials.
            addTokenToRequest(request, newToken ?: sessionToken)
        } else {
            addTokenToRequest(request, sessionToken)
        }
    }

    private fun addTokenToRequest(request: Request, token: OAuthTokenData): Request {
        return request.newBuilder()
            .header("Authorization", token.authorizationToken())
            .build()
    }

    private suspend fun clearSessionToken() {
        sessionPreferences.setSessionToken(null)
    }

    private suspend fun handleRefreshException(throwable: Throwable) {
        Log.d("Failed to refresh session token")
        when (throwable) {
            is RefreshSessionTokenUseCase.InvalidRefreshTokenException -> {
                Log.e("Invalid session token! Clearing session...", throwable, report = true)
                clearSessionToken()
            }
            else -> {
                Log.e(throwable, report = true)
            }
        }
    }

    private suspend fun refreshToken(): OAuthTokenData? {
        val existingOperation = currentTokenRefreshOperation
        // A waiter receives whatever the running refresh completes with, including null on
        // failure.
        if (existingOperation != null) {
            Log.d("Waiting for existing token refresh operation to complete...")
            return existingOperation.await()
        }

        // Synchronise multiple token refresh operations to reuse the result of the first one.
        mutex.withLock {
            val newOperation = CompletableDeferred<OAuthTokenData?>()
            currentTokenRefreshOperation = newOperation

            Log.d("Refreshing session token...")
            return runCatching { refreshTokenUseCase() }
                .onFailure {
                    // Cancellation must not be swallowed by runCatching: waiters are released with
                    // null and the exception propagates.
                    if (it is CancellationException) {
                        newOperation.complete(null)
                        currentTokenRefreshOperation = null
                        throw it
                    }
                }
                .onSuccess { Log.d("Refreshed session token successfully") }
                .onFailure { handleRefreshException(it) }
                .getOrNull()
                .also {
                    // The deferred is completed before the field is cleared, so every waiter
                    // resumes with the same token or null.
                    newOperation.complete(it)
                    currentTokenRefreshOperation = null
                }
        }
    }

    // Authenticator

    override fun authenticate(route: Route?, response: Response): Request? {
        Log.d("Detected authentication error ${response.code} on ${response.request.url}")
        val newToken = runBlocking { refreshToken() }
        // Null tells OkHttp to stop retrying and hand the failing response back to the caller.
        return newToken?.let { addTokenToRequest(response.request, it) }
    }

    // Interceptor

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = runBlocking { addTokenAndRefreshIfExpired(chain.request()) }
        return chain.proceed(request)
    }
}
