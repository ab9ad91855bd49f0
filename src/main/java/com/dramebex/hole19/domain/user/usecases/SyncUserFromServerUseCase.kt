/*
 * Fetches the current user from the server and mirrors it locally. It fills the session public ID
 * only when none is stored and keeps a non-null marketing profile. It clears a stale grace-period
 * alert timestamp and publishes the subscription plan as an analytics super property. The user
 * record is saved last.
 */
package com.dramebex.hole19.domain.user.usecases

import com.dramebex.hole19.analytics.AnalyticsProperties
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.account.MarketingProfile
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import javax.inject.Inject

class SyncUserFromServerUseCase @Inject constructor(
    private val userAPIV2: UserAPIV2,
    private val userAccountRepository: UserAccountRepository,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val sessionPreferences: SessionPreferences,
    private val premiumPreferences: PremiumPreferences,
    private val analyticsTracker: AnalyticsTracker
) {

    suspend operator fun invoke() {

        // If this request throws, the exception propagates and none of the local writes below
        // happen.
        val user = userAPIV2.currentUserInfo()
        user.let { userInfo ->

            // Save public ID if none is stored yet
            if (sessionPreferences.userPublicId() == null) {
                sessionPreferences.setUserPublicId(userInfo.publicId)
            }
            saveMarketingProfile(userInfo.marketingProfile)

            // Clear locally stored grace period alert timestamp when there is no grace period
            if (userInfo.premiumSubscription?.gracePeriodEnd == null) {

                // The write happens only when a timestamp exists, so an already empty value is
                // left untouched.
                premiumPreferences.getLastGracePeriodAlertShownAt()?.let {
                    premiumPreferences.setLastGracePeriodAlertShownAt(null)
                }
            }

            // When premiumPlan is null, the map still carries the plan key, with a null value.
            val premiumPlan = PremiumSubscriptionPlan.fromType(userInfo.premiumSubscription?.plan)
            analyticsTracker.setEventSuperProperties(
                mapOf(
                    AnalyticsProperties.SUBSCRIPTION_PLAN.key to premiumPlan?.key
                )
            )
            // This runs after the preference and analytics updates, so a failure in any of them
            // leaves the user unsaved.
            userAccountRepository.saveUser(userInfo)
        }
    }

    /**
     * A null profile keeps the previously stored one rather than clearing it.
     */
    private suspend fun saveMarketingProfile(marketingProfile: MarketingProfile?) {
        marketingProfile?.let {
            userGeneralPreferences.setMarketingProfile(marketingProfile)
        }
    }
}
