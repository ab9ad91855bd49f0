package com.dramebex.hole19.domain.rounds.models

/**
 * The four ways a score is counted: a scoring mode played gross or net.
 */
enum class ScoringConfig(val isStableford: Boolean, val isNet: Boolean) {
    StrokeplayGross(isStableford = false, isNet = false),
    StrokeplayNet(isStableford = false, isNet = true),
    StablefordGross(isStableford = true, isNet = false),
    StablefordNet(isStableford = true, isNet = true);

    companion object {
        fun from(scoringMode: ScoringMode, isNet: Boolean): ScoringConfig =
            when (scoringMode) {
                ScoringMode.STROKEPLAY -> if (isNet) StrokeplayNet else StrokeplayGross
                ScoringMode.STABLEFORD -> if (isNet) StablefordNet else StablefordGross
            }
    }
}
