/*
 * Emits a HoleChange for the given index with true as its second argument.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.ui.rounds.play.common.HoleChange

internal suspend fun RoundPlayViewModel.handleWearHoleChangedEventsCollector(holeIndex: Int) =
    _holeChange.emit(HoleChange(holeIndex, true))
