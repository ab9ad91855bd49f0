/*
 * Keeps a round record together with the multiplayer round records that belong to it, so they can
 * be passed around as one value.
 */
package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

data class RoundWithMultiplayers(
    val round: RoundRealm,
    val multiplayers: List<MultiplayerRoundRealm>
)
