/*
 * Converts round data into RoundInvitation models from two sources: an invitation response from
 * the network becomes an Invite, and a stored round metadata record becomes a ScheduledRound. Both
 * fill the same Details, Course and Creator shapes. Both fall back to DefaultRoundGroupStatus when
 * no group status is available, and to a default handicap allowance when no percentage is set.
 */
package com.dramebex.hole19.domain.rounds.mappers

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.data.network.models.response.rounds.RoundInvitationResponse
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils

/**
 * Fallback used by both mappers when the response's status key matches no RoundGroupStatus or the
 * stored status is null.
 */
val DefaultRoundGroupStatus = RoundGroupStatus.Closed

/**
 * Network mapping: the invitee always comes from the response's user, while the creator is null
 * whenever the round has no creator.
 */
fun RoundInvitationResponse.toRoundInvitation() = RoundInvitation.Invite(
    invitationId = id,
    invitationDetails = round.let {
        // The default handicap allowance is looked up with the course identity's country code,
        // which is null when the course has no identity. scoringMode is copied as given, unlike
        // the stored mapping, which derives it from isStableford.
        RoundInvitation.Details(
            roundServerId = it.serverId,
            endedAt = it.endedAt,
            updatedAt = it.updatedAt,
            publicId = it.publicId,
            inputMode = it.inputMode,
            scoringMode = it.scoringMode,
            handicap = it.handicap,
            playingHandicap = it.playingHandicap,
            hcpRound = it.isHCP,
            matchplay = it.isMatchPlay,
            gameMode = it.roundGameMode,
            handicapPercentage = it.handicapPercentage
                ?: GolfUtils.getDefaultHandicapAllowancePercentage(round.courseVersion.course.courseIdentity?.countryCode),
            scheduledTo = it.scheduledTo,
            roundGroupCreationToken = it.roundGroup.creationToken,
            groupName = it.roundGroup.name,
            startType = RoundStartType.from(it.roundGroup.startType, it.scheduledTo),
            roundGroupStatus = RoundGroupStatus.fromKey(round.roundGroup.status) ?: DefaultRoundGroupStatus,
        )
    },
    invitationCourse = round.courseVersion.course.let {
        // The display name prefers the course identity's name and falls back to pathName. For
        // example, a null identity name with pathName "x" gives the name "x". facilityPublicId and
        // avatarUrl are null without an identity, and avatarUrl is also null when the identity has
        // no images.
        RoundInvitation.Course(
            name = it.courseIdentity?.name ?: it.pathName,
            pathName = it.pathName,
            courseVersionPublicId = round.courseVersion.publicId,
            holes = round.courseHolesCount,
            par = round.coursePar,
            publicId = it.publicId,
            facilityPublicId = it.courseIdentity?.publicId,
            avatarUrl = it.courseIdentity?.images?.firstOrNull()?.resolutions?.medium,
        )
    },
    invitationCreator = round.creator?.let {
        RoundInvitation.Creator(
            publicId = it.publicId,
            fullName = it.fullName,
            handicap = it.handicap,
            country = it.country,
            privateProfile = it.isPrivate,
            avatarUrl = it.avatarUrl,
        )
    },
    invitationroundPublicId = round.publicId,
    invitee = RoundInvitation.Invite.Invitee(
        publicId = user.publicId,
        fullName = user.fullName,
        handicap = user.handicap,
        country = user.country,
        privateProfile = user.isPrivate,
        avatarUrl = user.avatarUrl,
    ),
    createdAt = createdAt,
)

/**
 * Stored mapping requires publicId, roundGroupId and updatedAt to be non-null, because the !!
 * operators throw NullPointerException otherwise. serverId is turned into a string for roundId.
 * The default allowance is requested without a country code, and a missing creation token becomes
 * an empty string.
 */
fun RoundMetadataRealm.toScheduledRound() = RoundInvitation.ScheduledRound(
    roundId = serverId.toString(),
    publicId = publicId!!,
    roundGroupId = roundGroupId!!,
    roundCourse = RoundInvitation.Course(
        name = facilityName ?: this.courseName,
        pathName = coursePathName,
        courseVersionPublicId = courseVersionPublicId,
        holes = courseHolesCount,
        par = coursePar,
        publicId = coursePublicId,
        facilityPublicId = facilityId,
        avatarUrl = courseAvatarUrl,
    ),
    roundCreator = creatorPublicId?.let {
        // A creator is built only when creatorPublicId is set. In that case creatorFullName and
        // creatorCountry must also be present, or the !! throws.
        RoundInvitation.Creator(
            publicId = it,
            fullName = creatorFullName!!,
            handicap = creatorHandicap,
            country = creatorCountry!!,
            privateProfile = creatorIsPrivateProfile,
            avatarUrl = creatorAvatarUrl,
        )
    },
    roundDetails = RoundInvitation.Details(
        roundServerId = serverId,
        endedAt = endedAt,
        updatedAt = updatedAt!!,
        publicId = publicId!!,
        inputMode = inputMode,
        scoringMode = ScoringMode.getScoringMode(isStableford),
        handicap = handicap,
        playingHandicap = playingHandicap,
        hcpRound = isHCP,
        matchplay = isMatchPlay,
        gameMode = roundGameMode,
        handicapPercentage = handicapPercentage ?: GolfUtils.getDefaultHandicapAllowancePercentage(),
        scheduledTo = scheduledTo,
        roundGroupCreationToken = roundGroupCreationToken ?: "",
        groupName = roundGroupName,
        startType = startType,
        roundGroupStatus = roundGroupStatus ?: DefaultRoundGroupStatus,
    ),
)
