package com.dramebex.hole19.domain.rounds.models.invitations

/** Exposes a lambda of [RoundInvitation.Details] as a [Function0]. */
class RoundInvitationDetailsLambda4 : Function0<Any> {
    /**
     * Holds no state; each invoke calls Details.lambda4 again.
     */
    override fun invoke(): Any = RoundInvitation.Details.lambda4()
}
