/*
 * Lists the one-off events a challenge screen can emit: a join, opening or sharing an invite by
 * its URL, and showing an explicit opt-in dialog with terms and conditions.
 */
package com.dramebex.hole19.ui.challenges

import com.dramebex.hole19.ui.widgets.challenges.model.ChallengeTermsAndConditionsDialogBundle

sealed interface ChallengeSideEffect {
    data object JoinedChallenge : ChallengeSideEffect
    data class OpenInvitePlayers(val shareUrl: String) : ChallengeSideEffect
    data class ShareInvite(val shareUrl: String) : ChallengeSideEffect
    data class ShowExplicitOptInDialog(
        val challengeTermsAndConditionsDialogBundle: ChallengeTermsAndConditionsDialogBundle
    ) : ChallengeSideEffect
}
