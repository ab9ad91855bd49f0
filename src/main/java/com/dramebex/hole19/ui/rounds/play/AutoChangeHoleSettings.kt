/*
 * Decides whether automatic hole changing is in effect: the stored phone preference must be on and
 * the user account must have access to the premium auto-change-hole feature. The result is
 * available as a one-off suspend check or as an observed flow.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class AutoChangeHoleSettings @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val roundPreferences: PhoneRoundPreferences
) {
    /**
     * Map out the currently active setting of Preference AND also having access to the feature
     */
    suspend fun getAutoChangeHoleSetting(): Boolean =
        roundPreferences.isAutoChangeHoleOn() && hasAccessToPremiumFeature()

    private suspend fun hasAccessToPremiumFeature(): Boolean {
        return userAccountRepository.getUserAccount().hasAccessTo(PremiumFeature.AUTO_CHANGE_HOLE)
    }

    /**
     * Recomputes whenever premium status or the preference emits, and refetches the account's
     * feature access on each recompute; distinctUntilChanged drops repeated equal results.
     */
    fun observeAutoChangeHoleEnabled(): Flow<Boolean> =
        combine(
            flow = userAccountRepository.observeBy { it.isPremium },
            flow2 = roundPreferences.observeIsAutoChangeHoleOn()
        ) { isPremium, isAutoChangeHoleOn ->
            isPremium && isAutoChangeHoleOn && hasAccessToPremiumFeature()
        }.distinctUntilChanged()
}
