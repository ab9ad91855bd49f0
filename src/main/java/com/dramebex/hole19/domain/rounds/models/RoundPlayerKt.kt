/*
 * Converts the stored Realm player and the editable setup player into the domain RoundPlayer.
 */
@file:JvmName("RoundPlayerKt")

package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import hole19.core.extensions.validOrNull

/**
 * Fields are copied as they are, except email, which passes through validOrNull first.
 */
fun RoundPlayerRealm.toRoundPlayer(): RoundPlayer {
    return RoundPlayer(
        id = id,
        name = name,
        avatarUrl = avatarUrl,
        email = email.validOrNull(),
        userPublicId = userPublicId,
        country = country,
        guestLocalId = guestLocalId
    )
}

fun EditableRoundPlayer.toRoundPlayer(): RoundPlayer {
    return RoundPlayer(
        id = (this.id as? PlayerId.RoundPlayer)?.localId ?: -1L,
        name = this.name,
        avatarUrl = this.avatarUrl,
        email = this.email,
        userPublicId = this.id.userPublicId(),
        country = this.country,
        guestLocalId = this.id.guestId()
    )
}
