/*
 * A Realm-stored golf hole holds its sequence, par, stroke index, handicap extra shots, concession
 * and sync flags, an InputDataRealm with the entered data, and a list of tracked shots. All score
 * getters build on numStrokes and isPlayed. They return 0, null or 999 for unplayed holes. The
 * stat getters read inputData, and for simple input most of them force false or 0 when the hole is
 * scratched. The companion builds the compound primary keys, and edits are expected to call
 * markAsNotSynced so that requiresSync reports them.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.common.ScoreClass
import hole19.core.extensions.orFalse
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.OldLie
import hole19.sharedLegacy.rounds.Fairways
import hole19.sharedLegacy.rounds.GolfMath
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("unused")
open class HoleRealm : RealmObject() {
    @PrimaryKey
    var compoundKey: String = ""
        set(value) {
            inputData.compoundKey = value
            field = value
        }
    var uuId: String? = null
    var sequence: Int = 0
    var strokeIndex: Int = 0
    var par: Int = 0
    var extraShots: Int = 0

    @Deprecated("Use round/mpRound conceded")
    var isConcededByTeamA: Boolean = false

    @Deprecated("Use round/mpRound conceded")
    var isConcededByTeamB: Boolean = false

    var conceded: Boolean? = null
    /**
     * Stored as two nullable doubles; customTeeCoordinate is non-null only when both latitude and
     * longitude are set.
     */
    private var customTeeLatitude: Double? = null
    private var customTeeLongitude: Double? = null
    var requireConcededSync: Boolean = false
    /**
     * Private and changed only by markAsSynced and markAsNotSynced; while false, requiresSync
     * returns true.
     */
    private var isSyncedToServer: Boolean = false

    /**
     * Starts as a fresh InputDataRealm; the inputData getter throws if this backing field is ever
     * null.
     */
    private var _inputData: InputDataRealm? = InputDataRealm()
    var inputData: InputDataRealm
        get() = _inputData!!
        set(value) {
            _inputData = value
        }

    var trackedShots = RealmList<TrackedShotRealm>()
    val updatedAt: Long? get() = inputData.updatedAt

    var customTeeCoordinate: Coordinate?
        get() {
            val lat = customTeeLatitude
            val lon = customTeeLongitude
            return if (lat != null && lon != null) Coordinate(lat, lon) else null
        }
        set(value) {
            customTeeLatitude = value?.latitude
            customTeeLongitude = value?.longitude
        }

    /**
     * Built from the gross score, which is 0 for an unplayed hole.
     */
    val scoreClass: ScoreClass
        get() = ScoreClass.fromScore(strokePlayGrossScore(), par)

    val trackedShotsWithoutRelocations: List<TrackedShotRealm>
        get() = trackedShots.filter { !it.isRelocation }

    fun requiresSync() = requireConcededSync || !isSyncedToServer

    fun markAsSynced() {
        isSyncedToServer = true
    }

    fun markAsNotSynced() {
        isSyncedToServer = false
    }

    fun resetScratched() {
        inputData.resetScratched(extraShots, par)
    }

    /**
     * If simpleInputData is null, no timestamp is written, but the hole is still marked as not
     * synced.
     */
    fun setSimpleInputAsUpdated() {
        inputData.simpleInputData?.updatedAt = System.currentTimeMillis()
        markAsNotSynced()
    }

    // A scratched hole counts as par plus the extra shots plus two.
    fun numStrokes() = if (inputData.scratched) par + extraShots + 2 else inputData.numStrokes

    fun matchPlayGrossScore() = if (isPlayed()) numStrokes() else 0

    // 999 is returned for holes that are scratched or not played.
    fun matchPlayNetScore() = if (!inputData.scratched && isPlayed()) numStrokes() - extraShots else 999

    /**
     * Example with par 4 and 1 extra shot: 6 strokes give gross 6, gross to par 2, net 5, net to
     * par 1; a scratched, played hole counts 7 strokes. Unplayed holes give 0 scores and null
     * to-par values.
     */
    fun strokePlayGrossScore() = if (isPlayed()) numStrokes() else 0
    fun strokePlayGrossToPar(): Int? = if (isPlayed()) strokePlayGrossScore() - par else null
    fun strokePlayNetScore() = if (isPlayed()) numStrokes() - extraShots else 0
    fun strokePlayNetToPar(): Int? = if (isPlayed()) strokePlayNetScore() - par else null

    /**
     * Stableford points come from GolfMath; the net variant subtracts extraShots from the strokes
     * before scoring.
     */
    fun stablefordGrossScore() = if (isPlayed()) GolfMath.stablefordScore(numStrokes(), par) else 0
    fun stablefordGrossToPar(): Int? = if (isPlayed()) GolfMath.stablefordGrossToPar(numStrokes(), par) else null
    fun stablefordNetScore() = if (isPlayed()) GolfMath.stablefordScore(numStrokes() - extraShots, par) else 0
    fun stablefordNetToPar(): Int? = if (isPlayed()) GolfMath.stablefordNetToPar(numStrokes(), extraShots, par) else null

    fun scratched() = inputData.scratched

    /**
     * Same as the gross to-par value, except that an unplayed hole gives 0 instead of null.
     */
    fun diffScoreToPar(): Int = if (isPlayed()) numStrokes() - par else 0

    /**
     * Returns the distance of the first non-penalty tracked shot if shots were tracked, otherwise the drive distance of the input data.
     */
    fun longestDrive(): Int? {
        // Once any tracked shot exists, inputData is not consulted. Relocations and shots whose
        // lie is "Penalty" are skipped, and the result is null if none remain.
        if (trackedShots.isNotEmpty()) {
            val shotWithRelocation = trackedShotsWithoutRelocations.firstOrNull { it.lieRaw != "Penalty" }
            return shotWithRelocation?.distance()
        }
        return inputData.driveDistance()
    }

    fun trackedShotsCount() = trackedShotsWithoutRelocations.size

    /**
     * Comparator that places the hole with the higher score to par first when sorting ascending.
     */
    class HoleScoreComparator : Comparator<HoleRealm?> {
        override fun compare(hole1: HoleRealm?, hole2: HoleRealm?): Int {
            if (hole2 == null) {
                return 1
            }
            if (hole1 == null) {
                return -1
            }

            // Uses numStrokes whether or not the hole is played. Example: par 4 with 5 strokes
            // (+1) against par 3 with 5 strokes (+2) returns 1, so the +2 hole sorts first.
            val hole1ToPar = hole1.numStrokes() - hole1.par
            val hole2ToPar = hole2.numStrokes() - hole2.par

            // When the scores to par are equal, the hole with the lower or equal stroke index is
            // chosen and sorts after the other.
            val player1WorstHole =
                if (hole1ToPar < hole2ToPar ||
                    (hole1ToPar <= hole2ToPar && hole1.strokeIndex <= hole2.strokeIndex)
                ) {
                    hole1
                } else {
                    hole2
                }

            // Returns 1 when hole1 was chosen; a null hole2 also returns 1, including when both
            // are null.
            return if (player1WorstHole === hole1) 1 else -1
        }
    }

    companion object {
        /**
         * Prefix "r" marks single-player rounds, "mr" marks multiplayer rounds and "sr…t…" marks
         * shared rounds, so keys from different round kinds cannot collide for the same id.
         */
        fun roundIdKey(roundId: Long) = "r$roundId"

        fun multiplayerRoundIdKey(multiplayerRoundId: Long) = "mr$multiplayerRoundId"

        fun sharedRoundIdKey(teamCreationToken: String, roundId: Long) = "sr${roundId}t$teamCreationToken"

        /**
         * Example: roundId 12 and sequence 3 give "r12:h3".
         */
        fun roundCompoundKey(
            roundId: Long,
            sequence: Int,
        ) = roundIdKey(roundId) + ":h" + sequence

        fun multiplayerRoundCompoundKey(
            multiplayerRoundId: Long,
            sequence: Int,
        ) = multiplayerRoundIdKey(multiplayerRoundId) + ":h" + sequence

        /**
         * Example: token "abc", roundId 12 and sequence 3 give "sr12tabc:h3".
         */
        fun sharedRoundCompoundKey(
            teamCreationToken: String,
            roundId: Long,
            sequence: Int,
        ) = sharedRoundIdKey(teamCreationToken, roundId) + ":h" + sequence
    }

    /**
     * Passes GolfUtils the scratched flag, the simple stroke count (0 without simple data), any
     * concession including the deprecated team flags, and whether any advanced stroke has an
     * IN_HOLE lie.
     */
    fun isPlayed(): Boolean {
        val isHoleFinished =
            GolfUtils.isHoleFinished(
                inputData.scratched,
                inputData.simpleInputData?.numStrokes ?: 0,
                isConcededByTeamA || isConcededByTeamB || (conceded == true),
                inputData.advancedInputData?.strokes?.any { it.hasLie(OldLie.IN_HOLE) }.orFalse(),
            )
        return isHoleFinished
    }

    /**
     * The scratched check applies only to simple input; advanced input returns the stored value
     * even for a scratched hole. gir, scrambling, sandsaves, numSandshots and numPenalties follow
     * the same pattern.
     */
    fun possibleUpAndDown(): Boolean {
        if (inputData.isSimpleInput) {
            if (inputData.scratched) {
                return false
            }
            return inputData.possibleUpAndDown
        } else {
            return inputData.possibleUpAndDown
        }
    }

    fun gir(): Boolean {
        val isSimpleInput = inputData.isSimpleInput
        if (isSimpleInput) {
            if (inputData.scratched) {
                return false
            }
            return inputData.gir(par)
        } else {
            return inputData.gir(par)
        }
    }

    /**
     * Fairways apply only to par 4 and longer holes, so par 3 gives null in both input modes.
     */
    fun fairways(): Fairways? {
        val isSimpleInput = inputData.isSimpleInput
        if (isSimpleInput) {
            if (!inputData.scratched && (par >= 4)) {
                return inputData.fairways
            }
            return null
        } else {
            if (par >= 4) {
                return inputData.fairways
            }
            return null
        }
    }

    fun upAndDown(): Boolean {
        if (inputData.isSimpleInput) {
            if (inputData.scratched) {
                return false
            }
            return inputData.upAndDown
        }
        return inputData.upAndDown
    }

    fun scrambling(): Boolean {
        val isSimpleInput = inputData.isSimpleInput
        if (isSimpleInput) {
            if (inputData.scratched) {
                return false
            }
            return inputData.scrambling(par)
        } else {
            return inputData.scrambling(par)
        }
    }

    fun sandsaves(): Boolean {
        val isSimpleInput = inputData.isSimpleInput
        if (isSimpleInput) {
            if (inputData.scratched) {
                return false
            }
            return inputData.sandsaves
        } else {
            return inputData.sandsaves
        }
    }

    fun numSandshots(): Int {
        val isSimpleInput = inputData.isSimpleInput
        if (isSimpleInput) {
            if (inputData.scratched) {
                return 0
            }
            return inputData.numSandShots
        } else {
            return inputData.numSandShots
        }
    }

    /**
     * Unlike the other stats, putts are 0 for a scratched hole in both input modes.
     */
    fun numPutts(): Int {
        if (inputData.scratched) {
            return 0
        }
        return inputData.numPutts
    }

    fun numPenalties(): Int {
        val isSimpleInput = inputData.isSimpleInput
        if (isSimpleInput) {
            if (inputData.scratched) {
                return 0
            }
            return inputData.numPenalties
        } else {
            return inputData.numPenalties
        }
    }

    /**
     * Compares every stored field, including private ones, inputData and trackedShots. hashCode
     * uses the same set of fields, so equal holes hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoleRealm) return false
        if (sequence != other.sequence) return false
        if (strokeIndex != other.strokeIndex) return false
        if (par != other.par) return false
        if (extraShots != other.extraShots) return false
        if (isConcededByTeamA != other.isConcededByTeamA) return false
        if (isConcededByTeamB != other.isConcededByTeamB) return false
        if (conceded != other.conceded) return false
        if (requireConcededSync != other.requireConcededSync) return false
        if (customTeeLatitude != other.customTeeLatitude) return false
        if (customTeeLongitude != other.customTeeLongitude) return false
        if (compoundKey != other.compoundKey) return false
        if (uuId != other.uuId) return false
        if (_inputData != other._inputData) return false
        if (trackedShots != other.trackedShots) return false
        if (isSyncedToServer != other.isSyncedToServer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sequence
        result = 31 * result + strokeIndex
        result = 31 * result + par
        result = 31 * result + extraShots
        result = 31 * result + isConcededByTeamA.hashCode()
        result = 31 * result + isConcededByTeamB.hashCode()
        result = 31 * result + (customTeeLatitude?.hashCode() ?: 0)
        result = 31 * result + (customTeeLongitude?.hashCode() ?: 0)
        result = 31 * result + compoundKey.hashCode()
        result = 31 * result + (uuId?.hashCode() ?: 0)
        result = 31 * result + (_inputData?.hashCode() ?: 0)
        result = 31 * result + trackedShots.hashCode()
        result = 31 * result + (conceded?.hashCode() ?: 0)
        result = 31 * result + requireConcededSync.hashCode()
        result = 31 * result + isSyncedToServer.hashCode()
        return result
    }
}
