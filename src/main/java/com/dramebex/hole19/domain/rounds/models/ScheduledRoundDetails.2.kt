package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus

import hole19.core.utils.DateTimeHelper

/**
 * Builds the details as seen by currentUserPublicId. Throws IllegalArgumentException when
 * scheduledTo or handicapPercentage is null. The handicap percentage is truncated by toInt().
 */
fun RemoteRoundGroup.toScheduledRoundDetails(
    currentUserPublicId: String
): ScheduledRoundDetails {

    return with(this) {
        // The scoring mode comes from the first round, so an empty rounds list throws
        // NoSuchElementException.
        ScheduledRoundDetails(
            creationToken = creationToken,
            scheduledTo = DateTimeHelper.parseAsIsoOffsetDateTime(
                requireNotNull(scheduledTo) { "Scheduled round group must have a scheduledTo date" }
            ),
            playingHandicap = requireNotNull(handicapPercentage) {
                "Scheduled round group must have a handicap percentage"
            }.toInt(),
            scoringMode = this.rounds.first().scoringMode,
            gameMode = this@toScheduledRoundDetails.gameMode,
            name = name,
            status = status,
            coursePublicId = coursePublicId,
            courseVersionPublicId = courseVersionPublicId,
            roundGroupId = id,
            startType = startType,
            owner = RoundGroupOwner(ownerName, ownerId == currentUserPublicId),
            isOwnerRestrictedSettings = isOwnerRestrictedSettings,
            sideGames = sideGames.filter { sideGame ->
                val currentUserRoundId =
                    rounds.firstOrNull { it.user.userPublicId == currentUserPublicId }
                        ?.creationToken
                // Keeps only side games whose matchup contains the current user's round. If the
                // user has no round, null is passed to containsRound.
                sideGame.matchup.containsRound(currentUserRoundId)
            },
            hasJoined = rounds.any { it.user.userPublicId == currentUserPublicId },
            isMultiplayer = rounds.size > 1,
        )
    }
}

/**
 * Sets hasJoined to true without checking rounds. A null status falls back to Scheduled. A null
 * creationToken or scheduledTo throws IllegalArgumentException.
 */
fun RoundGroup.toScheduledRoundDetails() = ScheduledRoundDetails(
    creationToken = requireNotNull(creationToken) { "Scheduled round group must have a creation token" },
    scheduledTo = requireNotNull(scheduledTo) { "Scheduled round group must have a scheduledTo date" },
    playingHandicap = handicapPercentage,
    scoringMode = this.scoringMode,
    gameMode = this.gameMode,
    name = name,
    status = status ?: RoundGroupStatus.Scheduled,
    coursePublicId = courseVersion.coursePublicId,
    courseVersionPublicId = courseVersion.publicId,
    roundGroupId = this.id,
    startType = this.startType,
    owner = RoundGroupOwner(ownerName, userRound.isRoundGroupOwner),
    isOwnerRestrictedSettings = this.isOwnerRestrictedSettings,
    sideGames = userSideGames(),
    hasJoined = true,
    isMultiplayer = isMultiplayer()
)
