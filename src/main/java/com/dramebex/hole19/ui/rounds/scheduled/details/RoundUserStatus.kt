package com.dramebex.hole19.ui.rounds.scheduled.details

/**
 * Where the user stands with the round shown on the details screen.
 */
enum class RoundUserStatus {
    /** The user plays in this round. */
    Joined,

    /** The user can join the round from its link. */
    JoinAvailable,

    /** The round is closed to new players. */
    JoinNotPossible,

    /** The user was invited and hasn't answered yet. */
    InvitePending;

    fun hasJoinedRound(): Boolean = this == Joined

    fun hasPendingInvite(): Boolean = this == InvitePending

    fun isJoinAvailable(): Boolean = this == JoinAvailable

    /** Accept and decline show while the user can still answer: a pending invite or an open link. */
    fun shouldSeeInvitationButtons(): Boolean = this == JoinAvailable || this == InvitePending
}
