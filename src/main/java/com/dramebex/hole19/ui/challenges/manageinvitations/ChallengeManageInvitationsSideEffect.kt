/*
 * One-off effects from the invitations screen; the only one so far asks to show the explicit
 * opt-in dialog.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations

import com.dramebex.hole19.ui.widgets.challenges.model.ChallengeTermsAndConditionsDialogBundle

sealed interface ChallengeManageInvitationsSideEffect {

    /**
     * Pairs the invitation with the data its terms dialog needs.
     */
    data class ShowExplicitOptInDialog(
        val challengeInvitation: ChallengeInvitationUi,
        val challengeTermsAndConditionsDialogBundle: ChallengeTermsAndConditionsDialogBundle
    ) : ChallengeManageInvitationsSideEffect
}
