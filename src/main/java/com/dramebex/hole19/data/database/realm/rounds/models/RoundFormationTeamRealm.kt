/*
 * Realm record for one team in a formation, keyed by creationToken. It holds the players' round
 * creation tokens, its holes, optional custom handicaps, a public id and a sync flag. It
 * implements RoundScoreCalculator by exposing its holes as holeScores, each mapped through
 * toSimpleHole. The parent formation sets the sync flag through markAsSynced and markAsNotSynced.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.domain.rounds.mappers.toSimpleHole
import com.dramebex.hole19.domain.rounds.models.RoundScoreCalculator
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.RawHoleInput
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, which gives this class the no-argument constructor
 * that Realm needs for its model classes.
 */
open class RoundFormationTeamRealm(
    @PrimaryKey var creationToken: String = "",
    var teamName: String = "",
    var roundCreationTokens: RealmList<String> = RealmList(),
    var holes: RealmList<HoleRealm> = RealmList(),
    var customPlayingHandicap: Int? = null,
    var customMatchplayHandicap: Int? = null,
    var publicId: String? = null,
    var isSyncedToServer: Boolean = false
) : RealmObject(), RoundScoreCalculator {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoundFormationTeamRealm

        if (customPlayingHandicap != other.customPlayingHandicap) return false
        if (customMatchplayHandicap != other.customMatchplayHandicap) return false
        if (publicId != other.publicId) return false
        if (isSyncedToServer != other.isSyncedToServer) return false
        if (creationToken != other.creationToken) return false
        if (teamName != other.teamName) return false
        if (roundCreationTokens != other.roundCreationTokens) return false
        if (holes != other.holes) return false

        return true
    }

    override fun hashCode(): Int {
        // A null customPlayingHandicap adds 0 here, the same as a handicap of 0. Equals still
        // tells the two apart, which the hash contract allows.
        var result = customPlayingHandicap ?: 0
        result = 31 * result + (customMatchplayHandicap?.hashCode() ?: 0)
        result = 31 * result + (publicId?.hashCode() ?: 0)
        result = 31 * result + isSyncedToServer.hashCode()
        result = 31 * result + creationToken.hashCode()
        result = 31 * result + teamName.hashCode()
        result = 31 * result + roundCreationTokens.hashCode()
        result = 31 * result + holes.hashCode()
        return result
    }

    /**
     * Returns the first hole whose sequence matches. Throws NoSuchElementException when no hole
     * has that sequence, including when holes is empty.
     */
    fun getHole(sequence: Int): HoleRealm = holes.first { it.sequence == sequence }

    fun markAsSynced() {
        isSyncedToServer = true
    }

    fun markAsNotSynced() {
        isSyncedToServer = false
    }

    /**
     * The team counts as having players once it holds at least one round creation token.
     */
    fun hasPlayers() = roundCreationTokens.isNotEmpty()

    override val holeScores: List<Hole<RawHoleInput>>
        get() {
            return holes.map { it.toSimpleHole() }
        }
}
