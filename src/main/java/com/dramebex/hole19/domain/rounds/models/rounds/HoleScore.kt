/*
 * Holds the scored result of one hole and can be Java-serialized. The secondary constructor takes
 * the last-version timestamp as an optional string and converts it through RoundUtils into the
 * stored Long.
 */
package com.dramebex.hole19.domain.rounds.models.rounds

import hole19.shared.utils.RoundUtils
import java.io.Serializable

data class HoleScore(
    val sequence: Int,
    val totalOfStrokes: Int,
    val scratched: Boolean,
    val lastVersionAt: Long,
    val conceded: Boolean?,
): Serializable {
    constructor(
        sequence: Int,
        totalOfStrokes: Int,
        scratched: Boolean,
        lastVersionAt: String?,
        conceded: Boolean?
    ) : this (
        sequence, totalOfStrokes, scratched,
        RoundUtils.parseLastVersionAt(lastVersionAt), conceded
    )
}
