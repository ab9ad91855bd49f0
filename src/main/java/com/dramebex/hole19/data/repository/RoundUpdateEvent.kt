/*
 * Defines a closed set of round update events; being sealed, the interface lets a when over it be
 * exhaustive without an else branch. Several events pair two lists of public ids, splitting
 * successes from failures.
 */
package com.dramebex.hole19.data.repository

sealed interface RoundUpdateEvent {
    data object RequestRoundGroup : RoundUpdateEvent

    data class HolesSyncResult(
        val successRoundPublicIds: List<String>,
        val failedRoundPublicIds: List<String>
    ) : RoundUpdateEvent

    data class MarkRoundAsSynced(
        val successRoundPublicIds: List<String>,
        val failedRoundPublicIds: List<String>
    ) : RoundUpdateEvent

    data object MarkRoundFormationsAsSynced : RoundUpdateEvent
    data object MarkSideGamesAsSynced : RoundUpdateEvent

    /**
     * Team variants key on team round public ids, not round public ids.
     */
    data class MarkTeamRoundsAsSynced(
        val successTeamRoundPublicIds: List<String>,
        val failedTeamRoundPublicIds: List<String>
    ) : RoundUpdateEvent

    data class HolesSyncTeamResult(
        val successTeamRoundPublicIds: List<String>,
        val failedTeamRoundPublicIds: List<String>
    ) : RoundUpdateEvent

    /**
     * Identifies the round by its creation token rather than a public id.
     */
    data class UserWasKicked(val roundCreationToken: String) : RoundUpdateEvent

    data object Unknown : RoundUpdateEvent
}
