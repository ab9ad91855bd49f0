/*
 * Holds the values a scheduled round's details card shows, either passed directly or copied from a
 * RoundDetailsUi by the secondary constructor, which can hide the group owner's name.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.time.ZonedDateTime

/**
 * Only the scheduling, inviter, group status and group name fields default to null; the owner
 * fields must always be passed.
 */
data class RoundDetailsCardUi(
    val scoringMode: ScoringMode,
    val handicapPercentage: Int,
    val courseName: String,
    val courseImage: String?,
    val coursePath: String,
    val scheduledTo: ZonedDateTime? = null,
    val inviter: RoundInviter? = null,
    val roundGroupStatus: RoundGroupStatus? = null,
    val roundGroupName: String? = null,
    val isRoundGroupOwner: Boolean,
    val roundGroupOwnerName: String?,
    val isOwnerRestrictedSettings: Boolean,
    val gameMode: RoundGameMode
) {
    /**
     * Copies details field by field; isRoundGroupOwner comes from roundGroupOwner.isCurrentUser,
     * and roundGroupOwnerName is null whenever isOwnerNameVisible is false, even if the owner has
     * a name.
     */
    constructor(
        details: RoundDetailsUi,
        isOwnerNameVisible: Boolean
    ) : this(
        details.scoringMode,
        details.handicapPercentage,
        details.courseName,
        details.courseAvatarUrl,
        details.coursePath,
        details.scheduledTo,
        details.inviter,
        details.status,
        details.roundGroupName,
        details.roundGroupOwner.isCurrentUser,
        if (isOwnerNameVisible.not()) null else details.roundGroupOwner.name,
        details.isOwnerRestrictedSettings,
        details.gameMode
    )
}
