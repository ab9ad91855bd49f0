/*
 * Immutable data class wrapping a single GolfClub; equality delegates to GolfClub's own equals.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.sharedLegacy.domain.models.club.GolfClub

data class AdvancedInputClubUpdate(
    val club: GolfClub
)
