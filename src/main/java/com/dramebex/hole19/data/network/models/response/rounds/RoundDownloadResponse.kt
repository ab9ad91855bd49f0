/*
 * Gson models for a downloaded round group: the group, the current user's round, and the other
 * players' rounds, each with its user, hole scores and strokes. There are also models for match
 * play teams and round activity. The extension functions at the top turn a whole response into a
 * RemoteRoundGroup. They build one RemoteRoundGroup.Round per player round and one domain
 * HoleScore per hole score. Only part of each parsed model is passed on to the domain side.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.toRoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.HoleScore
import com.google.gson.annotations.SerializedName
import hole19.core.utils.Java8DateUtils
import hole19.sharedLegacy.domain.models.InputMode

/**
 * Copies five fields by position into the domain HoleScore: sequence, strokes, scratched,
 * lastVersionAt and conceded. Putts, sand shots, penalties, fairway and green flags, coordinates
 * and the stroke list stay behind. lastVersionAt and conceded keep their nulls.
 */
fun RoundDownloadResponse.HoleScore.toHoleScore(): HoleScore = HoleScore(
  sequence,
  totalOfStrokes,
  scratched,
  lastVersionAt,
  conceded
)

/**
 * Rounds are ordered with the current user's round first, then the other players in response
 * order. For example, two other players give three rounds, with the current user at index 0. The
 * group is built by roundGroup.toRoundGroup(userPublicId), then copy replaces its rounds with this
 * list.
 */
fun RoundDownloadResponse.toRemoteRoundGroup(userPublicId: String): RemoteRoundGroup {
  val rounds =
    listOf(currentUserRound).map { toRoundItem(it) } +
      otherPlayersRounds.map { toRoundItem(it) }
  // Whatever rounds toRoundGroup put into the group are overwritten here.
  return roundGroup.toRoundGroup(userPublicId).copy(rounds = rounds)
}

/**
 * Passes each player round to RemoteRoundGroup.Round by position, so the argument order must match
 * that constructor. startedAt and endedAt go through Java8DateUtils.toIso. Input and scoring modes
 * use their fromTypeOrDefault parsers, and the user type uses User.Type.fromKey. A missing or null
 * private_mode becomes true. Fields such as netScoring, course version, coordinates, steps, custom
 * scores and activity are not carried over.
 */
private fun toRoundItem(round: RoundDownloadResponse.Round): RemoteRoundGroup.Round = RemoteRoundGroup.Round(
  round.id,
  round.publicId,
  round.creationToken,
  Java8DateUtils.toIso(round.startedAt),
  Java8DateUtils.toIso(round.endedAt),
  round.holeScores.map { it.toHoleScore() },
  round.handicap,
  round.playingHandicap,
  round.matchplayHandicap,
  round.customMatchplayHandicap,
  round.teeName,
  InputMode.fromTypeOrDefault(round.inputMode),
  ScoringMode.fromTypeOrDefault(round.scoringMode),
  RemoteRoundGroup.User(
    round.user.publicId,
    RemoteRoundGroup.User.Type.fromKey(round.user.type),
    round.user.firstName,
    round.user.lastName,
    round.user.email,
    round.user.avatarUrl
  ),
  round.privateMode ?: true
)

/**
 * Top-level download payload. In Kotlin, currentUserRound is non-null and otherPlayersRounds is a
 * list, which toRemoteRoundGroup relies on without null checks.
 */
