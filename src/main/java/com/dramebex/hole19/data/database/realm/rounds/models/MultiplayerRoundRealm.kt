/*
 * Persists one player's part of a multiplayer round in Realm, keyed by localId, holding the
 * player's holes in a list with helpers that sum or look up those holes. The matchplay label is
 * stored only as its enum ordinal in matchplayPlayerRaw, and the ignored matchplayPlayerLabel
 * property converts to and from it. Equality and hashing cover the same set of fields, so
 * instances compare by content.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class MultiplayerRoundRealm : RealmObject() {

    companion object {
        /**
         * Column name under which roundPlayerId is stored, applied by the RealmField annotation
         * below.
         */
        const val BUDDY_ID = "buddyId"
    }

    /**
     * -1 marks a row that has no local id assigned yet; isDefaultLocalId tests for it.
     */
    @PrimaryKey
    var localId: Long = -1L

    var updatedAt: String? = null
    var endedAt: String? = null

    var creationToken: String = ""
    var publicId: String? = null
    @RealmField(name = BUDDY_ID)
    var roundPlayerId: Long = -1L
    var roundId: Long = -1L
    var teeId: Long = -1L
    var teeName: String = ""

    var handicap: Float? = null
    var playingHandicap: Int = -1
    var matchplayHandicap: Int? = null
    var customMatchplayHandicap: Int? = null

    var holes: RealmList<HoleRealm> = RealmList()

    var isMatchplayPlayer: Boolean = false

    /**
     * Persisted form of matchplayPlayerLabel; it defaults to the ordinal of PLAYER_B1, so a new
     * row reads back as PLAYER_B1.
     */
    var matchplayPlayerRaw: Int = MatchplayPlayerLabel.PLAYER_B1.ordinal
    @Ignore
    var matchplayPlayerLabel : MatchplayPlayerLabel = MatchplayPlayerLabel.PLAYER_B1
        get() = try {
            MatchplayPlayerLabel.map(matchplayPlayerRaw)
        } catch (e: Exception) {
            MatchplayPlayerLabel.PLAYER_B1

        }
        set(value) {
            // Writing the raw ordinal is what makes the change persist, since Realm ignores this
            // property.
            matchplayPlayerRaw = value.ordinal
            field = value
        }

    var isSyncedToServer: Boolean = false

    @Suppress("PropertyName")
    var serverId: Long = -1L

    fun isDefaultLocalId() = localId == -1L

    /**
     * Compares every stored field except endedAt and isSyncedToServer, so two copies that differ
     * only in those still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiplayerRoundRealm) return false

        if (localId != other.localId) return false
        if (creationToken != other.creationToken) return false
        if (publicId != other.publicId) return false
        if (roundPlayerId != other.roundPlayerId) return false
        if (roundId != other.roundId) return false
        if (teeId != other.teeId) return false
        if (teeName != other.teeName) return false
        if (handicap != other.handicap) return false
        if (playingHandicap != other.playingHandicap) return false
        if (matchplayHandicap != other.matchplayHandicap) return false
        if (customMatchplayHandicap != other.customMatchplayHandicap) return false
        if (holes != other.holes) return false
        if (isMatchplayPlayer != other.isMatchplayPlayer) return false
        if (matchplayPlayerRaw != other.matchplayPlayerRaw) return false
        if (updatedAt != other.updatedAt) return false
        if (serverId != other.serverId) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = localId.hashCode()
        result = 31 * result + creationToken.hashCode()
        result = 31 * result + (publicId?.hashCode() ?: 0)
        result = 31 * result + roundPlayerId.hashCode()
        result = 31 * result + roundId.hashCode()
        result = 31 * result + teeId.hashCode()
        result = 31 * result + teeName.hashCode()
        result = 31 * result + (handicap?.hashCode() ?: 0)
        result = 31 * result + playingHandicap
        result = 31 * result + (matchplayHandicap ?: 0)
        result = 31 * result + (customMatchplayHandicap?.hashCode() ?: 0)
        result = 31 * result + holes.hashCode()
        result = 31 * result + isMatchplayPlayer.hashCode()
        result = 31 * result + matchplayPlayerRaw
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + serverId.hashCode()
        return result
    }

    /**
     * Sums each hole's diffScoreToPar starting from 0, so an empty list gives 0, and holes at +1,
     * -1 and +2 give 2.
     */
    fun diffScoreToPar() = holes.foldRight(0) { hole, acc -> acc + hole.diffScoreToPar() }

    fun numberOfHoles(): Int = holes.size

    fun numberOfPlayedHoles(): Int = holes.filter { it.isPlayed() }.size

    /**
     * Throws NoSuchElementException when no hole has the sequence, where getHoleOrNull returns
     * null instead; with duplicate sequences, the first hole in list order wins.
     */
    fun getHole(sequence: Int): HoleRealm = holes.first { it.sequence == sequence }
    fun getHoleOrNull(sequence: Int): HoleRealm? = holes.firstOrNull { it.sequence == sequence }
}
