/*
 * Asks the login API to reset the password for an email; nothing is returned and any error
 * propagates.
 */
package com.dramebex.hole19.domain.authentication.usecases.email

import com.dramebex.hole19.data.network.apis.LoginAPI
import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    private val loginApi: LoginAPI
) {
    suspend operator fun invoke(
        email: String
    ) {
        loginApi.resetPassword(
            email
        )
    }
}
