/*
 * A scheduled round is either Unsynced, pairing a round group with its course, or Synced, wrapping
 * a scheduled-round invitation; being sealed, an exhaustive when needs only these two cases.
 */
package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.domain.courses.models.Course
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation

sealed interface ScheduledRound {
    data class Unsynced(
        val roundGroup: RoundGroup,
        val course: Course,
    ) : ScheduledRound

    data class Synced(
        val invitation: RoundInvitation.ScheduledRound,
    ) : ScheduledRound
}
