/*
 * Swaps the stored refresh token for new OAuth token data using a "refresh_token" grant, saves the
 * result in session preferences and returns it. If no token is stored, it throws
 * IllegalStateException before any network call. An HTTP 4xx from the renewal, found on the
 * exception or on its cause, becomes InvalidRefreshTokenException. Any other failure is logged and
 * rethrown unchanged.
 */
package com.dramebex.hole19.uilegacy.authentication.session.oauth

import com.dramebex.hole19.data.network.apis.SessionAPI
import com.dramebex.hole19.data.network.models.response.auth.OAuthTokenData
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.domain.exceptions.H19Exception

import hole19.sharedLegacy.logging.Log

import java.util.concurrent.CancellationException

import javax.inject.Inject

import retrofit2.HttpException

class RefreshSessionTokenUseCase @Inject constructor(
    private val sessionPreferences: SessionPreferences,
    private val sessionApi: SessionAPI
) {
    suspend operator fun invoke() : OAuthTokenData {
        val oldData = checkNotNull(sessionPreferences.sessionToken()) { "No token available to refresh" }
        // Cancellation is rethrown; any other failure is captured in the Result
        val renewResult = try {
            val result = sessionApi.renewSession(
                "refresh_token",
                oldData.refreshToken
            )!!
            Result.success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val newTokenData = renewResult.getOrElse { e ->
            val rootError = e.cause ?: e
            // For example, a 401 falls in 400..499 and maps to InvalidRefreshTokenException, while
            // a 500 is rethrown as the original error.
            if(rootError is HttpException && rootError.code() in 400..499){
                Log.e("Invalid refresh token used:" +
                        " status ${rootError.code()}")
                throw InvalidRefreshTokenException()
            }
            Log.e("Unexpected error refreshing token", rootError)
            throw e
        }
        // This runs only on success, so on every thrown path the old token stays stored.
        sessionPreferences.setSessionToken(newTokenData)
        return newTokenData
    }

    class InvalidRefreshTokenException : H19Exception(developerMessage = "Invalid Session Token")
}
