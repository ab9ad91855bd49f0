/*
 * Compares round invitations by scheduledTo; both arguments must be RoundInvitation.Invite or the
 * cast throws ClassCastException.
 */
package com.dramebex.hole19.ui.playgolf

import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation

private class InviteScheduledToComparator : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // compareValues places a null scheduledTo before any non-null one.
        return compareValues(
            (o1 as RoundInvitation.Invite).details.scheduledTo,
            (o2 as RoundInvitation.Invite).details.scheduledTo
        )
    }
}
