/*
 * Suspends while the user API sends a confirmation email, and any error from that call reaches the
 * caller.
 */
package com.dramebex.hole19.domain.user.usecases.settings

import com.dramebex.hole19.data.network.apis.UserAPIV2

import javax.inject.Inject

/**
 * Sends an email confirmation request.
 */
class SendEmailConfirmationUseCase @Inject constructor(
    private val userAPIV2: UserAPIV2
) {
    suspend operator fun invoke() {
        userAPIV2.sendEmailConfirmation()
    }
}
