/*
 * Maps the wear-side hole input onto the shared domain HoleInputUpdate.
 */
package hole19.wcp.api.dtos

import hole19.shared.domain.models.HoleInputUpdate

fun WearRoundHoleInputDTO.toHoleSimpleInput(): HoleInputUpdate {
    // Copies each field one to one under the same name, with no conversion or validation.
    return HoleInputUpdate(
        holeSequence = holeSequence,
        strokes = strokes,
        putts = putts,
        fairways = fairways,
        penalties = penalties,
        sandShots = sandShots,
        isScratched = isScratched,
        updatedAt = updatedAt
    )
}
