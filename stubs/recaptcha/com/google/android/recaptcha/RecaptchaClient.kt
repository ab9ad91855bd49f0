// Stand-in for the reCAPTCHA Enterprise SDK, which no registry here serves: reCAPTCHA's servers are not reachable from
// this build, so every execute ends with a NETWORK_ERROR failure and no token.
package com.google.android.recaptcha

class RecaptchaClient internal constructor(private val siteKey: String) {

    suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
        Result.failure(
            RecaptchaException(
                RecaptchaErrorCode.NETWORK_ERROR,
                "No token for ${action.action} on site key $siteKey: reCAPTCHA is not reachable",
            ),
        )
}
