/*
 * Immutable onboarding state holding a user name, empty by default, and an optional
 * PreemptivePrompt.
 */
package com.dramebex.hole19.ui.onboarding.welcome

import com.dramebex.hole19.common.util.premium.PreemptivePrompt

data class OnBoardingUiState(
    val userName: String = "",
    val preemptivePrompt: PreemptivePrompt? = null
)
