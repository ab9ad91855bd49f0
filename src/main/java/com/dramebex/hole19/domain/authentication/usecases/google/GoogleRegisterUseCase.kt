/*
 * Registers a new account from a Google ID token plus first and last name. It builds a
 * SocialRegisterRequest for registerWithGoogle and runs it through LoginDelegateUseCase in GOOGLE
 * mode. A server feature flag, read before the request is built, decides which attribution fields
 * the request carries.
 */
package com.dramebex.hole19.domain.authentication.usecases.google

import com.dramebex.hole19.common.app.AppInstanceId
import com.dramebex.hole19.common.util.LocaleUtils
import com.dramebex.hole19.common.util.TimezoneUtils
import com.dramebex.hole19.data.network.models.requests.auth.SocialRegisterRequest
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.repository.InstallReferrerInMemoryRepository
import com.dramebex.hole19.domain.authentication.usecases.LoginDelegateUseCase
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.uilegacy.authentication.AuthenticationMode
import javax.inject.Inject

class GoogleRegisterUseCase @Inject constructor(
    private val loginDelegateUseCase: LoginDelegateUseCase,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val installReferrerInMemoryRepository: InstallReferrerInMemoryRepository,
) {
    /**
     * The timezone is sent twice: once inside the request and once as the separate timezone
     * query argument.
     */
    suspend operator fun invoke(idToken: String, firstName: String, lastName: String): Boolean {
        // The flag is read once, before the delegate runs, so all three attribution fields see the
        // same value. When it is true, the request sends hole19LinkId and httpReferrer and sets
        // referralCode to null. When it is false, the request sends the stored referral code and
        // leaves both install-referrer fields null.
        val isAttributionResolverEnabled = isServerFeatureAvailableUseCase.invoke(Feature.ATTRIBUTION_RESOLVER)

        // Locale, timezone and instance id are read when the lambda runs, not when invoke starts.
        // As in the sign-in use cases, a null response from registerWithGoogle throws at the !!.
        return loginDelegateUseCase(
            apiCall = {
                registerWithGoogle(
                    SocialRegisterRequest(
                        token = idToken,
                        firstName = firstName,
                        lastName = lastName,
                        registerSource = "android",
                        locale = LocaleUtils.getDefault(),
                        timezone = TimezoneUtils.getDefault(),
                        oauthClientId = AppInstanceId.getId(),
                        // Attribution data replaces the stored referral code when the resolver is enabled
                        referralCode = appGeneralPreferences.getReferralCode().takeUnless { isAttributionResolverEnabled },
                        hole19LinkId = installReferrerInMemoryRepository.peekLinkId().takeIf { isAttributionResolverEnabled },
                        httpReferrer = installReferrerInMemoryRepository.peekInstallReferrer().takeIf { isAttributionResolverEnabled },
                    ),
                    TimezoneUtils.getDefault()
                )!!
            },
            signInType = AuthenticationMode.GOOGLE,
        )
    }
}
