/*
 * Bundles match play handicap changes: an optional one for the main player, and others keyed by
 * player local id.
 */
package com.dramebex.hole19.domain.rounds.models.groups

data class MatchplayHandicapUpdate(
    val mainPlayerUpdate: PlayerMatchplayHandicapUpdate?,
    val multiplayerUpdatesByPlayerLocalId: Map<Long, PlayerMatchplayHandicapUpdate>
)
