/*
 * Logs a user in with email and password by passing the shared login delegate a request-building
 * call tagged as email sign-in, returning the delegate's Boolean result.
 */
package com.dramebex.hole19.domain.authentication.usecases.email

import com.dramebex.hole19.common.app.AppInstanceId
import com.dramebex.hole19.data.network.models.requests.auth.EmailLoginRequest
import com.dramebex.hole19.domain.authentication.usecases.LoginDelegateUseCase
import com.dramebex.hole19.uilegacy.authentication.AuthenticationMode
import javax.inject.Inject

class EmailLoginUseCase @Inject constructor(
    private val loginDelegateUseCase: LoginDelegateUseCase
) {

    suspend operator fun invoke(
        email: String,
        password: String
    ) : Boolean {

        return loginDelegateUseCase(
            apiCall = {
                val instanceId = AppInstanceId.getId()
                loginWithEmail(
                    EmailLoginRequest(
                        email = email,
                        password = password,
                        oauthClientId = instanceId
                    )
                )!!
            },
            signInType = AuthenticationMode.EMAIL
        )
    }
}
