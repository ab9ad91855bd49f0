package com.dramebex.hole19.domain.rounds.models.invitations

/** Exposes a lambda of [RoundInvitation] as a [Function0]. */
class RoundInvitationLambda0 : Function0<Any> {
    /**
     * Holds no state; each invoke calls RoundInvitation.lambda0 again.
     */
    override fun invoke(): Any = RoundInvitation.lambda0()
}
