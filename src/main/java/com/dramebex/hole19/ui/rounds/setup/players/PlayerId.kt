/*
 * Identifies a player in one of three forms: a local guest, an app user known only by public id,
 * or a round player that carries all three ids. The accessors map each form to the id it has and
 * return null otherwise. The interface is Parcelable, so ids can travel in bundles.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface PlayerId : Parcelable {
    @Parcelize
    data class Guest(val localId: Long) : PlayerId
    @Parcelize
    data class H19User(val userPublicId: String?) : PlayerId
    @Parcelize
    data class RoundPlayer(
        val localId: Long,
        val userPublicId: String?,
        val guestLocalId: Long?
    ) : PlayerId

    /**
     * For example, RoundPlayer(localId = 3, userPublicId = null, guestLocalId = null) gives null,
     * while Guest(5) gives 5.
     */
    fun guestId() = when (this) {
        is Guest -> this.localId
        is H19User -> null
        is RoundPlayer -> this.guestLocalId
    }

    /**
     * For a Guest, localId and guestId return the same field.
     */
    fun localId() = when (this) {
        is Guest -> this.localId
        is H19User -> null
        is RoundPlayer -> this.localId
    }

    fun userPublicId(): String? = when (this) {
        is Guest -> null
        is H19User -> this.userPublicId
        is RoundPlayer -> this.userPublicId
    }
}
