/*
 * Models a round invitation as one of two variants, a scheduled round or a personal invite, with a
 * sealed base that holds the fields both share: id, round public id, details, course and optional
 * creator. Each variant takes its own named constructor parameters and passes them up to the base,
 * so the base properties and the variant's properties hold the same values. @Parcelize lets
 * instances be passed between Android components, and @Serializable lets kotlinx.serialization
 * encode and decode them. The nested Course, Creator and Details classes are value holders used by
 * both variants.
 */
package com.dramebex.hole19.domain.rounds.models.invitations

import android.os.Parcelable
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
sealed class RoundInvitation(
    val id: String,
    val roundPublicId: String,
    val details: Details,
    val course: Course,
    val creator: Creator?,
) : Parcelable {
    /**
     * Read from details on every access, so it always matches the current details rather than a
     * stored copy.
     */
    val startType: RoundStartType get() = details.startType

    /**
     * Only Invite has a creation time, so a ScheduledRound always gives null, and so does an
     * Invite whose createdAt is null.
     */
    fun createdAtOrNull(): String? = (this as? Invite)?.createdAt

    /**
     * True once RoundGroupStatus.isStarted() reports the group as started, and recomputed from
     * details on each read.
     */
    val isOngoingRound: Boolean get() = details.roundGroupStatus.isStarted()

    @Parcelize
    @Serializable
    data class ScheduledRound(
        private val roundId: String,
        val publicId: String,
        val roundDetails: Details,
        val roundCourse: Course,
        val roundCreator: Creator?,
        val roundGroupId: String,
    ) : RoundInvitation(
            id = roundId,
            roundPublicId = publicId,
            details = roundDetails,
            course = roundCourse,
            creator = roundCreator,
        )

    @Parcelize
    @Serializable
    data class Invite(
        val invitationId: String,
        val invitationDetails: Details,
        val invitationCourse: Course,
        val invitationCreator: Creator?,
        val invitationroundPublicId: String,
        val invitee: Invitee,
        val createdAt: String?,
    ) : RoundInvitation(
            id = invitationId,
            roundPublicId = invitationroundPublicId,
            details = invitationDetails,
            course = invitationCourse,
            creator = invitationCreator,
        ) {
        @Parcelize
        @Serializable
        data class Invitee(
            val publicId: String,
            val fullName: String,
            val handicap: Float?,
            val country: String,
            val privateProfile: Boolean,
            val avatarUrl: String? = null,
        ) : Parcelable
    }

    @Parcelize
    @Serializable
    data class Course(
        val name: String,
        val pathName: String?,
        val courseVersionPublicId: String,
        val holes: Int,
        val par: Int,
        val publicId: String,
        val facilityPublicId: String?,
        val avatarUrl: String? = null,
    ) : Parcelable

    @Parcelize
    @Serializable
    data class Creator(
        val publicId: String,
        val fullName: String,
        val handicap: Float?,
        val country: String,
        val privateProfile: Boolean,
        val avatarUrl: String? = null,
    ) : Parcelable

    @Parcelize
    @Serializable
    data class Details(
        val roundServerId: Long,
        val endedAt: String?,
        val updatedAt: String,
        val publicId: String,
        val inputMode: InputMode,
        val scoringMode: ScoringMode,
        val handicap: Float?,
        val playingHandicap: Int,
        val hcpRound: Boolean,
        val matchplay: Boolean,
        val gameMode: RoundGameMode?,
        val handicapPercentage: Int,
        val roundGroupCreationToken: String,
        val roundGroupStatus: RoundGroupStatus,
        val scheduledTo: String? = null,
        val startedAt: String? = null,
        val groupName: String?,
        val startType: RoundStartType,
    ) : Parcelable
}
