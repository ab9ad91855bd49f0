/*
 * Decides whether club recommendations are available, requiring both account access to the premium
 * feature and the round preference to be enabled.
 */
package com.dramebex.hole19.domain.clubs.usecases

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import javax.inject.Inject

class HasAccessToClubRecommendationUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val roundPreferences: PhoneRoundPreferences,
) {
    /**
     * The account check runs first, so the preference is read only when it passes.
     */
    suspend operator fun invoke(): Boolean {
        return userAccountRepository.hasAccessTo(PremiumFeature.CLUB_RECOMMENDATION) &&
                roundPreferences.isClubRecommendationOn()
    }
}
