/*
 * Stores the ad type and ads-disabled preference on the user account, and ignores calls that have
 * no usable type.
 */
package com.dramebex.hole19.domain.ads.usecases

import com.dramebex.hole19.common.ads.AdsType
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import javax.inject.Inject

class UpdateUserReachAdsUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository
) {

    suspend operator fun invoke(type: AdsType? = null, adsDisabled: Boolean = false) {
        if (type == null || type == AdsType.UNKNOWN) return
        val account = userAccountRepository.getUserAccount()
        // Disabling ads is honoured only when the account has access to NO_ADS; otherwise false is
        // stored, even if adsDisabled was true.
        val canDisableAds = account.hasAccessTo(PremiumFeature.NO_ADS) && adsDisabled

        userAccountRepository.updateUserAccount(UserPropertiesChanges(adsType = type, adsDisabled = canDisableAds), true)
    }
}
