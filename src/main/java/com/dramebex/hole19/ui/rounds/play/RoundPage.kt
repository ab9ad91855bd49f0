/*
 * Pairs a page's view type with the hole it shows; equality compares both.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.domain.courses.models.HoleId

data class RoundPage(val type: RoundViewType, val holeId: HoleId)
