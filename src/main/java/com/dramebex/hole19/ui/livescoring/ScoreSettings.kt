/*
 * Pairs a scoring mode with a net flag defaulting to its Stableford check.
 */
package com.dramebex.hole19.ui.livescoring

import com.dramebex.hole19.domain.rounds.models.ScoringMode

data class ScoreSettings(val mode: ScoringMode, val isNet: Boolean = mode.isStableford())
