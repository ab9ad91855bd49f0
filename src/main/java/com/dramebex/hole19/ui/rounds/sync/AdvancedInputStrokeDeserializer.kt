/*
 * Turns one synced stroke JSON object into an AdvancedInputStrokeRealm, with the start point from
 * the caller and the end point from the JSON coordinates.
 */
package com.dramebex.hole19.ui.rounds.sync

import com.google.gson.JsonObject
import com.dramebex.hole19.common.extensions.hasNonNull
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.OldLie

class AdvancedInputStrokeDeserializer constructor(

) {

    fun deserialize(json: JsonObject?, startCoordinate: Coordinate): AdvancedInputStrokeRealm? {
        // A null object yields null rather than a stroke.
        json ?: return null

        return AdvancedInputStrokeRealm().apply {
            // Lie, latitude and longitude are read without checks, so the JSON must contain them.
            setLie(OldLie.getInstanceOf(json[FIELD_LIE].asString))
            setStartLocation(startCoordinate)
            setEndLocation(Coordinate(
                json[FIELD_LATITUDE].asDouble,
                json[FIELD_LONGITUDE].asDouble
            ))
            if (json.hasNonNull(FIELD_CLUB_ID)) {
                clubId = json[FIELD_CLUB_ID].asInt
            }
            // Putts are stored with club id 59
            if (json.hasNonNull(FIELD_TOTAL_PUTTS)) {
                clubId = 59
            }
            // Any non-null total_of_putts makes this a putt, and the club id set just above
            // replaces any club_id read from the JSON.
            setPutt(json.hasNonNull(FIELD_TOTAL_PUTTS))
            // A putt entry holds all its putts, so total_of_putts 3 gives numStrokes 3, while
            // other strokes count as 1.
            numStrokes = when {
                isPutt() -> json[FIELD_TOTAL_PUTTS].asInt
                else -> 1
            }
        }
    }

    companion object {
        const val FIELD_LIE = "lie"
        const val FIELD_LATITUDE = "latitude"
        const val FIELD_LONGITUDE = "longitude"
        const val FIELD_CLUB_ID = "club_id"
        const val FIELD_TOTAL_PUTTS = "total_of_putts"
    }
}
