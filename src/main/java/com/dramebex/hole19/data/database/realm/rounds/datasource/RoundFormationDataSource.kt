/*
 * Deletes round formations chosen by creation token, together with the data stored for their
 * teams, inside one realmWrite. The formations are loaded first so that their teams' creation
 * tokens can be gathered. Those tokens then drive the removal of input data, simple input data and
 * hole rows, and after that the team rows. The formations themselves are removed last.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource

import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm
import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm
import io.realm.Case
import io.realm.kotlin.where
import javax.inject.Inject

class RoundFormationDataSource @Inject constructor(
    private val realmWrapper: RealmWrapper,
) {

    suspend fun deleteAll(roundFormationTokens: List<String>, roundId: Long) {
        // An empty token list returns at once, without opening a write.
        if (roundFormationTokens.isEmpty()) return

        realmWrapper.realmWrite { realm ->
            val roundFormationResults = realm.where<RoundFormationRealm>()
                .`in`("creationToken", roundFormationTokens.toTypedArray(), Case.SENSITIVE)
                .findAll()

            val tokensToDelete = mutableListOf<String>()
            roundFormationResults.forEach { formation ->
                tokensToDelete.addAll(formation.teams.map { it.creationToken })
            }

            if (tokensToDelete.isNotEmpty()) {
                // Remove the per-team hole data stored under each team's shared round key.
                tokensToDelete.forEach { token ->
                    val formationKey = HoleRealm.sharedRoundIdKey(token, roundId)

                    realm.where<InputDataRealm>()
                        .contains("compoundKey", formationKey, Case.SENSITIVE)
                        .findAll()
                        .deleteAllFromRealm()

                    realm.where<SimpleInputDataRealm>()
                        .contains("compoundKey", formationKey, Case.SENSITIVE)
                        .findAll()
                        .deleteAllFromRealm()

                    realm.where<HoleRealm>()
                        .contains("compoundKey", formationKey, Case.SENSITIVE)
                        .findAll()
                        .deleteAllFromRealm()
                }

                realm.where<RoundFormationTeamRealm>()
                    .`in`("creationToken", tokensToDelete.toTypedArray(), Case.SENSITIVE)
                    .findAll()
                    .deleteAllFromRealm()
            }

            // Formations are removed only after their teams have been read, because the team
            // tokens come from these objects. Formations that have no teams are removed as well.
            roundFormationResults.deleteAllFromRealm()
        }
    }
}
