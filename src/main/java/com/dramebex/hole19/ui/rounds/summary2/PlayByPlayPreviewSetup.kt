/*
 * Bundles a round's score state, game mode, tee, full holes, server and course ids, distance unit,
 * tracked-shot access and shot count into one value compared field by field.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.RoundGameMode

data class PlayByPlayPreviewSetup(
    val hasScore: Boolean,
    val customTotalStrokes: Int?,
    val gameMode: RoundGameMode?,
    val teeId: Long,
    val holes: List<Hole.Full>,
    val roundServerId: Long?,
    val courseVersionPublicId: String,
    val distanceUnit: DistanceUnit,
    val hasTrackedShotsAccess: Boolean,
    val shotCount: Int,
)
