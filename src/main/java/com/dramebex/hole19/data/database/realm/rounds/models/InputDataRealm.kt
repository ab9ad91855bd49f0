/*
 * Holds one hole's score input in Realm, in either a simple or an advanced form, and exposes a
 * single set of stats whichever form is active. Each public getter checks isSimpleInput and reads
 * from the matching child record, falling back to 0, false or null when that child is absent.
 * Assigning compoundKey pushes the key into whichever children exist at that moment, so a child
 * attached later does not receive it until the key is assigned again. The companion factories
 * return an instance with the mode flag set and a fresh child already attached.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import hole19.sharedLegacy.domain.models.OldLie
import hole19.sharedLegacy.rounds.Fairways
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("PropertyName")
open class InputDataRealm: RealmObject() {
    @PrimaryKey
    var compoundKey: String = ""
        set(value) {
            simpleInputData?.compoundKey = value
            advancedInputData?.compoundKey = value
            field = value
        }

    var isSimpleInput: Boolean = false
    var simpleInputData: SimpleInputDataRealm? = null
    var advancedInputData: AdvancedInputDataRealm? = null

    /**
     * Only the child selected by isSimpleInput is read, and data in the other child is ignored;
     * for example, with isSimpleInput true and simpleInputData null, this gives 0 even if
     * advancedInputData holds strokes.
     */
    val numStrokes: Int
        get() = if (isSimpleInput) simpleInputStrokes else advancedInputStrokes

    private val simpleInputStrokes: Int
        get() = simpleInputData?.numStrokes ?: 0
    private val advancedInputStrokes: Int
        get() = advancedInputData?.numStrokes?: 0

    val numPutts: Int
        get() = if (isSimpleInput) simpleInputPutts else advancedInputPutts
    private val simpleInputPutts: Int
        get() = simpleInputData?.numPutts ?: 0
    private val advancedInputPutts: Int
        get() = advancedInputData?.getNumPutts() ?:0

    val numPenalties: Int
        get() = if (isSimpleInput) simpleInputPenalties else advancedInputPenalties
    private val simpleInputPenalties: Int
        get() = simpleInputData?.numPenalties ?: 0
    private val advancedInputPenalties: Int
        get() = advancedInputData?.getNumPenalties() ?: 0

    val numSandShots: Int
        get() = if (isSimpleInput) simpleInputSandShots else advancedInputSandShots
    private val simpleInputSandShots: Int
        get() = simpleInputData?.numSandshots ?: 0
    private val advancedInputSandShots: Int
        get() = advancedInputData?.getNumSandshots() ?: 0

    val scratched: Boolean
        get() = if (isSimpleInput) simpleInputScratched else advancedInputScratched
    private val simpleInputScratched: Boolean
        get() = simpleInputData?.scratched ?: false
    private val advancedInputScratched: Boolean
        get() = advancedInputData?.scratched ?: false

    val possibleUpAndDown: Boolean
        get() = if (isSimpleInput) simpleInputPossibleUpAndDown else advancedInputPossibleUpAndDown
    private val simpleInputPossibleUpAndDown: Boolean
        get() = simpleInputData?.possibleUpAndDown ?: false
    private val advancedInputPossibleUpAndDown: Boolean
        get() = advancedInputData?.getPossibleUpAndDown() ?: false

    val upAndDown: Boolean
        get() = if (isSimpleInput) simpleInputUpAndDown else advancedInputUpAndDown
    private val simpleInputUpAndDown: Boolean
        get() = simpleInputData?.upAndDown ?: false
    private val advancedInputUpAndDown: Boolean
        get() = advancedInputData?.getUpAndDown() ?: false

    val sandsaves: Boolean
        get() = if (isSimpleInput) simpleInputSandsaves else advancedInputSandsaves
    private val simpleInputSandsaves: Boolean
        get() = simpleInputData?.sandsaves ?: false
    private val advancedInputSandsaves: Boolean
        get() = advancedInputData?.getSandsaves() ?: false

    val fairways: Fairways?
        get() = if (isSimpleInput) simpleInputFairways else advancedInputFairways
    private val simpleInputFairways: Fairways?
        get() = simpleInputData?.fairways
    private val advancedInputFairways: Fairways?
        get() = advancedInputData?.fairways

    /**
     * Only simple input reports a time; advanced mode, a missing child or a stored 0 all give
     * null.
     */
    val updatedAt: Long?
        get() = simpleInputData?.updatedAt?.takeIf { isSimpleInput && it != 0L }

    /**
     * Simple input gives null here even when an advanced child is also attached.
     */
    fun driveDistance(): Int? =
        if (isSimpleInput) null else advancedInputData?.driveDistance

    private val simpleInputGir: Boolean
        get() = simpleInputData?.gir ?: false

    // Green in regulation: the first stroke played from the green is at most par - 2.
    fun gir(par: Int): Boolean = if (isSimpleInput) simpleInputGir
                                else advancedInputData?.strokes?.firstOrNull { it.getLie() == OldLie.GREEN }?.sequence.let { sequence -> sequence != null && sequence <= par - 2 }

    /**
     * Example with par 4 and no green in regulation: 4 strokes gives true, 5 gives false, and 0
     * strokes also gives false, so a hole with no recorded strokes never counts.
     */
    fun scrambling(par: Int): Boolean = !gir(par) && numStrokes > 0 && numStrokes <= par

    /**
     * Simple mode passes par and strokeIndex to its child's reset; advanced mode ignores both and
     * deletes the scratched strokes instead.
     */
    fun resetScratched(par: Int, strokeIndex: Int) {
        if (isSimpleInput) simpleInputData?.reset(par, strokeIndex) else advancedInputData?.deleteScratchedStrokes()
    }

    /**
     * Compares the key, the mode flag and both children, so two inputs with equal derived stats
     * still differ if their unused child differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputDataRealm) return false

        if (compoundKey != other.compoundKey) return false
        if (isSimpleInput != other.isSimpleInput) return false
        if (simpleInputData != other.simpleInputData) return false
        if (advancedInputData != other.advancedInputData) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, using a factor of 31, with a null child
     * contributing 0, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = compoundKey.hashCode()
        result = 31 * result + isSimpleInput.hashCode()
        result = 31 * result + (simpleInputData?.hashCode() ?: 0)
        result = 31 * result + (advancedInputData?.hashCode() ?: 0)
        return result
    }

    companion object { // static

        /**
         * compoundKey keeps its empty default until it is assigned, and assigning it afterwards
         * also copies it into the new child.
         */
        fun advancedInput(): InputDataRealm =
            InputDataRealm().apply {
                isSimpleInput = false
                advancedInputData = AdvancedInputDataRealm()
            }

        fun simpleInput(): InputDataRealm =
            InputDataRealm().apply {
                isSimpleInput = true
                simpleInputData = SimpleInputDataRealm()
            }
    }


}
