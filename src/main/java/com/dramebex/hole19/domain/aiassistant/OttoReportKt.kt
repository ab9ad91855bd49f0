/*
 * Maps a network report response to the domain OttoReport. Version and created come from the
 * response itself, and all other fields come from its nullable data section.
 */
@file:JvmName("OttoReportKt")

package com.dramebex.hole19.domain.aiassistant

import com.dramebex.hole19.data.network.models.response.aiassistant.OttoReportResponse

fun OttoReportResponse.toOttoReport(): OttoReport {
    // When data is null, conclusion becomes an empty string, and recommendations, gameAreas and
    // keyTakeaway all become null.
    val content = data
    return OttoReport(
        version = contentVersion,
        created = created,
        conclusion = content?.conclusion ?: "",
        recommendations = content?.recommendations,
        gameAreas = content?.gameAreas?.let { gameAreas ->
            OttoReport.GameAreas(
                driving = gameAreas.driving,
                approach = gameAreas.approach,
                shortGame = gameAreas.shortGame,
                putting = gameAreas.putting,
                scoring = gameAreas.scoring,
            )
        },
        keyTakeaway = content?.keyTakeaway?.let { keyTakeaway ->
            OttoReport.KeyTakeaway(
                text = keyTakeaway.text,
                gameArea = OttoGameArea.fromSerializedName(keyTakeaway.gameArea),
            )
        },
    )
}
