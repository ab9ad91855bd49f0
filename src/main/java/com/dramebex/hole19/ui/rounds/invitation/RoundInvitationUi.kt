/*
 * Parcelable UI models for a round invitation card, either a pending invite or a scheduled round,
 * each holding a start-time state derived from its schedule string when it is built.
 * withUpdatedTime returns a copy with that state recomputed, so callers must call it again as time
 * passes to keep the state current. ScheduledRound adds a start check and an identity check.
 */
package com.dramebex.hole19.ui.rounds.invitation

import android.os.Parcelable

import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId

import hole19.core.extensions.orFalse
import hole19.sharedLegacy.domain.models.RoundGameMode

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class RoundInvitationUi(open val startTimeState: StartTimeState?) : Parcelable {

    abstract fun withUpdatedTime(): RoundInvitationUi

    @Parcelize
    data class Invitation(
        val invitation: RoundInvitation.Invite,
        val isAccepting: Boolean = false,
        val isDeclining: Boolean = false,
        override val startTimeState: StartTimeState? = StartTimeState.from(invitation.details.scheduledTo)
    ) : RoundInvitationUi(startTimeState) {
        override fun withUpdatedTime(): Invitation {
            // The default argument is only evaluated at construction and copy keeps the existing
            // value, so the state must be recomputed explicitly here.
            return copy(startTimeState = StartTimeState.from(invitation.details.scheduledTo))
        }
    }

    @Parcelize
    data class ScheduledRound(
        val roundId: RoundId,
        val scheduledTo: String?,
        val groupName: String?,
        val course: RoundInvitation.Course,
        val creator: RoundInvitation.Creator? = null,
        val isJoining: Boolean = false,
        val startType: RoundStartType,
        override val startTimeState: StartTimeState? = StartTimeState.from(scheduledTo),
        val gameMode: RoundGameMode?
    ) : RoundInvitationUi(startTimeState) {
        // Rounds that start now can always be started; otherwise the start time decides.
        fun canBeStarted(): Boolean {
            // A round whose start type is now can be started whatever its time state; otherwise a
            // null startTimeState is passed to orFalse.
            return startType.isNow() || startTimeState?.canBeStarted().orFalse()
        }

        override fun withUpdatedTime(): ScheduledRound {
            return copy(startTimeState = StartTimeState.from(scheduledTo))
        }

        /**
         * Only roundId is compared, so two snapshots of one round with different times or joining
         * flags still match, unlike the data-class equals.
         */
        fun isSameRound(other: ScheduledRound): Boolean {
            return roundId == other.roundId
        }
    }
}
