/*
 * Exposes whether the current account may use the premium handicap calculator, reading it from the
 * account repository through the base view model's flow builder.
 */
package com.dramebex.hole19.ui.handicapcalculator.getstarted

import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.uilegacy.premium.PremiumFeature

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class HandicapCalculatorGetStartedViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository
) : BaseViewModel() {

    /**
     * Starts as false, so the screen sees no access until the repository's answer is emitted.
     */
    val hasAccessToFeature: StateFlow<Boolean> = stateFlow(false) {
        emit(userAccountRepository.hasAccessTo(PremiumFeature.HANDICAP_CALCULATOR))
    }
}