data class RoundDownloadResponse(
    @SerializedName("round_group")
    val roundGroup: RoundGroupResponse,
    @SerializedName("current_user_round")
    val currentUserRound: Round,
    @SerializedName("other_players_rounds")
    val otherPlayersRounds: List<Round>,
) {
    // One player's round as sent by the server. The JSON key share_id lands in publicId. Nullable
    // fields are optional in the payload, and privateMode gets its default only later, in
    // toRoundItem.
    data class Round(
        @SerializedName("id")
        val id: Long,
        @SerializedName("creation_token")
        val creationToken: String,
        @SerializedName("started_at")
        val startedAt: String,
        @SerializedName("ended_at")
        val endedAt: String,
        @SerializedName("input_mode")
        val inputMode: String,
        @SerializedName("scoring_mode")
        val scoringMode: String,
        @SerializedName("net_scoring")
        val netScoring: Boolean,
        @SerializedName("tee_name")
        val teeName: String,
        @SerializedName("handicap")
        val handicap: Float,
        @SerializedName("playing_handicap")
        val playingHandicap: Int,
        @SerializedName("matchplay_handicap")
        val matchplayHandicap: Int?,
        @SerializedName("custom_matchplay_handicap")
        val customMatchplayHandicap: Int?,
        @SerializedName("share_id")
        val publicId: String,
        @SerializedName("user")
        val user: User,
        @SerializedName("course_version_public_id")
        val courseVersionPublicId: String? = null,
        @SerializedName("updated_at")
        val updatedAt: String? = null,
        @SerializedName("share_url")
        val shareUrl: String? = null,
        @SerializedName("start_latitude")
        val startLatitude: Double?,
        @SerializedName("start_longitude")
        val startLongitude: Double?,
        @SerializedName("end_latitude")
        val endLatitude: Double?,
        @SerializedName("end_longitude")
        val endLongitude: Double?,
        @SerializedName("distance_walked")
        val distanceWalked: Float?,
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
        @SerializedName("custom_score_differential")
        val customScoreDifferential: Double?,
        @SerializedName("custom_adjusted_gross_score")
        val customAdjustedGrossScore: Int?,
        @SerializedName("custom_total_of_strokes")
        val customTotalOfStrokes: Int?,
        @SerializedName("custom_played_holes_category")
        val customPlayedHolesCategory: String?,
        @SerializedName("round_invitation_id")
        val roundInvitationId: String? = null,
        @SerializedName("hole_scores")
        val holeScores: List<HoleScore>,
        @SerializedName("activity")
        val userActivity: UserActivity?
    )

    // Player identity inside a round. firstName and type are non-null in Kotlin, and type is the
    // key that RemoteRoundGroup.User.Type.fromKey parses. The other fields are nullable.
    data class User(
        @SerializedName("public_id")
        val publicId: String?,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("type")
        val type: String,
        @SerializedName("avatar_url")
        val avatarUrl: String?,
    )

    // Per-hole score. sequence identifies the hole, and only sequence, totalOfStrokes, scratched,
    // lastVersionAt and conceded are read by toHoleScore. The two custom flag coordinates are
    // nullable but have no default, unlike the other optional fields.
    data class HoleScore (
        @SerializedName("sequence")
        val sequence: Int,
        @SerializedName("total_of_strokes")
        val totalOfStrokes: Int,
        @SerializedName("total_of_putts")
        val totalOfPutts: Int? = null,
        @SerializedName("total_of_sand_shots")
        val totalOfSandShots: Int? = null,
        @SerializedName("total_of_penalties")
        val totalOfPenalties: Int? = null,
        @SerializedName("fairway_hit")
        val fairwayHit: String? = null,
        @SerializedName("green_in_regulation")
        val greenInRegulation: Boolean? = null,
        @SerializedName("scrambling")
        val scrambling: Boolean? = null,
        @SerializedName("sand_saves")
        val sandSaves: Boolean? = null,
        @SerializedName("scratched")
        val scratched: Boolean,
        @SerializedName("up_and_down")
        val upAndDown: Boolean? = null,
        @SerializedName("possible_up_and_down")
        val possibleUpAndDown: Boolean? = null,
        @SerializedName("tee_latitude")
        val teeLatitude: Double? = null,
        @SerializedName("tee_longitude")
        val teeLongitude: Double? = null,
        @SerializedName("custom_flag_latitude")
        val customFlagLatitude: Double?,
        @SerializedName("custom_flag_longitude")
        val customFlagLongitude: Double?,
        @SerializedName("strokes")
        val strokes: List<Stroke>? = null,
        @SerializedName("last_version_at")
        val lastVersionAt: String? = null,
        @SerializedName("conceded")
        val conceded: Boolean? = null,
    )

    // One recorded stroke. The JSON keys latitude and longitude hold the end point. The plain lie
    // string goes to oldLie, and lie_name is parsed into lie as an ApiLie.
    data class Stroke (
        @SerializedName("start_latitude")
        val startLatitude: Double,
        @SerializedName("start_longitude")
        val startLongitude: Double,
        @SerializedName("latitude")
        val endLatitude: Double,
        @SerializedName("longitude")
        val endLongitude: Double,
        @SerializedName("club_id")
        val clubId: Int,
        @SerializedName("lie")
        val oldLie: String?,
        @SerializedName("lie_name")
        val lie: ApiLie?,
        @SerializedName("total_of_putts")
        val totalOfPutts: Int?,
        @SerializedName("nr_strokes")
        val numberOfStrokes: Int?,
        @SerializedName("dropped")
        val dropped: Boolean?,
    )

    // Match play setup as a list of teams, with the first and last entries treated as the two
    // sides.
    data class MatchPlay(
        @SerializedName("teams")
        val teams: List<Team>
    ) {

        // first() throws NoSuchElementException when teams is empty.
        fun teamA(): Team = teams.first()

        // With a single team, teamA and teamB return the same team. An empty list throws like
        // teamA.
        fun teamB(): Team = teams.last()

        // A side in match play. The JSON key conceded holds a list of ints stored as
        // concededHoles, players is a list of strings, and scorekeeper may be null.
        data class Team(
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("players")
            val players: List<String>,
            @SerializedName("conceded")
            val concededHoles: List<Int>,
            @SerializedName("scorekeeper")
            val scorekeeper: String?,
        )
    }

    // Optional activity attached to a round, made of text and media, either of which may be null.
    data class UserActivity(
        @SerializedName("text")
        val text: String?,
        @SerializedName("media")
        val media: Media?,
    ) {
        /**
         * One media item given by its type string and URL, both required.
         */
        data class Media(
            @SerializedName("type")
            val type: String,
            @SerializedName("url")
            val url: String,
        )
    }
}
