/*
 * Maps between the Realm hole entity and domain models. toHoleInput copies every stat into
 * RawHoleInput.Full, toHoleSimpleInput wraps that with a hole sequence, and toMultiplayerHole
 * keeps only strokes, scratched and updatedAt. The reverse mapping builds a new entity without
 * setting compoundKey.
 */
@file:JvmName("SimpleInputDataRealmKt")

package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.domain.rounds.models.rounds.RawHoleInput
import hole19.shared.domain.models.round.HoleMultiplayerInput

/**
 * fairways comes from the derived getter, so a fairwaysIndex of -1 becomes null.
 */
fun SimpleInputDataRealm.toHoleInput(): RawHoleInput.Full =
  RawHoleInput.Full(
    strokes = numStrokes,
    scratched = scratched,
    putts = numPutts,
    sandShots = numSandshots,
    penalties = numPenalties,
    fairways = fairways,
    gir = gir,
    sandSaves = sandsaves,
    upAndDown = upAndDown,
    updatedAt = updatedAt
  )

fun SimpleInputDataRealm.toHoleSimpleInput(holeNumber: Int): HoleSimpleInput =
  HoleSimpleInput(
    holeSequence = holeNumber,
    holeInput = toHoleInput()
  )

/**
 * Maps to the shared multiplayer entity.
 */
fun SimpleInputDataRealm.toMultiplayerHole(playerId: Long, holeNumber: Int) =
  HoleMultiplayerInput(
    multiplayerRoundId = playerId,
    holeSequence = holeNumber,
    inputData = HoleMultiplayerInput.InputData(
      strokes = numStrokes,
      scratched = scratched,
      updatedAt = updatedAt
    )
  )

/**
 * scratched is assigned after the stats, so a scratched source has its just-copied values cleared
 * by the setter; assigning it first would let the later lines put them back.
 */
fun HoleSimpleInput.toSimpleInputDataRealm() = SimpleInputDataRealm().apply {
  numStrokes = this@toSimpleInputDataRealm.numStrokes
  numPutts = this@toSimpleInputDataRealm.numPutts
  // The setter writes fairwaysIndex, which is the stored column.
  fairways = this@toSimpleInputDataRealm.fairways
  numPenalties = this@toSimpleInputDataRealm.numPenalties
  numSandshots = this@toSimpleInputDataRealm.numSandShots
  gir = this@toSimpleInputDataRealm.gir
  sandsaves = this@toSimpleInputDataRealm.numSandSaves
  upAndDown = this@toSimpleInputDataRealm.upAndDown
  scratched = this@toSimpleInputDataRealm.scratched
  updatedAt = this@toSimpleInputDataRealm.updatedAt
}
