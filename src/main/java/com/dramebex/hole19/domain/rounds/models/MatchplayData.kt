/*
 * Holds a match-play score with its teams and players; each player keeps a single display name,
 * which the secondary constructor builds from first and last name through StringUtils.formatName.
 */
package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore

data class MatchplayData(
    val score: MatchplayScore = MatchplayScore(0, 0),
    val teams: List<MatchplayTeam> = emptyList()
) {
    /**
     * Sets only the score; teams stay empty.
     */
    constructor(first: Int, second: Int) : this(MatchplayScore(first, second))

    data class MatchplayTeam(
        val name: String,
        val players: List<MatchplayPlayer>
    )

    data class MatchplayPlayer(
        val fullName: String,
        val avatarUrl: String? = null
    ) {
        constructor(firstName: String, lastName: String?, avatarUrl: String? = null) : this(StringUtils.formatName(firstName, lastName), avatarUrl)
    }
}
