/*
 * Gives local rounds and server round metadata one common view, so both can be merged into a
 * single played-round list. Local wraps a stored UserRound and always reports a local round, while
 * Remote reads the same fields from RoundMetadata. mergePlayedRounds wraps both lists, drops
 * remote entries covered by a local round, then removes deleted rounds and sorts them.
 */
package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import hole19.core.extensions.toDate
import java.util.Date

sealed interface PlayedRound {

    val startedAt: Date?

    val deleted: Boolean

    val hasLocalRound: Boolean

    val localRoundId: Long

    val serverId: Long?

    data class Local(val round: UserRound) : PlayedRound {
        override val startedAt: Date?
            get() = round.startedAt?.toDate()

        override val deleted: Boolean
            get() = round.locallyDeleted

        override val hasLocalRound: Boolean
            get() = true

        override val localRoundId: Long
            get() = round.localId

        override val serverId: Long?
            get() = round.serverId
    }

    data class Remote(val metadata: RoundMetadata) : PlayedRound {
        override val startedAt: Date?
            get() = metadata.startedAt

        override val deleted: Boolean
            get() = metadata.deleted

        override val hasLocalRound: Boolean
            get() = metadata.hasLocalRound

        override val localRoundId: Long
            get() = metadata.localRoundId

        /**
         * Null when the metadata has no server id, so such a round never matches by server id.
         */
        override val serverId: Long?
            get() = metadata.serverId.takeIf { metadata.hasServerId() }
    }
}

/**
 * One entry per round: a local round stands in for its server metadata (matched by local id or by
 * server id), deleted rounds are left out, and the newest round comes first.
 */
fun mergePlayedRounds(localRounds: List<UserRound>, remoteRounds: List<RoundMetadata>): List<PlayedRound> {
    val local = localRounds.map { PlayedRound.Local(it) }
    val localIds = local.map { it.localRoundId }.toSet()
    // A server id of -1 is left out, so local rounds with that id cover no remote round by server
    // id.
    val localServerIds = local.mapNotNull { it.serverId?.takeIf { id -> id != -1L } }.toSet()
    val remote = remoteRounds.map { PlayedRound.Remote(it) }.filterNot { round ->
        (round.hasLocalRound && round.localRoundId in localIds) || round.serverId in localServerIds
    }
    // Rounds with a null start date sort last.
    return (local + remote).filterNot { it.deleted }.sortedByDescending { it.startedAt }
}
