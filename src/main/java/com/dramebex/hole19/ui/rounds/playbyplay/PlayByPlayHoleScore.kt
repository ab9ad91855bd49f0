/*
 * Carries one hole's strokes, par, stroke index, score label and played and scratched flags,
 * parcelable for passing to a hole fragment.
 */
package com.dramebex.hole19.ui.rounds.playbyplay

import android.os.Parcelable

import com.dramebex.hole19.domain.rounds.models.score.ScoreLabelType

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayByPlayHoleScore(
    val strokes: Int,
    val par: Int,
    val strokeIndex: Int,
    val scoreLabel: ScoreLabelType,
    val isPlayed: Boolean,
    val isScratched: Boolean,
) : Parcelable
