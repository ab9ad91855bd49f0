/*
 * Builds a HoleRealm from a hole's Gson JsonObject and fills it according to the round's
 * InputMode. deserialize is the entry point: it reads the sequence and then calls the
 * simple-input, shot-tracker or advanced-input helper that matches the mode. All of these helpers
 * read the same "strokes" array or the hole's total fields. For advanced input, each stroke goes
 * to a lazily created AdvancedInputStrokeDeserializer together with a start coordinate taken from
 * the tee or from the previous stroke.
 */
package com.dramebex.hole19.ui.rounds.sync

import com.google.gson.JsonObject
import com.dramebex.hole19.common.extensions.hasNonNull
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.ShotTrackerStrokeRealm
import com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm
import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.rounds.Fairways
import io.realm.RealmList

class HoleDeserializer {

    companion object {
        const val FIELD_SEQUENCE = "sequence"
        const val FIELD_STROKES = "strokes"
        const val FIELD_TOTAL_STROKES = "total_of_strokes"
        const val FIELD_TOTAL_PUTTS = "total_of_putts"
        const val FIELD_TOTAL_SAND_SHOTS = "total_of_sand_shots"
        const val FIELD_TOTAL_PENALTIES = "total_of_penalties"
        const val FIELD_FAIRWAY_HIT = "fairway_hit"
        const val FIELD_UP_AND_DOWN = "up_and_down"
        const val FIELD_GIR = "green_in_regulation"
        const val FIELD_SAND_SAVES = "sand_saves"
        const val FIELD_TEE_LATITUDE = "tee_latitude"
        const val FIELD_TEE_LONGITUDE = "tee_longitude"
        const val FIELD_LATITUDE = "latitude"
        const val FIELD_LONGITUDE = "longitude"
        const val FIELD_SCRATCHED = "scratched"
        const val FIELD_CLUB_ID = "club_id"
        const val FIELD_LIE = "lie"
        const val FIELD_START_LATITUDE = "start_latitude"
        const val FIELD_START_LONGITUDE = "start_longitude"
    }

    /**
     * Created on first use and then reused for every hole that this instance deserializes.
     */
    val advancedInputStrokeDeserializer: AdvancedInputStrokeDeserializer by lazy {
        AdvancedInputStrokeDeserializer()
    }

    /**
     * Returns null only for a null json; otherwise a hole is always returned, and a missing
     * sequence field throws instead of producing null.
     */
    fun deserialize(json: JsonObject?, inputMode: InputMode): HoleRealm? {
        if (json != null) {
            val holeDB = HoleRealm()
            holeDB.sequence = json[FIELD_SEQUENCE].asInt
            // The flag is true only for SIMPLE_INPUT, so NO_SCORING and ADVANCED_INPUT holes both
            // store false.
            holeDB.inputData.isSimpleInput = (inputMode == InputMode.SIMPLE_INPUT)

            // Simple input fills both the totals and the shot-tracker strokes, while NO_SCORING
            // fills only the strokes. Any other mode leaves inputData unfilled but still keeps the
            // sequence.
            when (inputMode) {
                InputMode.SIMPLE_INPUT -> {
                    holeDB.inputData.simpleInputData = deserializeSimpleInputData(json)
                    holeDB.trackedShots = deserializeShotTrackerStrokesData(json).toTrackedShots()
                }
                InputMode.NO_SCORING -> {
                    holeDB.trackedShots = deserializeShotTrackerStrokesData(json).toTrackedShots()
                }
                InputMode.ADVANCED_INPUT -> {
                    holeDB.inputData.advancedInputData = deserializeAdvancedInputData(json)
                }
                else -> {}
            }
            return holeDB
        }
        return null
    }

    fun deserializeAdvancedInputData(json: JsonObject): AdvancedInputDataRealm {
        val advancedInputData = AdvancedInputDataRealm()
        // Both tee fields must be present and non-null to build a coordinate; if either one is
        // missing, the tee is null.
        val teeCoordinate = if (json.hasNonNull(FIELD_TEE_LATITUDE) && json.hasNonNull(
                FIELD_TEE_LONGITUDE
            )
        ) {
            Coordinate(
                json[FIELD_TEE_LATITUDE].asDouble,
                json[FIELD_TEE_LONGITUDE].asDouble
            )
        } else {
            null
        }
        advancedInputData.teeCoordinate = teeCoordinate
        // The same tee coordinate is passed down so the first stroke can start from it.
        advancedInputData.strokes = deserializeAdvancedInputStrokes(json, teeCoordinate)
        return advancedInputData
    }

