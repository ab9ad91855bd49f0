/*
 * Turns one round JSON object from the server into a DownloadRoundBundle of Realm models.
 * deserialize first builds the RoundRealm field by field, then reads the "multiplayers" array
 * through the Gson context, then, if a "matchplay" object is present, parses it and copies team
 * names, ids and conceded holes onto the round. Hole entries go to a lazily created
 * HoleDeserializer that receives the round's input mode, so holes are read only after input_mode
 * is set. The match-play step runs last because it may append holes to the list that buildRound
 * has just filled.
 */
package com.dramebex.hole19.ui.rounds.sync

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dramebex.hole19.common.extensions.getJsonObjectField
import com.dramebex.hole19.common.extensions.getStringField
import com.dramebex.hole19.common.extensions.hasNonNull
import com.dramebex.hole19.common.util.DateUtils
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm
import com.dramebex.hole19.data.network.models.requests.rounds.MatchPlayRoundUpdateBundle
import com.dramebex.hole19.data.network.models.requests.rounds.MultiplayerRoundDownloadBundle
import com.dramebex.hole19.data.network.models.response.rounds.DownloadRoundBundle
import com.dramebex.hole19.domain.rounds.models.FitnessData
import hole19.core.extensions.toUtcMilliSeconds
import hole19.core.utils.LocalDateTimeUtils
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import io.realm.RealmList
import java.lang.reflect.Type
import java.util.Date
import java.util.NoSuchElementException

