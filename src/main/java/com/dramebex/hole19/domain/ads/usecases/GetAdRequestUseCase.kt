/*
 * Builds an Ad Manager ad request for the current user, or returns null when the account has ads
 * disabled, so callers show no ad. Key-value targeting comes from the stored marketing profile
 * only for targeted-ads accounts, plus an optional course id from the caller's targeting.
 */
package com.dramebex.hole19.domain.ads.usecases

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.dramebex.hole19.common.ads.AdsType
import com.dramebex.hole19.common.ads.CustomAdTargeting
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import javax.inject.Inject

class GetAdRequestUseCase @Inject constructor(
    val userGeneralPreferences: UserGeneralPreferences,
    val userAccountRepository: UserAccountRepository
){
    suspend operator fun invoke(targeting: CustomAdTargeting? = null) : AdManagerAdRequest? {
        val account = userAccountRepository.getUserAccount()
        if (account.adsDisabled) {
            return null
        }

        // build an ad request
        val adRequest = AdManagerAdRequest.Builder()

        if (account.adsType == AdsType.TARGETED) {
            userGeneralPreferences.getMarketingProfile().forEach { (key, value) ->
                adRequest.addCustomTargeting(key, value)
            }
        }

        // A null targeting or facilityId adds no course_id key.
        targeting?.facilityId?.let {
            adRequest.addCustomTargeting("course_id", it)
        }

        return adRequest.build()
    }
}
