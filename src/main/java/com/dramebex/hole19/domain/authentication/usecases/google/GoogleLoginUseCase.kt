/*
 * Signs in with a Google ID token through LoginDelegateUseCase, marks the attempt as GOOGLE and
 * returns the delegate's Boolean.
 */
package com.dramebex.hole19.domain.authentication.usecases.google

import com.dramebex.hole19.common.app.AppInstanceId
import com.dramebex.hole19.data.network.models.requests.auth.SocialLoginRequest
import com.dramebex.hole19.domain.authentication.usecases.LoginDelegateUseCase
import com.dramebex.hole19.uilegacy.authentication.AuthenticationMode
import javax.inject.Inject

class GoogleLoginUseCase @Inject constructor(
    private val loginDelegateUseCase: LoginDelegateUseCase,
) {
    suspend operator fun invoke(idToken: String): Boolean {
        // The request pairs the token with AppInstanceId.getId() as the OAuth client id. If
        // loginWithGoogle returns null, the !! throws instead of passing null back to the
        // delegate.
        return loginDelegateUseCase(
            apiCall = {
                loginWithGoogle(
                    SocialLoginRequest(
                        token = idToken,
                        oauthClientId = AppInstanceId.getId()
                    )
                )!!
            },
            signInType = AuthenticationMode.GOOGLE,
        )
    }
}
