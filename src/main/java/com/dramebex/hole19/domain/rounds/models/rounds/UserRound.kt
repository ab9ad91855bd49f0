package com.dramebex.hole19.domain.rounds.models.rounds

import com.dramebex.hole19.domain.rounds.models.groups.HandicapUpdate

/**
 * Copies only the handicap fields and tee; no other UserRound data is carried over.
 */
fun UserRound.toHandicapUpdate(): HandicapUpdate =
    HandicapUpdate(
        handicap = this.handicap,
        playingHandicap = this.playingHandicap,
        matchplayHandicap = this.matchplayHandicap,
        customMatchplayHandicap = this.customMatchplayHandicap,
        tee = this.tee,
    )
