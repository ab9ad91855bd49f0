/*
 * Holds the ready-to-display details of a scheduled round group: round settings, course display
 * data, an optional inviter and ownership flags. Two derived checks build on these values. One
 * decides whether the round may start now. The other decides whether the current user may change
 * the round's settings.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.rounds.models.RoundGroupOwner
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import com.dramebex.hole19.ui.rounds.scheduled.ScheduledRoundUtils

import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode

import java.time.ZonedDateTime

/**
 * The group name, course avatar URL and inviter may be null. Every other value, including the game
 * mode, is always present.
 */
data class RoundDetailsUi(
    val roundGroupCreationToken: String,
    val scheduledTo: ZonedDateTime,
    val handicapPercentage: Int,
    val inputMode: InputMode,
    val scoringMode: ScoringMode,
    val gameMode: RoundGameMode,
    val courseName: String,
    val coursePath: String,
    val coursePublicId: String,
    val courseVersionPublicId: String,
    val roundGroupName: String?,
    val courseAvatarUrl: String?,
    val inviter: RoundInviter?,
    val status: RoundGroupStatus,
    val startType: RoundStartType,
    val roundGroupOwner: RoundGroupOwner,
    val isOwnerRestrictedSettings: Boolean,
    val sideGames: List<SideGame>
) {
    /**
     * An immediate start type returns true without looking at the schedule. Otherwise the answer
     * comes from ScheduledRoundUtils judging scheduledTo.
     */
    fun canBeStarted(): Boolean =
        startType.isNow || ScheduledRoundUtils.canBeStarted(scheduledTo)

    /**
     * The owner may always edit. Anyone else may edit only while settings are not
     * owner-restricted, so a non-owner gets false when isOwnerRestrictedSettings is true.
     */
    fun userHasEditPermission(): Boolean =
        roundGroupOwner.isCurrentUser || !isOwnerRestrictedSettings
}
