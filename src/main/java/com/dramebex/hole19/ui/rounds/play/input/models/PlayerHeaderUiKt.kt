/*
 * Maps multiplayer and user rounds onto the same header model, wrapping each round's local id in
 * the matching RoundId variant so the header still records which kind of round it came from.
 */
@file:JvmName("PlayerHeaderUiKt")

package com.dramebex.hole19.ui.rounds.play.input.models

import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId

fun MultiplayerRound.toHeaderUi(): PlayerHeaderUi =
    PlayerHeaderUi(
        roundId = RoundId.Multiplayer(id = localId),
        name = player.name,
        avatarUrl = player.avatarUrl,
    )

/**
 * Unlike the multiplayer mapping, the name here comes from the player's fullName field.
 */
fun UserRound.toHeaderUi(): PlayerHeaderUi =
    PlayerHeaderUi(
        roundId = RoundId.Local(id = localId),
        name = player.fullName,
        avatarUrl = player.avatarUrl,
    )
