/*
 * Converts domain round data into the UI models for the round details screen. A scheduled round's
 * details are joined with course display data and an inviter, both passed in by the caller, to
 * form a RoundDetailsUi. Link referrers and invitation creators are each reduced to a
 * RoundInviter.
 */
@file:JvmName("RoundDetailsUiKt")

package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.hole19link.models.Hole19Link
import com.dramebex.hole19.domain.rounds.models.ScheduledRoundDetails
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation

/**
 * Keeps only the referrer's public id and full name.
 */
fun Hole19Link.Referrer.toRoundInviter() =
    RoundInviter(publicId = publicId, fullName = fullName)

/**
 * Throws IllegalArgumentException when the domain gameMode is null, because RoundDetailsUi
 * requires a game mode. Course name, path and avatar come from the arguments, not from the
 * details.
 */
fun ScheduledRoundDetails.toUi(
    courseName: String,
    coursePath: String,
    courseAvatarUrl: String?,
    inviter: RoundInviter?
): RoundDetailsUi {
    return RoundDetailsUi(
        roundGroupCreationToken = roundGroupCreationToken,
        scheduledTo = scheduledTo,
        handicapPercentage = handicapPercentage,
        inputMode = inputMode,
        scoringMode = scoringMode,
        gameMode = requireNotNull(gameMode) { "We must have a game mode to show the Round" },
        roundGroupName = roundGroupName,
        courseName = courseName,
        coursePath = coursePath,
        coursePublicId = coursePublicId,
        courseVersionPublicId = courseVersionPublicId,
        courseAvatarUrl = courseAvatarUrl,
        inviter = inviter,
        status = status,
        startType = startType,
        roundGroupOwner = roundGroupOwner,
        isOwnerRestrictedSettings = isOwnerRestrictedSettings,
        sideGames = sideGames
    )
}

/**
 * Builds the same RoundInviter shape as the link referrer mapping, so the UI treats both inviter
 * sources alike.
 */
fun RoundInvitation.Creator.toRoundInviter() =
    RoundInviter(publicId = publicId, fullName = fullName)
