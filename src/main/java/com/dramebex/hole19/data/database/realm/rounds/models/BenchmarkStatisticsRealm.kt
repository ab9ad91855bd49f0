/*
 * Persists one snapshot of golf benchmark statistics as a Realm object. Both constructors pass
 * through the init block, which fixes id at 1 and stamps insertedAt with the current wall-clock
 * time, so every new instance shares the same primary key value. The secondary constructor then
 * fills the sixteen nullable statistic fields. equals and hashCode read insertedAt plus fifteen of
 * those fields, leaving out id and handicap.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open, with a public no-argument constructor, as Realm model classes require.
 */
open class BenchmarkStatisticsRealm() : RealmObject() {
    /**
     * Because init always assigns 1, saving a second instance targets the same primary key value
     * as the first.
     */
    @PrimaryKey
    var id: Int = 0
    /**
     * Epoch milliseconds taken from System.currentTimeMillis when the object is constructed, not
     * when it is saved.
     */
    var insertedAt: Long = 0L

    /**
     * Every statistic is nullable and defaults to null, so a field that is never assigned stays
     * null rather than becoming 0.
     */
    var handicap: Float? = null
    var fairwayHitPercentage: Float? = null
    var greensInRegulationPercentage: Float? = null
    var scramblingPercentage: Float? = null
    var upAndDownPercentage: Float? = null
    var puttsPerHole: Float? = null
    var puttsPerGir: Float? = null
    var onePuttPercentage: Float? = null
    var threePuttPercentage: Float? = null
    var eagleOrBetterPercentage: Float? = null
    var birdiePercentage: Float? = null
    var parPercentage: Float? = null
    var bogeyPercentage: Float? = null
    var doubleBogeyPercentage: Float? = null
    var tripleBogeyOrWorsePercentage: Float? = null
    var penaltiesPerHole: Float? = null

    /**
     * Runs before the secondary constructor's body, because that constructor delegates to this().
     * Its assignments therefore never overwrite id or insertedAt.
     */
    init {
        id = 1
        insertedAt = System.currentTimeMillis()
    }

    /**
     * Takes the statistics in the same order as the fields are declared, and copies each one
     * directly without validation.
     */
    constructor(
        handicap: Float?,
        fairwayHitPercentage: Float?,
        greensInRegulationPercentage: Float?,
        scramblingPercentage: Float?,
        upAndDownPercentage: Float?,
        puttsPerHole: Float?,
        puttsPerGir: Float?,
        onePuttPercentage: Float?,
        threePuttPercentage: Float?,
        eagleOrBetterPercentage: Float?,
        birdiePercentage: Float?,
        parPercentage: Float?,
        bogeyPercentage: Float?,
        doubleBogeyPercentage: Float?,
        tripleBogeyOrWorsePercentage: Float?,
        penaltiesPerHole: Float?,
    ) : this() {
        this.handicap = handicap
        this.fairwayHitPercentage = fairwayHitPercentage
        this.greensInRegulationPercentage = greensInRegulationPercentage
        this.scramblingPercentage = scramblingPercentage
        this.upAndDownPercentage = upAndDownPercentage
        this.puttsPerHole = puttsPerHole
        this.puttsPerGir = puttsPerGir
        this.onePuttPercentage = onePuttPercentage
        this.threePuttPercentage = threePuttPercentage
        this.eagleOrBetterPercentage = eagleOrBetterPercentage
        this.birdiePercentage = birdiePercentage
        this.parPercentage = parPercentage
        this.bogeyPercentage = bogeyPercentage
        this.doubleBogeyPercentage = doubleBogeyPercentage
        this.tripleBogeyOrWorsePercentage = tripleBogeyOrWorsePercentage
        this.penaltiesPerHole = penaltiesPerHole
    }

    /**
     * Float? comparisons use boxed equals, so two NaN values match while 0.0f and -0.0f do not.
     * Because insertedAt is compared, two instances built from identical statistics one
     * millisecond apart, e.g. at 1000 and 1001, are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BenchmarkStatisticsRealm) return false

        if (insertedAt != other.insertedAt) return false
        if (fairwayHitPercentage != other.fairwayHitPercentage) return false
        if (greensInRegulationPercentage != other.greensInRegulationPercentage) return false
        if (scramblingPercentage != other.scramblingPercentage) return false
        if (upAndDownPercentage != other.upAndDownPercentage) return false
        if (puttsPerHole != other.puttsPerHole) return false
        if (puttsPerGir != other.puttsPerGir) return false
        if (onePuttPercentage != other.onePuttPercentage) return false
        if (threePuttPercentage != other.threePuttPercentage) return false
        if (eagleOrBetterPercentage != other.eagleOrBetterPercentage) return false
        if (birdiePercentage != other.birdiePercentage) return false
        if (parPercentage != other.parPercentage) return false
        if (bogeyPercentage != other.bogeyPercentage) return false
        if (doubleBogeyPercentage != other.doubleBogeyPercentage) return false
        if (tripleBogeyOrWorsePercentage != other.tripleBogeyOrWorsePercentage) return false
        if (penaltiesPerHole != other.penaltiesPerHole) return false

        return true
    }

    /**
     * Folds the same fields, in the same order as equals, with multiplier 31 and 0 for null, so
     * objects that are equal under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = insertedAt.hashCode()
        result = 31 * result + (fairwayHitPercentage?.hashCode() ?: 0)
        result = 31 * result + (greensInRegulationPercentage?.hashCode() ?: 0)
        result = 31 * result + (scramblingPercentage?.hashCode() ?: 0)
        result = 31 * result + (upAndDownPercentage?.hashCode() ?: 0)
        result = 31 * result + (puttsPerHole?.hashCode() ?: 0)
        result = 31 * result + (puttsPerGir?.hashCode() ?: 0)
        result = 31 * result + (onePuttPercentage?.hashCode() ?: 0)
        result = 31 * result + (threePuttPercentage?.hashCode() ?: 0)
        result = 31 * result + (eagleOrBetterPercentage?.hashCode() ?: 0)
        result = 31 * result + (birdiePercentage?.hashCode() ?: 0)
        result = 31 * result + (parPercentage?.hashCode() ?: 0)
        result = 31 * result + (bogeyPercentage?.hashCode() ?: 0)
        result = 31 * result + (doubleBogeyPercentage?.hashCode() ?: 0)
        result = 31 * result + (tripleBogeyOrWorsePercentage?.hashCode() ?: 0)
        result = 31 * result + (penaltiesPerHole?.hashCode() ?: 0)
        return result
    }
}
