/*
 * Copies a domain RoundPlayer into a new Realm player. A null validOrNull email becomes empty, and
 * the setters trim the values.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.domain.rounds.models.RoundPlayer
import hole19.core.extensions.validOrNull

fun RoundPlayer.toRoundPlayerRealm() = RoundPlayerRealm().also {
    it.id = id
    it.name = name
    it.email = email.validOrNull() ?: ""
    it.avatarUrl = avatarUrl
    it.country = country
    it.userPublicId = userPublicId
    it.guestLocalId = guestLocalId
}
