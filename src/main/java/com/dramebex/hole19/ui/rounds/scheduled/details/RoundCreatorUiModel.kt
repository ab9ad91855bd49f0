/*
 * Wraps a round invitation's creator in a display model that keeps only its public id and full
 * name.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation

data class RoundCreatorUiModel(
    val publicId: String,
    val fullName: String,
) {

    companion object {

        /**
         * A null creator gives null, not a model.
         */
        fun fromCreator(creator: RoundInvitation.Creator?): RoundCreatorUiModel? =
            creator?.let { RoundCreatorUiModel(creator.publicId, creator.fullName) }
    }
}
