/*
 * Signs in with a Facebook ID token by passing LoginDelegateUseCase a request-building lambda and
 * the FACEBOOK mode, then returns the Boolean the delegate produces.
 */
package com.dramebex.hole19.domain.authentication.usecases.facebook

import com.dramebex.hole19.common.app.AppInstanceId
import com.dramebex.hole19.data.network.models.requests.auth.SocialLoginRequest
import com.dramebex.hole19.domain.authentication.usecases.LoginDelegateUseCase
import com.dramebex.hole19.uilegacy.authentication.AuthenticationMode
import javax.inject.Inject

class FacebookLoginUseCase @Inject constructor(
    private val loginDelegateUseCase: LoginDelegateUseCase,
) {
    suspend operator fun invoke(idToken: String): Boolean {
        // The lambda runs against the receiver that LoginDelegateUseCase supplies. If
        // loginWithFacebook returns null, the !! throws a NullPointerException instead of handing
        // back null.
        return loginDelegateUseCase(
            apiCall = {
                loginWithFacebook(
                    SocialLoginRequest(
                        token = idToken,
                        oauthClientId = AppInstanceId.getId()
                    )
                )!!
            },
            signInType = AuthenticationMode.FACEBOOK,
        )
    }
}
