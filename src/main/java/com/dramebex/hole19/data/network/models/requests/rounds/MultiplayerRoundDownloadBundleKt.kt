/*
 * Converts a downloaded multiplayer round bundle into a multiplayer round of a create-round-group
 * request, with the tee resolved against a given course version.
 */
@file:JvmName("MultiplayerRoundDownloadBundleKt")

package com.dramebex.hole19.data.network.models.requests.rounds

import com.dramebex.hole19.domain.rounds.models.requests.CreateRoundGroupRequest
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.core.utils.Java8DateUtils

/**
 * The tee is looked up by teeName in courseVersion, and endedAt goes through Java8DateUtils.toIso.
 */
fun MultiplayerRoundDownloadBundle.toMultiplayerRoundRequest(courseVersion: CourseVersion) =
    CreateRoundGroupRequest.Round.Multiplayer(
        fullName,
        avatarUrl,
        email,
        null,
        null,

        userId,
        creationToken,

        true,
        handicap,
        courseVersion.findTeeByName(teeName),
        userPublicId,
        playingHandicap,
        Java8DateUtils.toIso(endedAt)
    )
