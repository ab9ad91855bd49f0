/*
 * Records that the user accepted a round invitation by building a RoundInviteAccepted event from
 * the invitation's details and sending it through the analytics tracker. The accept time is read
 * from the current UTC clock when invoked, so the call should happen at the moment of acceptance.
 * The setup time comes from the invitation and may be null. The privateMode flag is passed through
 * from the caller as given.
 */
package com.dramebex.hole19.domain.analytics.round

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundInvitationScreen
import com.dramebex.hole19.analytics.RoundInviteMethod
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.domain.rounds.models.rounds.toAnalytics

import hole19.core.utils.DateUtils

import javax.inject.Inject

class TrackInvitationAcceptUseCase @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    operator fun invoke(
        invitation: RoundInvitation,
        fromScreen: RoundInvitationScreen,
        privateMode: Boolean
    ) {
        // The invite method is always IN_APP, whichever screen the acceptance came from.
        analyticsTracker.track(
            event = AnalyticsEvent.RoundInviteAccepted(
                startType = invitation.details.startType.toAnalytics(),
                screen = fromScreen,
                setupTime = invitation.createdAtOrNull(),
                acceptTime = DateUtils.nowUtcAsString(),
                scheduleTime = invitation.details.scheduledTo,
                roundGroupCreationToken = invitation.details.roundGroupCreationToken,
                inviteMethod = RoundInviteMethod.IN_APP,
                privateMode = privateMode
            )
        )
    }
}
