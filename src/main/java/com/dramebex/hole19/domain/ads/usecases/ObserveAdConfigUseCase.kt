/*
 * Maps the user account's premium flag, ads-disabled flag and ads type into a stream of ad
 * configurations. Each distinct triple is rebuilt through buildAdConfig, which first asks
 * ShouldShowAdsUseCase and then merges marketing-profile and facility targeting.
 */
package com.dramebex.hole19.domain.ads.usecases

import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.common.ads.AdsType
import com.dramebex.hole19.common.ads.CustomAdTargeting
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest

class ObserveAdConfigUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val shouldShowAdsUseCase: ShouldShowAdsUseCase
) {

    operator fun invoke(customAdTargeting: CustomAdTargeting? = null): Flow<AdConfig> {
        return userAccountRepository.observeBy {
            // adsDisabled is kept in the key even though it is dropped below, so toggling it still
            // triggers a rebuild.
            Triple(it.isPremium, it.adsDisabled, it.adsType)
        }.distinctUntilChanged()
            .mapLatest {
                val (isPremium, _, type) = it
                buildAdConfig(customAdTargeting, type, isPremium)
            }
    }

    private suspend fun buildAdConfig(customAdTargeting: CustomAdTargeting?, type: AdsType?, isPremium: Boolean): AdConfig {
        val shouldShowAds = shouldShowAdsUseCase()
        if (!shouldShowAds) {
            return AdConfig.NoAds
        }

        val isTargeted = type == AdsType.TARGETED
        val profileTargeting = mutableMapOf<String, List<String>>()
        if (isTargeted) {
            val marketingProfile = userGeneralPreferences.getMarketingProfile()
            marketingProfile.entries.forEach {
                profileTargeting[it.key] = listOf(it.value)
            }
        }

        // Written after the profile entries, so it replaces any profile value stored under
        // course_id.
        customAdTargeting?.facilityId?.let {
            profileTargeting["course_id"] = listOf(it)
        }

        // Empty targeting becomes null, so a non-targeted type with no facilityId yields
        // Serve(null, callConsent).
        val adTargeting = profileTargeting.takeIf { it.isNotEmpty() }
        // Consent is requested only for non-premium users.
        val callConsent = !isPremium

        return AdConfig.Serve(adTargeting, callConsent)
    }
}
