/*
 * Realm record for a round formation, keyed by creationToken, that holds round creation tokens and
 * a list of teams. Sync state is not stored here: markAsSynced and markAsNotSynced pass the change
 * to each team. Equality and hash compare all three persisted fields.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RoundFormationRealm : RealmObject() {

    @PrimaryKey
    var creationToken: String = ""
    var roundCreationTokens: RealmList<String> = RealmList()
    var teams: RealmList<RoundFormationTeamRealm> = RealmList()

    // The sync state is stored on the teams (RoundFormationTeamRealm.isSyncedToServer).
    fun markAsSynced() = teams.forEach { it.markAsSynced() }

    /**
     * With no teams, both marking calls do nothing, so an empty formation carries no sync state at
     * all.
     */
    fun markAsNotSynced() = teams.forEach { it.markAsNotSynced() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundFormationRealm) return false

        if (creationToken != other.creationToken) return false
        if (roundCreationTokens != other.roundCreationTokens) return false
        if (teams != other.teams) return false

        return true
    }

    override fun hashCode(): Int {
        var result = creationToken.hashCode()
        result = 31 * result + roundCreationTokens.hashCode()
        result = 31 * result + teams.hashCode()
        return result
    }
}
