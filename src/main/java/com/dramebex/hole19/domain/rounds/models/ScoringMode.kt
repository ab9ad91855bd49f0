package com.dramebex.hole19.domain.rounds.models

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * How a round is scored. The slug is the value stored locally and exchanged with the server; the
 * entries are in the order of ScoringModes' spinner positions (stroke play first).
 */
enum class ScoringMode(val slug: String, @StringRes val nameResId: Int, @StringRes val descriptionResId: Int) {
    STROKEPLAY("stroke_play", R.string.round_scoringMode_strokePlay, R.string.round_scoringMode_strokePlay_description),
    STABLEFORD("stableford", R.string.round_scoringMode_stableford, R.string.round_scoringMode_stableford_description);

    /** The server value; the same as slug. */
    val key: String
        get() = slug

    val isStableford: Boolean
        get() = this == STABLEFORD

    val isStrokePlay: Boolean
        get() = this == STROKEPLAY

    @JvmName("isStablefordMode")
    fun isStableford(): Boolean = isStableford

    companion object {
        fun getScoringMode(isStableford: Boolean): ScoringMode = if (isStableford) STABLEFORD else STROKEPLAY

        /** The mode whose slug (or constant name) is type, ignoring case, or null when none is. */
        fun fromType(type: String?): ScoringMode? =
            type?.let { entries.firstOrNull { mode -> mode.slug.equals(it, true) || mode.name.equals(it, true) } }

        /** An unknown or missing type gives the default of ScoringModes (stroke play). */
        fun fromTypeOrDefault(type: String?): ScoringMode = fromType(type) ?: fromType(ScoringModes.getDefault())!!
    }
}
