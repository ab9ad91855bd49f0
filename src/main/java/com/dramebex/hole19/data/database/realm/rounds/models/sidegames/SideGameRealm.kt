/*
 * Stores one side game in Realm under its creationToken primary key, with the game mode as a
 * string slug, two scoring flags and its teams as child records. Equality compares column values,
 * so separate instances with identical values compare equal.
 */
package com.dramebex.hole19.data.database.realm.rounds.models.sidegames

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("PropertyName", "CanBeParameter")
open class SideGameRealm(
    @PrimaryKey open var creationToken: String = "",
    open var serverId: String? = null,
    open var gameMode: String = "",
    open var isStableford: Boolean = true,
    open var isNet: Boolean = true,
    open var teams: RealmList<SideGameTeamRealm> = RealmList(),
) : RealmObject() {
    /**
     * All six fields must match, including the teams list, so a difference in any team record
     * makes two games unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SideGameRealm) return false

        if (isStableford != other.isStableford) return false
        if (serverId != other.serverId) return false
        if (creationToken != other.creationToken) return false
        if (gameMode != other.gameMode) return false
        if (teams != other.teams) return false
        if (isNet != other.isNet) return false

        return true
    }

    /**
     * Mixes the same six fields with the usual 31 multiplier, keeping hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = isStableford.hashCode()
        result = 31 * result + (serverId?.hashCode() ?: 0)
        result = 31 * result + gameMode.hashCode()
        result = 31 * result + teams.hashCode()
        result = 31 * result + isNet.hashCode()
        result = 31 * result + creationToken.hashCode()
        return result
    }
}
