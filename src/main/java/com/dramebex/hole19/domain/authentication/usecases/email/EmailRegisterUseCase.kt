/*
 * Registers a new email account through the shared login delegate, so registration takes the same
 * path as email sign-in and returns the delegate's Boolean result. The server flag for the
 * attribution resolver is checked once, before the delegate is called, and then decides which
 * attribution data the request carries. Locale, timezone, instance id, referral code and in-memory
 * install data are all gathered inside the call lambda, when the delegate runs it.
 */
package com.dramebex.hole19.domain.authentication.usecases.email

import com.dramebex.hole19.common.app.AppInstanceId
import com.dramebex.hole19.common.util.LocaleUtils
import com.dramebex.hole19.common.util.TimezoneUtils
import com.dramebex.hole19.data.network.models.requests.auth.EmailRegisterRequest
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.repository.InstallReferrerInMemoryRepository
import com.dramebex.hole19.domain.authentication.usecases.LoginDelegateUseCase
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.uilegacy.authentication.AuthenticationMode
import javax.inject.Inject

class EmailRegisterUseCase @Inject constructor(
    private val loginDelegateUseCase: LoginDelegateUseCase,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val installReferrerInMemoryRepository: InstallReferrerInMemoryRepository
) {
    suspend operator fun invoke(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        recaptchaToken: String?
    ) : Boolean {

        // Read before the delegate runs, so every field choice in the request uses the same flag
        // value.
        val isAttributionResolverFeatureAvailable =
            isServerFeatureAvailableUseCase(Feature.ATTRIBUTION_RESOLVER)

        return loginDelegateUseCase(
            signInType = AuthenticationMode.EMAIL,
            apiCall = {
                val locale = LocaleUtils.getDefault()
                val timezone = TimezoneUtils.getDefault()
                val instanceId = AppInstanceId.getId()
                val referralCode = appGeneralPreferences.getReferralCode()
                val inMemoryInstallLinkId = installReferrerInMemoryRepository.peekLinkId()
                val inMemoryInstallReferrer = installReferrerInMemoryRepository.peekInstallReferrer()
                // The referral code is sent only without the attribution resolver; install data only with it
                registerWithEmail(
                    EmailRegisterRequest(
                        email = email,
                        firstName = firstName,
                        lastName = lastName,
                        password = password,
                        registerSource = "android",
                        locale = locale,
                        timezone = timezone,
                        oauthClientId = instanceId,
                        referralCode = referralCode.takeIf { !isAttributionResolverFeatureAvailable },
                        reCaptchaToken = recaptchaToken,
                        hole19LinkId = inMemoryInstallLinkId.takeIf { isAttributionResolverFeatureAvailable },
                        httpReferrer = inMemoryInstallReferrer.takeIf { isAttributionResolverFeatureAvailable }
                    ),
                    TimezoneUtils.getDefault()
                )!!
            })
    }
}
