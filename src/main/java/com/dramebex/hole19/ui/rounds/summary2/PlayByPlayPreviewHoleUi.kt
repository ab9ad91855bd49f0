/*
 * Holds one hole row of the preview: par, stroke index, strokes taken and whether it was played.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.courses.models.HoleId

data class PlayByPlayPreviewHoleUi(
    val holeId: HoleId,
    val par: Int,
    val strokeIndex: Int,
    val strokes: Int,
    val isPlayed: Boolean,
)
