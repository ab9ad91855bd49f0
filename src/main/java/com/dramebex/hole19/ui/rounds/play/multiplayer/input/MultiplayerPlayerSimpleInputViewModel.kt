/*
 * Immutable per-player input state; every field has a default, so an empty instance means zero
 * strokes, not scratched and no label.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input

import com.dramebex.hole19.ui.rounds.play.input.SimpleInputStrokesLabelUi

data class MultiplayerPlayerSimpleInputViewModel(
    val strokes: Int = 0,
    val scratched: Boolean = false,
    val scratchedStrokes: Int = 0,
    val simpleInputStrokesLabelUi: SimpleInputStrokesLabelUi? = null
)
