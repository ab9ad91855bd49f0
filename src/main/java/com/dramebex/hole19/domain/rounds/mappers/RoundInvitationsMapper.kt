package com.dramebex.hole19.domain.rounds.mappers

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.data.network.models.response.rounds.RoundInvitationResponse
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils

/**
 * Used whenever a group status is missing or its key does not map to a known RoundGroupStatus.
 */
val DefaultRoundGroupStatus = RoundGroupStatus.Closed

/**
 * The invitee is built from the response's user, and the invitation time from the response's
 * createdAt.
 */
fun RoundInvitationResponse.toRoundInvitation() = RoundInvitation.Invite(
    id = id,
    details = round.let {
        // An unrecognised status key falls back to DefaultRoundGroupStatus rather than failing. A
        // missing handicap percentage defaults by the course's country code, which is null when
        // the course has no identity.
        RoundInvitation.Details(
            serverId = it.serverId,
            endedAt = it.endedAt,
            updatedAt = it.updatedAt,
            roundPublicId = it.publicId,
            inputMode = it.inputMode,
            scoringMode = it.scoringMode,
            handicap = it.handicap,
            playingHandicap = it.playingHandicap,
            hcp = it.isHCP,
            matchPlay = it.isMatchPlay,
            roundGameMode = it.roundGameMode,
            handicapPercentage = it.handicapPercentage
                ?: GolfUtils.getDefaultHandicapAllowancePercentage(round.courseVersion.course.courseIdentity?.countryCode),
            scheduledAt = it.scheduledTo,
            roundGroupCreationToken = it.roundGroup.creationToken,
            roundGroupName = it.roundGroup.name,
            scheduledType = RoundStartType.from(it.roundGroup.startType, it.scheduledTo),
            roundGroupStatus = RoundGroupStatus.fromKey(round.roundGroup.status) ?: DefaultRoundGroupStatus,
        )
    },
    course = round.courseVersion.course.let {
        // The display name falls back to pathName when the identity or its name is null. The
        // avatar is the medium resolution of the first image, or null when there are no images.
        RoundInvitation.Course(
            courseName = it.courseIdentity?.name ?: it.pathName,
            coursePathName = it.pathName,
            courseVersionPublicId = round.courseVersion.publicId,
            holesCount = round.courseHolesCount,
            par = round.coursePar,
            coursePublicId = it.publicId,
            facilityPublicId = it.courseIdentity?.publicId,
            avatarUrl = it.courseIdentity?.images?.firstOrNull()?.resolutions?.medium,
        )
    },
    creator = round.creator?.let {
        // The creator stays null when the response has none.
        RoundInvitation.Creator(
            publicId = it.publicId,
            fullName = it.fullName,
            handicap = it.handicap,
            country = it.country,
            isPrivateProfile = it.isPrivate,
            avatarUrl = it.avatarUrl,
        )
    },
    roundPublicId = round.publicId,
    invitee = RoundInvitation.Invite.Invitee(
        publicId = user.publicId,
        fullName = user.fullName,
        handicap = user.handicap,
        country = user.country,
        isPrivateProfile = user.isPrivate,
        avatarUrl = user.avatarUrl,
    ),
    invitationCreatedAt = createdAt,
)

/**
 * Throws NullPointerException if publicId, roundGroupId or updatedAt is null, so only rows with
 * these set may be mapped. The handicap percentage default is taken without a country code here. A
 * missing creation token becomes an empty string.
 */
fun RoundMetadataRealm.toScheduledRound() = RoundInvitation.ScheduledRound(
    serverRoundId = serverId.toString(),
    roundPublicId = publicId!!,
    roundGroupId = roundGroupId!!,
    course = RoundInvitation.Course(
        courseName = facilityName ?: this.courseName,
        coursePathName = coursePathName,
        courseVersionPublicId = courseVersionPublicId,
        holesCount = courseHolesCount,
        par = coursePar,
        coursePublicId = coursePublicId,
        facilityPublicId = facilityId,
        avatarUrl = courseAvatarUrl,
    ),
    creator = creatorPublicId?.let {
        // This is built only when creatorPublicId is set, and then creatorFullName and
        // creatorCountry must also be non-null or the mapping throws.
        RoundInvitation.Creator(
            publicId = it,
            fullName = creatorFullName!!,
            handicap = creatorHandicap,
            country = creatorCountry!!,
            isPrivateProfile = creatorIsPrivateProfile,
            avatarUrl = creatorAvatarUrl,
        )
    },
    details = RoundInvitation.Details(
        serverId = serverId,
        endedAt = endedAt,
        updatedAt = updatedAt!!,
        roundPublicId = publicId!!,
        inputMode = inputMode,
        scoringMode = ScoringMode.getScoringMode(isStableford),
        handicap = handicap,
        playingHandicap = playingHandicap,
        hcp = isHCP,
        matchPlay = isMatchPlay,
        roundGameMode = roundGameMode,
        handicapPercentage = handicapPercentage ?: GolfUtils.getDefaultHandicapAllowancePercentage(),
        scheduledAt = scheduledTo,
        roundGroupCreationToken = roundGroupCreationToken ?: "",
        roundGroupName = roundGroupName,
        scheduledType = startType,
        roundGroupStatus = roundGroupStatus ?: DefaultRoundGroupStatus,
    ),
)
