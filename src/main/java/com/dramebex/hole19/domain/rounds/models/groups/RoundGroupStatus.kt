package com.dramebex.hole19.domain.rounds.models.groups

/**
 * The life cycle of a round group on the server. The key is the value stored locally and exchanged
 * with the server.
 */
enum class RoundGroupStatus(val key: String) {
    Scheduled("scheduled"),
    Started("started"),
    Closed("closed"),
    Deleted("deleted");

    val isScheduled: Boolean
        get() = this == Scheduled

    val isStarted: Boolean
        get() = this == Started

    val isClosed: Boolean
        get() = this == Closed

    val isDeleted: Boolean
        get() = this == Deleted

    @JvmName("isScheduledStatus")
    fun isScheduled(): Boolean = isScheduled

    @JvmName("isStartedStatus")
    fun isStarted(): Boolean = isStarted

    companion object {
        /** The status with that key, ignoring case, or null when none has it. */
        fun fromKey(key: String?): RoundGroupStatus? = entries.firstOrNull { it.key.equals(key, true) }
    }
}
