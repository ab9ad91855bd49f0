package com.dramebex.hole19.domain.rounds.mappers

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.RawHoleInput

/**
 * A stored hole with its full input (putts, sand shots, penalties, fairways...). A hole never edited has
 * lastVersionAt 0.
 */
fun HoleRealm.toHole(): Hole.Full = Hole.Full(
    uuId = uuId,
    sequence = sequence,
    par = par,
    extraShots = extraShots,
    rawHoleInput = RawHoleInput.Full(
        strokes = inputData.numStrokes,
        scratched = inputData.scratched,
        putts = inputData.numPutts,
        sandShots = inputData.numSandShots,
        penalties = inputData.numPenalties,
        fairways = inputData.fairways,
        gir = inputData.gir(par),
        sandSaves = inputData.sandsaves,
        upAndDown = inputData.upAndDown,
        updatedAt = updatedAt ?: 0L,
    ),
    lastVersionAt = updatedAt ?: 0L,
    strokeIndex = strokeIndex,
    conceded = conceded,
    customTeeCoordinate = customTeeCoordinate,
    scrambling = scrambling(),
    longestDrive = longestDrive(),
)

/**
 * A stored hole with its score only, as the multiplayer and shared rounds keep it.
 */
fun HoleRealm.toSimpleHole(): Hole.Simple = Hole.Simple(
    sequence = sequence,
    par = par,
    extraShots = extraShots,
    scratched = inputData.scratched,
    rawStrokes = inputData.numStrokes,
    lastVersionAt = updatedAt ?: 0L,
    strokeIndex = strokeIndex,
    conceded = conceded,
    requireConcededSync = requireConcededSync,
)
