/*
 * Models a request body of golf rounds as Kotlin classes for Gson, where each @SerializedName
 * fixes the JSON key, which can differ from the property name. The top-level request holds group
 * settings and a list of Round entries. Each entry is a MainRound or a MultiplayerRound and
 * carries holes in one of four Hole shapes; some of those shapes carry strokes in one of two
 * Stroke shapes. Formations and team rounds point at rounds by creation-token strings, not by
 * object references. The only logic is the handicap defaulting done when a Round subclass is
 * built.
 */
package com.dramebex.hole19.data.network.models.requests.rounds

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.adapters.SyncAsNull
import com.dramebex.hole19.data.network.models.response.rounds.ApiLie
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils

/**
 * Non-null properties (roundGroupCreationToken, courseVersionPublicId, scoringMode and rounds)
 * must always be supplied. Every other property is nullable, and with Gson's default settings a
 * null property is left out of the JSON.
 */
data class RoundSyncRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("round_group_id")
    val roundGroupId: String?,
    @SerializedName("round_group_creation_token")
    val roundGroupCreationToken: String,
    @SerializedName("course_version_public_id")
    val courseVersionPublicId: String,
    @SerializedName("multiplayer_game_mode")
    val multiplayerGameMode: String?,
    @SerializedName("matchplay")
    val matchplay: Matchplay?,
    @SerializedName("scoring_mode")
    val scoringMode: String,
    @SerializedName("scheduled_to")
    val scheduledTo: String?,
    @SerializedName("start_type")
    val startType: String?,
    @SerializedName("handicap_percentage")
    val handicapPercentage: Int?,
    @SerializedName("rounds")
    val rounds: List<Round>,
    @SerializedName("round_formations")
    val roundFormations: List<RoundFormation>?,
    @SerializedName("team_rounds")
    val teamRounds: List<TeamRound>?,
) {
    /**
     * The sealed class and its private constructor leave MainRound and MultiplayerRound as the
     * only possible subclasses. Gson's reflective serialization includes superclass fields, so
     * these shared keys appear next to each subclass's own keys. roundPublicId is written under
     * the key share_id.
     */
    sealed class Round private constructor(
        @SerializedName("creation_token")
        val creationToken: String,
        @SerializedName("tee_name")
        val teeName: String,
        @SerializedName("handicap")
        val handicap: Float,
        @SerializedName("playing_handicap")
        val playingHandicap: Int?,
        @SerializedName("matchplay_handicap")
        val matchplayHandicap: Int?,
        @SerializedName("custom_matchplay_handicap")
        @SyncAsNull
        val customMatchplayHandicap: Int?,
        @SerializedName("started_at")
        val startedAt: String?,
        @SerializedName("ended_at")
        val endedAt: String?,
        @SerializedName("holes")
        val holes: List<Hole>,
        @SerializedName("user_public_id")
        val userPublicId: String?,
        @SerializedName("input_mode")
        val inputMode: String,
        @SerializedName("share_id")
        val roundPublicId: String?,
    ) {
        /**
         * handicap arrives nullable and goes through GolfUtils.getHandicapOrDefault, because the
         * base property is a non-null Float. The extra properties cover GPS positions, walking
         * data and round flags that only this subclass sends.
         */
        class MainRound(
            creationToken: String,
            teeName: String,
            handicap: Float?,
            playingHandicap: Int?,
            matchplayHandicap: Int?,
            customMatchplayHandicap: Int?,
            startedAt: String?,
            holes: List<Hole>,
            userPublicId: String?,
            inputMode: String,
            endedAt: String?,
            roundPublicId: String?,
            @SerializedName("distance_walked")
            val distanceWalked: Float?,
            @SerializedName("start_latitude")
            val startLatitude: Double?,
            @SerializedName("start_longitude")
            val startLongitude: Double?,
            @SerializedName("end_latitude")
            val endLatitude: Double?,
            @SerializedName("end_longitude")
            val endLongitude: Double?,
            @SerializedName("on_course_latitude")
            val onCourseLatitude: Double?,
            @SerializedName("on_course_longitude")
            val onCourseLongitude: Double?,
            @SerializedName("steps")
            val steps: Int?,
            @SerializedName("hcp_round")
            val hcpRound: Boolean?,
            @SerializedName("private_mode")
            val privateMode: Boolean?,
            @SerializedName("starting_hole")
            val startingHole: Int?,
            @SerializedName("exclude_from_stats")
            val excludeFromStats: Boolean?,
            @SerializedName("invite_link_id")
            val inviteLinkId: String?,
            @SerializedName("custom_total_of_strokes")
            val customTotalOfStrokes: Int?,
            @SerializedName("custom_played_holes_category")
            val customPlayedHolesCategory: String?,
        ) : Round(
            creationToken = creationToken,
            teeName = teeName,
            handicap = GolfUtils.getHandicapOrDefault(handicap),
            playingHandicap = playingHandicap,
            matchplayHandicap = matchplayHandicap,
            customMatchplayHandicap = customMatchplayHandicap,
            startedAt = startedAt,
            endedAt = endedAt,
            holes = holes,
            userPublicId = userPublicId,
            inputMode = inputMode,
            roundPublicId = roundPublicId,
        )

        /**
         * Watch the parameter order, which differs from MainRound: endedAt comes before holes
         * here, but after inputMode in MainRound. Positional calls copied between the two would
         * therefore misplace arguments. The base call uses named arguments, so it is not affected.
         * email, firstName and lastName are the only keys this subclass adds.
         */
        class MultiplayerRound(
            creationToken: String,
            teeName: String,
            handicap: Float?,
            playingHandicap: Int?,
            matchplayHandicap: Int?,
            customMatchplayHandicap: Int?,
            startedAt: String?,
            endedAt: String?,
            holes: List<Hole>,
            userPublicId: String?,
            inputMode: String,
            roundPublicId: String?,
            @SerializedName("email")
            val email: String?,
            @SerializedName("first_name")
            val firstName: String?,
            @SerializedName("last_name")
            val lastName: String?,
        ) : Round(
            creationToken = creationToken,
            teeName = teeName,
            handicap = GolfUtils.getHandicapOrDefault(handicap),
            playingHandicap = playingHandicap,
            matchplayHandicap = matchplayHandicap,
            customMatchplayHandicap = customMatchplayHandicap,
            startedAt = startedAt,
            endedAt = endedAt,
            holes = holes,
            userPublicId = userPublicId,
            inputMode = inputMode,
            roundPublicId = roundPublicId,
        )
    }

    /**
     * Marker interface with no members. The list element type is Hole, so which keys appear for
     * each hole depends on the concrete class of that element.
     */
    interface Hole {
        /**
         * This is the richest hole shape: strokes, per-category totals, boolean outcome flags and
         * the tee position. It is the only Hole here that carries fairway, green, up-and-down and
         * sand-save results.
         */
        data class ScoringHole(
            @SerializedName("sequence")
            val sequence: Int,
            @SerializedName("strokes")
            val strokes: List<Stroke>?,
            @SerializedName("total_of_strokes")
            val totalOfStrokes: Int?,
            @SerializedName("total_of_sand_shots")
            val totalOfSandShots: Int?,
            @SerializedName("total_of_putts")
            val totalOfPutts: Int?,
            @SerializedName("total_of_penalties")
            val totalOfPenalties: Int?,
            @SerializedName("fairway_hit")
            val fairwayHit: String?,
            @SerializedName("green_in_regulation")
            val greenInRegulation: Boolean?,
            @SerializedName("up_and_down")
            val upAndDown: Boolean?,
            @SerializedName("sand_saves")
            val sandSaves: Boolean?,
            @SerializedName("scratched")
            val scratched: Boolean?,
            @SerializedName("conceded")
            val conceded: Boolean?,
            @SerializedName("last_version_at")
            val lastVersionAt: String?,
            @SerializedName("tee_latitude")
            val teeLatitude: Double?,
            @SerializedName("tee_longitude")
            val teeLongitude: Double?,
        ) : Hole

        /**
         * Sends only the hole sequence and its strokes, with no totals or flags.
         */
        data class GpsHole(
            @SerializedName("sequence")
            val sequence: Int,
            @SerializedName("strokes")
            val strokes: List<Stroke>?,
        ) : Hole

        /**
         * Adds the tee position and the conceded flag to the strokes, but no totals.
         */
        data class AdvancedHole(
            @SerializedName("sequence")
            val sequence: Int,
            @SerializedName("strokes")
            val strokes: List<Stroke>?,
            @SerializedName("tee_latitude")
            val teeLatitude: Double?,
            @SerializedName("tee_longitude")
            val teeLongitude: Double?,
            @SerializedName("conceded")
            val conceded: Boolean?,
        ) : Hole

        /**
         * Holds totals without a stroke list. TeamRound.holes is typed to this class, so team
         * rounds can only send holes of this shape.
         */
        data class SimpleScoringHole(
            @SerializedName("sequence")
            val sequence: Int,
            @SerializedName("total_of_strokes")
            val totalOfStrokes: Int?,
            @SerializedName("scratched")
            val scratched: Boolean?,
            @SerializedName("last_version_at")
            val lastVersionAt: String?,
            @SerializedName("conceded")
            val conceded: Boolean?,
        ) : Hole
    }

    /**
     * Marker interface. Each stroke is serialized with the keys of its concrete class.
     */
    interface Stroke {
        /**
         * In this shape the lie is a free String under the key lie, and clubId may be null.
         */
        data class AdvancedStroke(
            @SerializedName("club_id")
            val clubId: Int?,
            @SerializedName("latitude")
            val latitude: Double,
            @SerializedName("longitude")
            val longitude: Double,
            @SerializedName("lie")
            val lie: String?,
            @SerializedName("total_of_putts")
            val totalOfPutts: Int?,
        ) : Stroke

        /**
         * Unlike AdvancedStroke, this shape needs a clubId and records both the start and end
         * coordinates. Its lie is an ApiLie under the key lie_name, and nr_strokes and dropped are
         * optional.
         */
        data class SimpleStroke(
            @SerializedName("club_id")
            val clubId: Int,
            @SerializedName("start_latitude")
            val startLatitude: Double,
            @SerializedName("start_longitude")
            val startLongitude: Double,
            @SerializedName("latitude")
            val latitude: Double,
            @SerializedName("longitude")
            val longitude: Double,
            @SerializedName("lie_name")
            val lie: ApiLie?,
            @SerializedName("nr_strokes")
            val numberOfStrokes: Int?,
            @SerializedName("dropped")
            val dropped: Boolean?,
        ) : Stroke
    }

    /**
     * Groups rounds by listing creation-token strings in roundCreationTokens. Nothing in this
     * class checks those strings against the creationToken of any entry in rounds.
     */
    data class RoundFormation(
        @SerializedName("creation_token")
        val creationToken: String,
        @SerializedName("rounds_creation_tokens")
        val roundCreationTokens: List<String>,
        @SerializedName("teams")
        val teams: List<Team>?,
    ) {
        /**
         * Inside RoundFormation, the unqualified name TeamRound resolves to the nested
         * RoundFormation.TeamRound. A Team therefore lists token references only, not scored team
         * rounds.
         */
        data class Team(
            @SerializedName("creation_token")
            val creationToken: String,
            @SerializedName("name")
            val name: String?,
            @SerializedName("rounds")
            val rounds: List<TeamRound>,
        )

        /**
         * Wraps a single round creation token under the key creation_token. Keep it separate from
         * the top-level TeamRound, which has the same simple name but carries scores.
         */
        data class TeamRound(
            @SerializedName("creation_token")
            val roundCreationToken: String,
        )
    }

    /**
     * This is the top-level scored team round, referenced from RoundSyncRequest.teamRounds. Its
     * playingHandicap must be supplied, while the matchplay and custom handicaps are optional.
     * customMatchplayHandicap carries SyncAsNull, as Round's field of the same name does.
     */
    data class TeamRound(
        @SerializedName("creation_token")
        val creationToken: String,
        @SerializedName("holes")
        val holes: List<Hole.SimpleScoringHole>,
        @SerializedName("playing_handicap")
        val playingHandicap: Int,
        @SerializedName("matchplay_handicap")
        val matchplayHandicap: Int?,
        @SerializedName("custom_playing_handicap")
        val customPlayingHandicap: Int?,
        @SerializedName("custom_matchplay_handicap")
        @SyncAsNull
        val customMatchplayHandicap: Int?,
    )

    /**
     * Wraps the list of matchplay teams under the key teams.
     */
    data class Matchplay(
        @SerializedName("teams")
        val teams: List<MatchplayTeam>,
    )

    /**
     * players is a list of plain strings, and conceded is an optional list of integers. id is
     * nullable and marked SyncAsNull, while name must always be given.
     */
    data class MatchplayTeam(
        @SerializedName("id")
        @SyncAsNull
        val id: String?,
        @SerializedName("name")
        val name: String,
        @SerializedName("players")
        val players: List<String>,
        @SerializedName("conceded")
        val conceded: List<Int>?,
        @SerializedName("scorekeeper")
        val scorekeeper: String?,
    )
}
