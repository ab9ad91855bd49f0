/*
 * Stores one side-game team in Realm under its creationToken, with its slot position, name and the
 * creation tokens of its rounds. toSideGame reads position 0 back as team A and position 1 as team
 * B.
 */
package com.dramebex.hole19.data.database.realm.rounds.models.sidegames

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("PropertyName", "CanBeParameter")
open class SideGameTeamRealm(
    @PrimaryKey open var creationToken: String = "",
    open var serverId: String? = null,
    open var position: Int = 0,
    open var teamName: String = "",
    open var roundCreationTokens: RealmList<String> = RealmList(),
) : RealmObject() {
    /**
     * Every field must match for equality, and roundCreationTokens is compared element by element
     * in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SideGameTeamRealm) return false

        if (creationToken != other.creationToken) return false
        if (serverId != other.serverId) return false
        if (position != other.position) return false
        if (teamName != other.teamName) return false
        if (roundCreationTokens != other.roundCreationTokens) return false

        return true
    }

    /**
     * Hashes the same five fields as equals; their order here differs, which does not affect
     * consistency with equals.
     */
    override fun hashCode(): Int {
        var result = creationToken.hashCode()
        result = 31 * result + teamName.hashCode()
        result = 31 * result + roundCreationTokens.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + (serverId?.hashCode() ?: 0)
        return result
    }
}
