/*
 * Decides whether ads may be shown: a server-side global switch overrides everything, and
 * otherwise the account's own ads setting decides.
 */
package com.dramebex.hole19.domain.ads.usecases

import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature
import javax.inject.Inject

class ShouldShowAdsUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase
) {

    suspend operator fun invoke(): Boolean {
        // When the GLOBAL_ADS_DISABLED feature is available, ads are off whatever the account
        // says.
        if (isServerFeatureAvailableUseCase(Feature.GLOBAL_ADS_DISABLED)) {
            return false
        }

        return userAccountRepository.getUserAccount().areAdsEnabled()
    }
}
