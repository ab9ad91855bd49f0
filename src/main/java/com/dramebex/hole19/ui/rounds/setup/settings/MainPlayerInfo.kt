/*
 * Bundles the main player's editable setup, the account's distance unit and the last-used tee
 * lookup, which may be null.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import com.dramebex.hole19.domain.rounds.usecases.play.LastUsedTee
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import hole19.sharedLegacy.domain.models.DistanceUnit

data class MainPlayerInfo(
    val player: EditableRoundPlayer,
    val distanceUnit: DistanceUnit,
    val lastUsedTee: LastUsedTee?
)
