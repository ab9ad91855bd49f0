/*
 * Converts a Realm guest record into the domain GuestPlayer by copying its five fields unchanged.
 */
@file:JvmName("GuestPlayerKt")

package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm

fun GuestPlayerRealm.toGuestPlayer() = GuestPlayer(
        id = this.id,
        name = this.name,
        handicap = this.handicap,
        email = this.email,
        avatarPath = this.avatarPath
)
