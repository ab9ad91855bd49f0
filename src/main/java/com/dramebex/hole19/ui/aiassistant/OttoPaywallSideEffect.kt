/*
 * One-shot paywall events: Finish closes the screen with a result, and ShowError shows a toast.
 */
package com.dramebex.hole19.ui.aiassistant

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed class OttoPaywallSideEffect {
    data object Finish : OttoPaywallSideEffect()
    data class ShowError(val exception: H19Exception) : OttoPaywallSideEffect()
}
