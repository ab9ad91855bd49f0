/*
 * Records that the user rejected a round invitation by building a RoundInviteRejected event from
 * the invitation's details and sending it through the analytics tracker. The rejection time is
 * read from the current UTC clock when invoked, so the call should happen at the moment of
 * rejection. The creation time comes from the invitation and may be null. Unlike acceptance, no
 * private mode flag is sent.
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

class TrackInvitationRejectUseCase @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    operator fun invoke(
        invitation: RoundInvitation,
        fromScreen: RoundInvitationScreen
    ) {
        // Sends the same invitation fields as the accept event, under the reject event's own
        // parameter names, and always uses the IN_APP invite method.
        analyticsTracker.track(
            event = AnalyticsEvent.RoundInviteRejected(
                roundStartType = invitation.details.startType.toAnalytics(),
                fromScreen = fromScreen,
                inviteCreatedDateTimeUtc = invitation.createdAtOrNull(),
                inviteRejectedDateTimeUtc = DateUtils.nowUtcAsString(),
                scheduledDateTimeUtc = invitation.details.scheduledTo,
                roundGroupToken = invitation.details.roundGroupCreationToken,
                inviteMethod = RoundInviteMethod.IN_APP
            )
        )
    }
}
