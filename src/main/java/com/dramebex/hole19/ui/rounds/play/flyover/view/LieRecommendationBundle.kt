/*
 * Carries a new stroke's allowed lies, the recommended lie's index into them, the club
 * recommendations, the stroke's number and its distance.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.OldLie

@Deprecated("remove when shot-by-shot is removed")
data class LieRecommendationBundle(
    val lies: List<OldLie>,
    val recommendedLieIndex: Int,
    val clubsBundle: GetAdvancedClubsRecommendationUseCase.ClubsRecommendationBundle,
    val numStrokes: Int,
    val strokeDistance: Distance
)
