package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * FlatMap transform from `observeHoles(localRoundId)`:
 *  - team-based shared play: observes the holes of the round's user team, mapped to `Hole.Simple`.
 *    If the round has no user team, emits an empty list.
 *  - other game modes: observes the round's holes, mapped to `Hole.Full`.
 */
class RoundRepositoryObserveHolesFlatMap(private val repository: RoundRepository, private val localRoundId: Long) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, realm: Any?) {
        var upstream: Flow<Any?>
        // The cast throws ClassCastException if the upstream value is not a RoundRealm.
        if ((realm as RoundRealm).roundGameMode.isTeamBasedSharedPlay) {
            val userTeam = realm.userTeam()
            if (userTeam == null) {
                // One empty list, so collectors still get an emission instead of waiting.
                upstream = flowOf(emptyList<Any?>())
            } else {
                val source = repository.holeDataSource.observeTeamHoles(userTeam.creationToken, localRoundId)
                upstream = RoundRepositoryObserveHolesSimpleFlow(source)
            }
        } else {
            val holes = repository.holeDataSource.observeHoles(localRoundId)
            upstream = RoundRepositoryObserveHolesFullFlow(holes)
        }
        // Suspends until the chosen upstream completes, forwarding every list it emits.
        collector.emitAll(upstream)
    }
}
