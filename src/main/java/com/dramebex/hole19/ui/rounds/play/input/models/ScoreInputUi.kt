/*
 * Bundles what one hole's score input shows: the full raw hole input, the scratched stroke count
 * with its label, and the user's score text. It also holds flags for which controls (pick up,
 * extra fields, fairways, switches, GIR, sand save, up and down) are visible or operable, and
 * whether the round is Stableford.
 */
package com.dramebex.hole19.ui.rounds.play.input.models

import com.dramebex.hole19.domain.rounds.models.rounds.RawHoleInput
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputStrokesLabelUi

data class ScoreInputUi(
    val rawHoleInput: RawHoleInput.Full,
    val scratchedStrokes: Int,
    val strokesLabel: SimpleInputStrokesLabelUi,
    val isPickUpVisible: Boolean,
    val areExtraFieldsVisible: Boolean,
    val areFairwaysEnabled: Boolean,
    val areSwitchesEnabled: Boolean,
    val girOperability: Boolean,
    val sandSaveOperability: Boolean,
    val upAndDownOperability: Boolean,
    val userScore: String,
    val isStableford: Boolean,
    val areFairwaysVisible: Boolean
)
