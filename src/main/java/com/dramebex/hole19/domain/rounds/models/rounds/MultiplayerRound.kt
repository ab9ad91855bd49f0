/*
 * Holds one player's data within a multiplayer round and derives score and handicap values from
 * the stored holes and handicap fields.
 */
package com.dramebex.hole19.domain.rounds.models.rounds

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.domain.rounds.mappers.toSimpleHole
import com.dramebex.hole19.domain.rounds.models.RoundPlayer
import com.dramebex.hole19.domain.rounds.models.RoundScoreCalculator
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import hole19.shared.domain.resolveEffectivePlayingHandicap
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import java.time.OffsetDateTime

data class MultiplayerRound(
    val localId: Long = -1L,
    val creationToken: String,
    val publicId: String?,
    val roundId: Long,
    val teeId: Long,
    val teeName: String,
    val handicap: Float?,
    val playingHandicap: Int,
    val matchplayHandicap: Int?,
    val customMatchplayHandicap: Int?,
    val holes: List<HoleRealm>,
    val isMatchplayPlayer: Boolean,
    val matchplayPlayerLabel: MatchplayPlayerLabel,
    val isSyncedToServer: Boolean,
    val serverId: Long,
    val updatedAt: String?,
    val endedAt: OffsetDateTime?,
    val player: RoundPlayer,
) : RoundScoreCalculator {
    /**
     * Computed once when the object is built, so the scores always match the holes list passed to
     * the constructor.
     */
    override val holeScores: List<Hole.Simple> = holes.map { it.toSimpleHole() }

    /**
     * Recomputed on every read by passing the three handicap fields and the matchplay flag to the
     * shared resolver.
     */
    val effectivePlayingHandicap: Int
        get() = resolveEffectivePlayingHandicap(
            playingHandicap,
            matchplayHandicap,
            customMatchplayHandicap,
            isMatchplayPlayer,
        )

    /**
     * Throws NoSuchElementException if no hole has this sequence; if several match, the first in
     * list order is returned.
     */
    fun getHole(sequence: Int): HoleRealm = holes.first { it.sequence == sequence }
}
