/*
 * Converts round hole inputs into the wear DTOs of the wcp API. Single-player input is copied
 * field by field. Multiplayer input keeps only the hole sequence, strokes, scratched flag and
 * update time, wrapped with its multiplayer round id.
 */
package com.dramebex.hole19.data.mappers.wcp

import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput

import hole19.shared.domain.models.round.HoleMultiplayerInput
import hole19.wcp.api.dtos.WearMultiplayerInputUpdateDTO
import hole19.wcp.api.dtos.WearMultiplayerRoundHoleInputDTO
import hole19.wcp.api.dtos.WearRoundHoleInputDTO

fun HoleSimpleInput.toDto(): WearRoundHoleInputDTO = WearRoundHoleInputDTO(
    holeSequence = holeSequence,
    strokes = numStrokes,
    putts = numPutts,
    fairways = fairways,
    penalties = numPenalties,
    sandShots = numSandShots,
    isScratched = scratched,
    updatedAt = updatedAt,
)

/**
 * Keeps list order and size, mapping each element with the multiplayer toDto below.
 */
fun List<HoleMultiplayerInput>.toWearMultiplayerInputListDto(): List<WearMultiplayerInputUpdateDTO> =
    map { it.toDto() }

fun HoleMultiplayerInput.toDto(): WearMultiplayerInputUpdateDTO {
    // Putts, fairways, penalties and sand shots are not carried over for multiplayer holes.
    val inputData: HoleMultiplayerInput.InputData = this.inputData
    return WearMultiplayerInputUpdateDTO(
        mpRoundId = multiplayerRoundId,
        inputData = WearMultiplayerRoundHoleInputDTO(
            holeSequence = holeSequence,
            strokes = inputData.strokes,
            scratched = inputData.scratched,
            updatedAt = inputData.updatedAt,
        ),
    )
}
