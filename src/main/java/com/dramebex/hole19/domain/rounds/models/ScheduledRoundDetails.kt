package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.time.ZonedDateTime

/**
 * Details of a scheduled round group; inputMode falls back to SIMPLE_INPUT when the caller omits
 * it.
 */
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
     * Owners can always edit; other users can edit only when the owner has not restricted the
     * settings.
     */
    fun userHasEditPermission() = roundGroupOwner.isCurrentUser || !isOwnerRestrictedSettings
}
