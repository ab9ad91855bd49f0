/*
 * Describes the JSON body returned for round group requests, which Gson maps onto these data
 * classes through the @SerializedName keys, so a Kotlin property can be renamed without changing
 * which JSON field it is read from. A group holds its owner, its course and its player rounds,
 * plus optional formations, side games and team rounds. Player rounds and team rounds both use the
 * shared HoleScore shape for their per-hole results. The classes only hold values and have no
 * behaviour of their own.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName

/**
 * This is the body of the Response when we do any requests related to RoundGroups.
 */
data class RoundGroupResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("creation_token")
    val creationToken: String,
    @SerializedName("owner_id")
    val ownerId: String,
    @SerializedName("owner")
    val owner: RoundGroupOwner?,
    @SerializedName("status")
    val status: String,
    @SerializedName("rounds")
    val rounds: List<Round>,
    @SerializedName("course")
    val course: Course,
    @SerializedName("handicap_percentage")
    val handicapPercentage : Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("leaderboard_url")
    val leaderboardUrl: String?,
    @SerializedName("scheduled_to")
    val scheduledTo: String?,
    @SerializedName("round_formations")
    val roundFormations: List<RoundFormationResponse>?,
    @SerializedName("start_type")
    val startType: String?,
    @SerializedName("owner_restricted_settings")
    val isOwnerRestrictedSettings: Boolean,
    @SerializedName("side_games")
    val sideGames: List<SideGame>?,
    @SerializedName("multiplayer_game_mode")
    val gameMode: String?,
    @SerializedName("matchplay")
    val matchplay: RoundDownloadResponse.MatchPlay?,
    @SerializedName("team_rounds")
    val teamRounds: List<TeamRound>?
) {
    /**
     * One player's round in the group. publicId is read from the share_id key, not public_id. id
     * is a Long, while the side-game Round below uses an Int, so the two are not interchangeable.
     * handicap is a Float, while the playing and matchplay handicaps are whole numbers.
     */
    data class Round(
        @SerializedName("id")
        val id: Long,
        @SerializedName("share_id")
        val publicId: String,
        @SerializedName("creation_token")
        val creationToken: String,
        @SerializedName("started_at")
        val startedAt: String?,
        @SerializedName("ended_at")
        val endedAt: String?,
        @SerializedName("hole_scores")
        val holeScores: List<HoleScore>,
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
        @SerializedName("input_mode")
        val inputMode: String,
        @SerializedName("scoring_mode")
        val scoringMode: String,
        @SerializedName("user")
        val user: User,
        @SerializedName("private_mode")
        val privateMode: Boolean?
    )

    /**
     * Per-hole result shared by player rounds and team rounds. conceded is the only field with a
     * Kotlin default, so code that builds a HoleScore directly may leave it out.
     */
    data class HoleScore(
        @SerializedName("sequence")
        val sequence: Int,
        @SerializedName("total_of_strokes")
        val totalOfStrokes: Int,
        @SerializedName("scratched")
        val scratched: Boolean,
        @SerializedName("last_version_at")
        val lastVersionAt: String?,
        @SerializedName("conceded")
        val conceded: Boolean? = null
    )

    /**
     * Player attached to a round. Only firstName and type are non-nullable, so display code must
     * handle a missing public id, last name, email or avatar.
     */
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
        val avatarUrl: String?
    )

    /**
     * Identifies the course by its public id together with the public id of a specific course
     * version; both are required.
     */
    data class Course(
        @SerializedName("public_id")
        val publicId: String,
        @SerializedName("course_version_public_id")
        val courseVersionPublicId: String
    )

    /**
     * A smaller owner summary than User, with no email, type or avatar. The owner object is
     * nullable on the group, while ownerId is non-nullable.
     */
    data class RoundGroupOwner(

        @SerializedName("public_id")
        val publicId: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("last_name")
        val lastName: String?
    )

    /**
     * Extra game played alongside the group. It refers to players only through team round ids and
     * creation tokens rather than embedding full rounds.
     */
    data class SideGame(
        @SerializedName("id")
        val id: String,
        @SerializedName("creation_token")
        val creationToken: String,
        @SerializedName("game_mode")
        val gameMode: String,
        @SerializedName("scoring_mode")
        val scoringMode: String,
        @SerializedName("net_scoring")
        val netScoring: Boolean,
        @SerializedName("teams")
        val teams: List<Team>?,
    ) {
        // Inside SideGame, the name Round resolves to the nested SideGame.Round. So rounds here is
        // a list of id and token pairs, not full player rounds.
        data class Team(
            @SerializedName("id")
            val id: String,
            @SerializedName("creation_token")
            val creationToken: String,
            @SerializedName("team_name")
            val teamName: String?,
            @SerializedName("position")
            val position: Int,
            @SerializedName("rounds")
            val rounds: List<Round>,
        )

        // Refers to a round by numeric id and creation token. Matching it to a group Round means
        // comparing this Int with that class's Long id.
        data class Round(
            @SerializedName("id")
            val id: Int,
            @SerializedName("creation_token")
            val creationToken: String,
        )
    }

    /**
     * creation_token is exposed as teamCreationToken and share_id as publicId, which is nullable
     * here though required on Round. The custom handicaps are optional, while playingHandicap is
     * required.
     */
    data class TeamRound(
        @SerializedName("creation_token")
        val teamCreationToken: String,
        @SerializedName("tee_name")
        val teeName: String,
        @SerializedName("hole_scores")
        val holeScores: List<HoleScore>,
        @SerializedName("custom_playing_handicap")
        val customPlayingHandicap: Int?,
        @SerializedName("custom_matchplay_handicap")
        val customMatchplayHandicap: Int?,
        @SerializedName("playing_handicap")
        val playingHandicap: Int,
        @SerializedName("share_id")
        val publicId: String?,
    )
}
