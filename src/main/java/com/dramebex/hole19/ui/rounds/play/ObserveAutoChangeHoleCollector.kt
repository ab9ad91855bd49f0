/*
 * Emits a HoleChange built from the index alone, without the true flag.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.ui.rounds.play.common.HoleChange

internal suspend fun RoundPlayViewModel.observeAutoChangeHoleCollector(holeIndex: Int) =
    _holeChange.emit(HoleChange(holeIndex))