class RoundDeserializer : JsonDeserializer<DownloadRoundBundle> {
    /**
     * Created on first use and then reused for every hole of every round this deserializer
     * instance handles.
     */
    val holeDeserializer by lazy { HoleDeserializer() }

    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): DownloadRoundBundle {
        // buildRound yields null only for a null element; a missing required field fails inside
        // buildRound with an exception from the Gson accessor, not with this message.
        val roundRealm = buildRound(element) ?: throw IllegalStateException("Unable to deserialize round data!")
        val mpRoundRealms = buildMultiplayerRoundBundle(context, element)
            ?: throw IllegalStateException("Unable to deserialize multiplayer round data")
        // True whenever at least one entry from the multiplayers array came back non-null; an
        // absent or empty array leaves the round single-player.
        roundRealm.isMultiplayer = mpRoundRealms.isNotEmpty()
        val matchPlayData = buildMatchplayData(element)
        if (matchPlayData != null) {
            // Runs after buildRound so that conceded holes can be matched against, or appended to,
            // the holes already read.
            fillMatchplayData(roundRealm, matchPlayData)
        }
        return DownloadRoundBundle(mpRoundRealms, roundRealm, matchPlayData)
    }

    /**
     * Parsed with a new default Gson rather than the deserialization context, so adapters
     * registered on the calling Gson are not applied to the match-play bundle; an absent or
     * JSON-null "matchplay" gives null.
     */
    fun buildMatchplayData(element: JsonElement?): MatchPlayRoundUpdateBundle? = element?.let {
        // Throws ClassCastException if the element is not a JSON object.
        val data = it as JsonObject
        if (!data.hasNonNull(FIELD_MATCHPLAY)) return null

        return Gson().fromJson(data.get(FIELD_MATCHPLAY), MatchPlayRoundUpdateBundle::class.java)
    }

    /**
     * Returns an empty list when "multiplayers" is missing or is not an array; null is returned
     * only for a null element.
     */
    fun buildMultiplayerRoundBundle(jdc: JsonDeserializationContext?, element: JsonElement?): List<MultiplayerRoundDownloadBundle>? {
        element?.let {
            val mpRounds = mutableListOf<MultiplayerRoundDownloadBundle>()
            val data = it as JsonObject
            val mp = data[FIELD_MULTIPLAYER_ROUNDS]
            if (mp != null && mp.isJsonArray) {
                val mpArray = mp as JsonArray
                mpArray.forEach { mpRoundJson ->
                    val mpRoundRealm = jdc?.deserialize<MultiplayerRoundDownloadBundle>(mpRoundJson, MultiplayerRoundDownloadBundle::class.java)
                    mpRoundRealm?.let { mpRounds.add(it) }
                }
            }
            return mpRounds
        }

        return null
    }

    fun buildRound(element: JsonElement?): RoundRealm? = element?.let {
        val round = RoundRealm()
        val data = it as JsonObject
        // Required keys such as id, share_id, started_at, playing_handicap, scoring_mode,
        // creation_token, course_version_public_id, input_mode, tee_name, holes and
        // exclude_from_stats are read without a presence check, so a missing key throws.
        round.serverId = data[FIELD_ID].asLong
        val roundGroup = data.getJsonObjectField(FIELD_ROUND_GROUP)
        round.roundGroupId = roundGroup?.getStringField("id")
        round.roundGroupCreationToken = roundGroup?.getStringField("creation_token")
        round.publicId = data.get(FIELD_SHARE_ID).asString
        round.startedAt = deserializeDate(data.get(FIELD_STARTED_AT).asString)
        // An absent updated_at leaves lastSyncedAtMillis null; a present value is parsed as
        // ISO-8601 with microseconds and converted to UTC epoch milliseconds.
        round.lastSyncedAtMillis = data.get(FIELD_UPDATED_AT)?.let { LocalDateTimeUtils.parseIso8601WithMicroseconds(it.asString).toUtcMilliSeconds() }

        round.endedAt = if (data.hasNonNull(FIELD_ENDED_AT)) {
            deserializeDate(data.get(FIELD_ENDED_AT).asString)
        } else null

        // A location is built only when both latitude and longitude are non-null; a lone latitude
        // or longitude gives a null coordinate.
        val hasStartLocation = data.hasNonNull(FIELD_START_LATITUDE) && data.hasNonNull(FIELD_START_LONGITUDE)
        val hasEndLocation = data.hasNonNull(FIELD_END_LATITUDE) && data.hasNonNull(FIELD_END_LONGITUDE)
        round.startLocation = if (hasStartLocation) Coordinate(data.get(FIELD_START_LATITUDE).asDouble, data.get(FIELD_START_LONGITUDE).asDouble) else null
        round.endLocation = if (hasEndLocation) Coordinate(data.get(FIELD_END_LATITUDE).asDouble, data.get(FIELD_END_LONGITUDE).asDouble) else null

        round.playingHandicap = data.get(FIELD_PLAYING_HANDICAP).asInt
        round.matchplayHandicap = if (data.hasNonNull(FIELD_MATCHPLAY_HANDICAP)) data.get(FIELD_MATCHPLAY_HANDICAP).asInt else null
        round.handicap = if (data.hasNonNull(FIELD_HANDICAP)) data.get(FIELD_HANDICAP).asDouble.toFloat() else null
        // Only the exact lowercase string "stableford" sets the flag; every other scoring mode
        // counts as non-stableford.
        round.isStableford = data.get(FIELD_SCORING_MODE).asString == "stableford"
        round.creationRequestToken = data[FIELD_CREATION_REQUEST_TOKEN].asString
        round.courseVersionPublicId = data[FIELD_COURSE_VERSION_PUBLIC_ID].asString
        // When fromType yields null for the given string, the round falls back to simple input,
        // which is also the mode passed to every hole below.
        round.inputMode = InputMode.fromType(data[FIELD_INPUT_MODE].asString) ?: InputMode.SIMPLE_INPUT
        round.tee = RoundTeeRealm.create(name = data[FIELD_TEE_NAME].asString)
        // Absent or JSON-null hcp_round means false.
        round.isHCP = data.hasNonNull(FIELD_HCP_ROUND) && data.get(FIELD_HCP_ROUND).asBoolean
        // Missing steps become 0 and missing distance becomes 0f, through DEFAULT_FIELD_VALUE.
        round.fitnessData = FitnessData(stepsTaken = if (data.hasNonNull(FIELD_STEPS)) data.get(FIELD_STEPS).asInt else DEFAULT_FIELD_VALUE,
            distanceCovered = if (data.hasNonNull(FIELD_DISTANCE_WALKED)) data.get(FIELD_DISTANCE_WALKED).asFloat else DEFAULT_FIELD_VALUE.toFloat())

        // Without this key, startingHole keeps whatever default RoundRealm gives it.
        if (data.hasNonNull(FIELD_STARTING_HOLE)) {
            val startingHole = data.get(FIELD_STARTING_HOLE).asInt
            round.startingHole = startingHole
        }

        val holesArray = RealmList<HoleRealm>()
        // Holes are added in array order, not sorted by sequence, and each one is decoded with the
        // input mode resolved above.
        data.getAsJsonArray(FIELD_HOLES_SCORE).let {
            for (i in 0 until it.size()) {
                val holeRealm = holeDeserializer.deserialize(it[i].asJsonObject, round.inputMode)
                holesArray.add(holeRealm)
            }
        }
        round.holes = holesArray

        if (data.hasNonNull(FIELD_CUSTOM_TOTAL_STROKES)) { round.customTotalStrokes = data.get(FIELD_CUSTOM_TOTAL_STROKES).asInt }
        if (data.hasNonNull(FIELD_CUSTOM_PLAYED_HOLES_CATEGORY)) { round.customPlayedHolesCategory = CustomPlayedHolesCategory.fromType(data.get(FIELD_CUSTOM_PLAYED_HOLES_CATEGORY).asString) }

        round.excludeFromStats = data[FIELD_EXCLUDE_FROM_STATS].asBoolean

        if (data.hasNonNull(FIELD_MULTIPLAYER_GAME_MODE)) {
            round.roundGameMode = RoundGameMode.fromType(data.get(FIELD_MULTIPLAYER_GAME_MODE).asString)
        }

        // Post data is set only when an activity object exists; a missing media object or url
        // becomes an empty string.
        data.getAsJsonObject(FIELD_ACTIVITY)?.let { activity ->
            round.setPostData(
                description = activity.getStringField(FIELD_TEXT).orEmpty(),
                imagePath = activity.getJsonObjectField(FIELD_MEDIA)?.getStringField(FIELD_URL) ?: "",
            )
        }

        round
    }

    fun deserializeDate(date: String): Date = DateUtils.parseIsoString(date)

    /**
     * Team A's values are applied before team B's, each conceded hole number is narrowed with
     * toInt, and the matching hole gets that team's concession flag set.
     */
    fun fillMatchplayData(round: RoundRealm, bundle: MatchPlayRoundUpdateBundle) {
        round.isMatchplay = true
        bundle.teamA().let { teamA ->
            round.teamACustomName = teamA.name
            round.matchPlayTeamAId = teamA.id
            teamA.concededHoles.forEach { ch -> getHoleOrBuild(round, ch.toInt()).isConcededByTeamA = true }

        }
        bundle.teamB().let { teamB ->
            round.teamBCustomName = teamB.name
            round.matchPlayTeamBId = teamB.id
            teamB.concededHoles.forEach { ch -> getHoleOrBuild(round, ch.toInt()).isConcededByTeamB = true }
        }
    }

    // A conceded hole missing from the round gets a new simple-input hole appended
    fun getHoleOrBuild(round: RoundRealm, sequence: Int): HoleRealm = try {
        // Relies on getHole signalling an absent sequence with NoSuchElementException; any other
        // exception propagates to the caller.
        round.getHole(sequence)
    } catch (e: NoSuchElementException) {
        val h = HoleRealm()
        h.sequence = sequence
        h.inputData = InputDataRealm.simpleInput()
        // The new hole goes at the end of the list, so after this the holes may no longer be
        // ordered by sequence.
        round.holes.add(h)
        h
    }

    companion object {
        /**
         * Fallback for the optional steps and distance_walked fitness values.
         */
        private const val DEFAULT_FIELD_VALUE = 0
        /**
         * Top-level keys of the round payload; "creation_token" is read here from the round
         * itself, while the same key inside round_group is read separately through getStringField.
         */
        const val FIELD_ID = "id"
        const val FIELD_SHARE_ID = "share_id"
        const val FIELD_STARTED_AT = "started_at"
        const val FIELD_UPDATED_AT = "updated_at"
        const val FIELD_ENDED_AT = "ended_at"
        const val FIELD_START_LATITUDE = "start_latitude"
        const val FIELD_START_LONGITUDE = "start_longitude"
        const val FIELD_END_LATITUDE = "end_latitude"
        const val FIELD_END_LONGITUDE = "end_longitude"
        const val FIELD_PLAYING_HANDICAP = "playing_handicap"
        const val FIELD_MATCHPLAY_HANDICAP = "matchplay_handicap"
        const val FIELD_HANDICAP = "handicap"
        const val FIELD_SCORING_MODE = "scoring_mode"
        const val FIELD_CREATION_REQUEST_TOKEN = "creation_token"
        const val FIELD_COURSE_VERSION_PUBLIC_ID = "course_version_public_id"
        const val FIELD_INPUT_MODE = "input_mode"
        const val FIELD_TEE_NAME = "tee_name"
        const val FIELD_HCP_ROUND = "hcp_round"
        const val FIELD_STEPS = "steps"
        const val FIELD_DISTANCE_WALKED = "distance_walked"
        const val FIELD_HOLES_SCORE = "holes"
        const val FIELD_EXCLUDE_FROM_STATS = "exclude_from_stats"
        const val FIELD_STARTING_HOLE = "starting_hole"
        const val FIELD_CUSTOM_TOTAL_STROKES = "custom_total_of_strokes"
        const val FIELD_CUSTOM_PLAYED_HOLES_CATEGORY = "custom_played_holes_category"
        const val FIELD_ROUND_GROUP = "round_group"
        const val FIELD_MULTIPLAYER_GAME_MODE = "multiplayer_game_mode"
        const val FIELD_MULTIPLAYER_ROUNDS = "multiplayers"
        const val FIELD_MATCHPLAY = "matchplay"
        const val FIELD_ACTIVITY = "activity"
        const val FIELD_TEXT = "text"
        const val FIELD_MEDIA = "media"
        const val FIELD_URL = "url"
    }
}
