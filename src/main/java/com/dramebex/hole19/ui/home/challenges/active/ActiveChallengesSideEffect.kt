/*
 * Sealed set of one-shot events for the active challenges screen, whose only case pairs a
 * challenge id with its terms-and-conditions dialog bundle.
 */
package com.dramebex.hole19.ui.home.challenges.active

import com.dramebex.hole19.ui.widgets.challenges.model.ChallengeTermsAndConditionsDialogBundle

sealed interface ActiveChallengesSideEffect {
    data class ShowExplicitOptInDialog(
        val challengeId: String,
        val challengeTermsAndConditionsDialogBundle: ChallengeTermsAndConditionsDialogBundle,
    ) : ActiveChallengesSideEffect
}
