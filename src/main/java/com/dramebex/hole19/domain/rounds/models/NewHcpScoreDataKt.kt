@file:JvmName("NewHcpScoreDataKt")

package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.common.extensions.iso8601
import com.dramebex.hole19.data.network.models.requests.rounds.HandicapScoreUpdateBundle

/**
 * The single round date fills both the start and the end date; inputMode is sent as its key.
 */
fun NewHcpScoreData.asRoundBundle() = HandicapScoreUpdateBundle(
    creationToken = creationToken,
    courseVersionId = courseVersionId,
    startDate = roundDate.iso8601(),
    endDate = roundDate.iso8601(),
    teeName = teeName,
    scoreDifferential = scoreDifferential,
    adjustedGrossScore = adjustedGrossScore,
    handicapSystem = handicapSystem,
    hcpRound = hcpRound,
    inputMode = inputMode.key
)
