/*
 * Carries a regular and a custom matchplay handicap, either of which may be null.
 */
package com.dramebex.hole19.domain.rounds.models.groups

data class PlayerMatchplayHandicapUpdate(
    val matchplayHandicap: Int?,
    val customMatchplayHandicap: Int?
)
