/*
 * Maps domain round data to RoundInvitationUi models. Synced scheduled rounds reuse their server
 * invitation and are keyed by round-group id. Unsynced ones are built from a local RoundGroup plus
 * its Course and keyed by the user round's local id. JvmName fixes the class name Java callers
 * see.
 */
@file:JvmName("RoundInvitationUiKt")

package com.dramebex.hole19.ui.rounds.invitation

import com.dramebex.hole19.domain.courses.models.Course
import com.dramebex.hole19.domain.rounds.models.ScheduledRound
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId

import java.time.format.DateTimeFormatter

fun RoundInvitation.ScheduledRound.toUi(): RoundInvitationUi.ScheduledRound {
    // startTimeState, creator and isJoining keep their defaults, so the start-time state is
    // derived from details.scheduledTo.
    return RoundInvitationUi.ScheduledRound(
        roundId = RoundId.RoundGroup(roundGroupId),
        scheduledTo = details.scheduledTo,
        groupName = details.groupName,
        course = course,
        creator = creator,
        startType = details.startType,
        gameMode = details.gameMode
    )
}

fun ScheduledRound.toUi(): RoundInvitationUi.ScheduledRound {
    // Unsynced rounds have no invitation, so the local group and its course are mapped instead.
    return when (this) {
        is ScheduledRound.Synced -> invitation.toUi()
        is ScheduledRound.Unsynced -> roundGroup.toRoundInvitationUi(course)
    }
}

fun RoundInvitation.Invite.toUi(): RoundInvitationUi.Invitation {
    return RoundInvitationUi.Invitation(this)
}

fun RoundGroup.toRoundInvitationUi(course: Course) = RoundInvitationUi.ScheduledRound(
    roundId = RoundId.Local(userRound.localId),
    scheduledTo = scheduledTo?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
    groupName = name,
    course = RoundInvitation.Course(
        name = course.facilityName,
        pathName = course.pathName,
        courseVersionPublicId = courseVersion.publicId,
        holes = course.holesCount,
        par = playingTee.totalPar,
        publicId = course.publicId,
        facilityPublicId = course.facilityId,
        avatarUrl = course.coverImageUrl
    ),
    startType = startType,
    gameMode = gameMode
)
