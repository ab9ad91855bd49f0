@file:JvmName("GuestPlayerRepositoryKt")

package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm
import com.dramebex.hole19.domain.rounds.models.GuestPlayer

/**
 * Converts a [GuestPlayer] to [GuestPlayerRealm]
 *
 * Sets only id, name, email, handicap and avatar path.
 *
 * @return [GuestPlayerRealm]
 */
internal fun GuestPlayer.toGuestPlayerRealm(): GuestPlayerRealm {
    val realm = GuestPlayerRealm()
    realm.id = id
    realm.name = name
    realm.email = email
    realm.handicap = handicap
    realm.avatarPath = avatarPath
    return realm
}
