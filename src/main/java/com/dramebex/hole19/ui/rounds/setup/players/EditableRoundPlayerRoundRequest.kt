package com.dramebex.hole19.ui.rounds.setup.players

import com.dramebex.hole19.domain.rounds.models.requests.CreateRoundGroupRequest
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

/**
 * The create-group request's form of [toNewRound]: the main player becomes a Main round and
 * everyone else a Multiplayer round, both new (no server id, not synced, not ended). Both paths
 * fail when no playing handicap is set.
 */
internal fun EditableRoundPlayer.toRoundRequest(
    creationToken: String,
    courseVersion: CourseVersion,
): CreateRoundGroupRequest.Round = if (isMainPlayer) {
    CreateRoundGroupRequest.Round.Main(
        roundCreationToken = creationToken,
        isSyncedToServer = false,
        handicap = handicap,
        tee = courseVersion.getTee(tee.id),
        userPublicId = id.userPublicId(),
        playingHandicap = requirePlayingHandicap(),
        endedAt = null,
    )
} else {
    CreateRoundGroupRequest.Round.Multiplayer(
        name = name,
        avatarUrl = avatarUrl,
        email = email,
        guestLocalId = id.guestId(),
        country = country,
        roundCreationToken = creationToken,
        isSyncedToServer = false,
        handicap = handicap,
        tee = courseVersion.getTee(tee.id),
        userPublicId = id.userPublicId(),
        playingHandicap = requirePlayingHandicap(),
        endedAt = null,
    )
}
