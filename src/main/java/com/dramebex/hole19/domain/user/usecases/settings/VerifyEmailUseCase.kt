/*
 * Confirms an email address by sending the token to the user API, turning two HTTP error statuses
 * into domain exceptions and rethrowing any other failure unchanged; success returns nothing.
 */
package com.dramebex.hole19.domain.user.usecases.settings

import com.dramebex.hole19.data.exceptions.HttpErrorCodes
import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.domain.account.preferences.exceptions.ConfirmationTokenInvalidException
import com.dramebex.hole19.domain.account.preferences.exceptions.EmailAlreadyConfirmedException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection
import retrofit2.HttpException

class VerifyEmailUseCase @Inject constructor(
    private val userAPIV2: UserAPIV2
) {
    suspend operator fun invoke(token: String) {
        try {
            userAPIV2.verifyEmail(token)
        } catch (e: CancellationException) {
            // Caught first so coroutine cancellation is not treated as a request failure.
            throw e
        } catch (throwable: Throwable) {
            if (throwable is HttpException) {
                // A 400 means the token was rejected, and the unprocessable-entity code means the
                // address is already confirmed; any other status leaves the when without throwing.
                when (throwable.code()) {
                    HttpsURLConnection.HTTP_BAD_REQUEST -> {
                        throw ConfirmationTokenInvalidException(
                            message = throwable.message(),
                            cause = throwable
                        )
                    }

                    HttpErrorCodes.ERROR_UNPROCESSABLE_ENTITY -> {
                        throw EmailAlreadyConfirmedException(
                            message = throwable.message(),
                            cause = throwable
                        )
                    }
                }
            }
            // Reached for non-HTTP errors and unmapped statuses.
            throw throwable
        }
    }
}