    /**
     * Strokes are numbered from 1 in array order. Each stroke's start point comes from the tee or
     * from the previous stroke's end point.
     */
    fun deserializeAdvancedInputStrokes(
        json: JsonObject,
        teeCoordinate: Coordinate?
    ): RealmList<AdvancedInputStrokeRealm> {
        val strokes = RealmList<AdvancedInputStrokeRealm>()
        val strokeJsons = json.getAsJsonArray(FIELD_STROKES) ?: return strokes
        // Each stroke starts where the previous one ended; the first starts at the tee.
        strokeJsons.forEachIndexed { index, _ ->
            val realm = advancedInputStrokeDeserializer.deserialize(
                strokeJsons[index].asJsonObject,
                if (index == 0) teeCoordinate ?: return@forEachIndexed
                else {
                    // For strokes [A, B, C], A starts at the tee, B starts at A's
                    // latitude/longitude, and C starts at B's. Without a tee coordinate A has no
                    // start and is skipped, as RoundBuilder does; B keeps sequence 2.
                    val previousJson = strokeJsons[index - 1].asJsonObject
                    Coordinate(
                        previousJson[FIELD_LATITUDE].asDouble,
                        previousJson[FIELD_LONGITUDE].asDouble
                    )
                }
            )
            // The sequence is 1-based, so the stroke at index 2 gets sequence 3.
            realm?.sequence = index + 1
            strokes.add(realm)
        }
        return strokes
    }

    fun deserializeShotTrackerStrokesData(
        json: JsonObject
    ): RealmList<ShotTrackerStrokeRealm> {
        val strokes = RealmList<ShotTrackerStrokeRealm>()
        val strokeJsons = json.getAsJsonArray(FIELD_STROKES)
        // A missing strokes array gives an empty list here, so holes without shot tracking still
        // deserialize.
        if (strokeJsons != null) {
            strokeJsons.forEachIndexed { index, _ ->
                val strokeJson = strokeJsons[index].asJsonObject
                val realm = ShotTrackerStrokeRealm()
                // Each tracked stroke carries its own start and end points and does not chain from
                // the previous stroke as advanced strokes do.
                realm.setStartLocation(
                    Coordinate(
                        strokeJson[FIELD_START_LATITUDE].asDouble,
                        strokeJson[FIELD_START_LONGITUDE].asDouble
                    )
                )
                realm.setEndLocation(
                    Coordinate(
                        strokeJson[FIELD_LATITUDE].asDouble,
                        strokeJson[FIELD_LONGITUDE].asDouble
                    )
                )
                // club_id is required; both it and the four coordinate fields are read without a
                // presence check.
                realm.clubId = strokeJson[FIELD_CLUB_ID].asInt
                // The lie stays null when the field is absent, is JSON null, or names a value that
                // Lie.getInstanceOfOrNull does not recognise.
                realm.lie = strokeJson[FIELD_LIE]
                    ?.takeIf { !it.isJsonNull }?.asString
                    ?.let { Lie.getInstanceOfOrNull(it) }
                strokes.add(realm)
            }
        }
        return strokes
    }

    fun deserializeSimpleInputData(json: JsonObject): SimpleInputDataRealm {
        val simpleInputData = SimpleInputDataRealm()
        // The four totals and the four flags below are required fields and are read directly with
        // asInt or asBoolean.
        simpleInputData.numStrokes = json[FIELD_TOTAL_STROKES].asInt
        simpleInputData.numPutts = json[FIELD_TOTAL_PUTTS].asInt
        simpleInputData.numSandshots = json[FIELD_TOTAL_SAND_SHOTS].asInt
        simpleInputData.numPenalties = json[FIELD_TOTAL_PENALTIES].asInt
        // When the fairway_hit key is absent, the fairways value is left as SimpleInputDataRealm
        // sets it by default.
        json[FIELD_FAIRWAY_HIT]?.let {
            simpleInputData.fairways = Fairways.instanceOf(it.asString)
        }
        simpleInputData.gir = json[FIELD_GIR].asBoolean
        simpleInputData.upAndDown = json[FIELD_UP_AND_DOWN].asBoolean
        simpleInputData.sandsaves = json[FIELD_SAND_SAVES].asBoolean
        simpleInputData.scratched = json[FIELD_SCRATCHED].asBoolean
        return simpleInputData
    }

    /**
     * The hole keeps its tracked strokes as TrackedShotRealm rows, with the lie stored by name.
     */
    private fun List<ShotTrackerStrokeRealm>.toTrackedShots(): RealmList<TrackedShotRealm> {
        val shots = RealmList<TrackedShotRealm>()
        forEach { stroke ->
            shots.add(TrackedShotRealm().apply {
                startLocation = stroke.startingLocation
                endLocation = stroke.endingLocation
                clubId = stroke.clubId
                lieRaw = stroke.lie?.name
            })
        }
        return shots
    }
}
