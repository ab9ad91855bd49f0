/*
 * Immutable bundle of a round's hole ids, input mode, game mode and current hole sequence,
 * compared by value as a data class.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.domain.courses.models.HoleId
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode

data class RoundPagerData(
    val holeIds: List<HoleId>,
    val inputMode: InputMode,
    val currentHoleSequence: Int,
    val gameMode: RoundGameMode
)
