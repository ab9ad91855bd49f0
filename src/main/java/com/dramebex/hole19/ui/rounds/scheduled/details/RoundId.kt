package com.dramebex.hole19.ui.rounds.scheduled.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Represents one of 3 possible types of round IDs:
 * 1. The ID of a round in the local database
 * 2. The ID of a multiplayer round
 * 3. The ID of a round group
 */
@Serializable
@Parcelize
public sealed interface RoundId : Parcelable {
    /**
     * Gets the multiplayer id for this round, or throws if this is not a [Multiplayer] id.
     */
    public fun requireMultiplayerId(): Long = (this as Multiplayer).id

    /**
     * A local round.
     */
    @Serializable
    @Parcelize
    data class Local(val id: Long) : RoundId {
        /**
         * The cast always fails for a local id, so this always throws ClassCastException.
         */
        override fun requireMultiplayerId(): Long = (this as Multiplayer).id
    }

    /**
     * The ID of a multiplayer round.
     */
    @Serializable
    @Parcelize
    data class Multiplayer(val id: Long) : RoundId {
        override fun requireMultiplayerId(): Long = id
    }

    /**
     * The ID of a round that belongs to a group.
     */
    @Serializable
    @Parcelize
    data class RoundGroup(val id: String) : RoundId {
        /**
         * The cast always fails for a group id, so this always throws ClassCastException.
         */
        override fun requireMultiplayerId(): Long = (this as Multiplayer).id
    }

    /**
     * The nullable overload returns null only when both arguments are null.
     */
    public companion object {
        // A non-null group id takes precedence over the local id
        public fun from(id: String?, multiplayerId: Long?): RoundId? = when {
            id != null -> RoundGroup(id)
            multiplayerId != null -> Local(multiplayerId)
            else -> null
        }

        /**
         * This overload never returns null. A non-null id wins and multiplayerId is then ignored.
         */
        public fun from(id: String?, multiplayerId: Long): RoundId = when {
            id != null -> RoundGroup(id)
            else -> Local(multiplayerId)
        }
    }
}
