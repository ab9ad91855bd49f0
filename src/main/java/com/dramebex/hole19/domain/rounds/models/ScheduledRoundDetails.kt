/*
 * Holds the details of a scheduled round group and builds them from two sources: a
 * RemoteRoundGroup, resolved against the current user's public id, or a local RoundGroup. Both
 * mappers throw IllegalArgumentException when scheduledTo is null. The remote mapper works out
 * ownership, membership and multiplayer from its rounds list. The local mapper reads ownership and
 * multiplayer from its own fields. Neither mapper passes inputMode, so both results keep
 * SIMPLE_INPUT.
 */
package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.time.ZonedDateTime
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import hole19.core.utils.DateTimeHelper

data class ScheduledRoundDetails(
    val roundGroupCreationToken: String,
    val scheduledTo: ZonedDateTime,
    val handicapPercentage: Int,
    val inputMode: InputMode = InputMode.SIMPLE_INPUT,
    val scoringMode: ScoringMode,
    val gameMode: RoundGameMode?,
    val roundGroupName: String?,
    val status: RoundGroupStatus,
    val coursePublicId: String,
    val courseVersionPublicId: String,
    val roundGroupId: String?,
    val startType: RoundStartType,
    val roundGroupOwner: RoundGroupOwner,
    val isOwnerRestrictedSettings: Boolean,
    val sideGames: List<SideGame>,
    val isUserInRound: Boolean,
    val isMultiplayer: Boolean
) {
    /**
     * The owner can always edit; anyone else can edit only when the owner has not restricted
     * settings. For example, a non-owner with isOwnerRestrictedSettings true gets false.
     */
    fun userHasEditPermission() = roundGroupOwner.isCurrentUser || !isOwnerRestrictedSettings
}

/**
 * scoringMode comes from the first round, so an empty rounds list throws NoSuchElementException. A
 * null handicapPercentage throws IllegalArgumentException before it is converted to Int.
 */
fun RemoteRoundGroup.toScheduledRoundDetails(
    currentUserPublicId: String
): ScheduledRoundDetails {

    return with(this) {
        // isUserInRound is true when any round belongs to currentUserPublicId. isMultiplayer is
        // true for more than one round: two rounds give true, one gives false.
        ScheduledRoundDetails(
            roundGroupCreationToken = creationToken,
            scheduledTo = DateTimeHelper.parseAsIsoOffsetDateTime(
                requireNotNull(scheduledTo) { "Scheduled round group must have a scheduledTo date" }
            ),
            handicapPercentage = requireNotNull(handicapPercentage) {
                "Scheduled round group must have a handicap percentage"
            }.toInt(),
            scoringMode = this.rounds.first().scoringMode,
            gameMode = this@toScheduledRoundDetails.gameMode,
            roundGroupName = name,
            status = status,
            coursePublicId = coursePublicId,
            courseVersionPublicId = courseVersionPublicId,
            roundGroupId = id,
            startType = startType,
            // The owner's name is the name on the owner's round; null when the owner has no round.
            roundGroupOwner = RoundGroupOwner(
                rounds.firstOrNull { it.user.userPublicId == ownerId }?.user
                    ?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") },
                ownerId == currentUserPublicId,
            ),
            isOwnerRestrictedSettings = isOwnerRestrictedSettings,
            sideGames = sideGames.orEmpty().filter { sideGame ->
                val currentUserRoundId =
                    rounds.firstOrNull { it.user.userPublicId == currentUserPublicId }
                        ?.creationToken
                // Keeps only side games whose matchup contains the current user's round creation
                // token. That token is looked up in rounds again for each side game, and it is
                // null when the user has no round.
                sideGame.matchup.containsRound(currentUserRoundId)
            },
            isUserInRound = rounds.any { it.user.userPublicId == currentUserPublicId },
            isMultiplayer = rounds.size > 1,
        )
    }
}

/**
 * Sets isUserInRound to true without checking rounds. A null status falls back to Scheduled. A null
 * creationToken or scheduledTo throws IllegalArgumentException.
 */
fun RoundGroup.toScheduledRoundDetails() = ScheduledRoundDetails(
    roundGroupCreationToken = requireNotNull(creationToken) { "Scheduled round group must have a creation token" },
    scheduledTo = requireNotNull(scheduledTo) { "Scheduled round group must have a scheduledTo date" },
    handicapPercentage = handicapPercentage,
    scoringMode = this.scoringMode,
    gameMode = this.gameMode,
    roundGroupName = name,
    status = status ?: RoundGroupStatus.Scheduled,
    coursePublicId = courseVersion.coursePublicId,
    courseVersionPublicId = courseVersion.publicId,
    roundGroupId = this.id,
    startType = this.startType,
    roundGroupOwner = RoundGroupOwner(ownerName, userRound.isRoundGroupOwner),
    isOwnerRestrictedSettings = this.isOwnerRestrictedSettings,
    sideGames = userSideGames(),
    isUserInRound = true,
    isMultiplayer = isMultiplayer
)
