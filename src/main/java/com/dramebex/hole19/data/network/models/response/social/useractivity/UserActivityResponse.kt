/*
 * Describes the JSON shape of one social feed activity, which Gson maps field by field through the
 * @SerializedName keys. The outer type holds the data shared by every post: id, type string,
 * author, timestamps, like and comment counts, text entities and a URL preview. It also holds
 * optional sections for a round, team round, check-in, media, handicap update, tracked shot and
 * group ranking. These sections are nullable, so a single activity can carry only some of them.
 * The nested classes mirror nested JSON objects, and UserActivityCourseResponse is reused wherever
 * a section refers to a course.
 */
package com.dramebex.hole19.data.network.models.response.social.useractivity

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.MatchPlayPostResponse
import com.dramebex.hole19.data.network.models.response.social.UrlPreview
import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse
import com.dramebex.hole19.domain.social.models.PostTextEntities
import java.time.OffsetDateTime
import java.util.Date

/**
 * Several property names differ from their JSON keys, for example checkin to checkIn, entities to
 * postTextEntities and liked to isLiked. Renaming a Kotlin property therefore leaves the wire
 * format unchanged only while its annotation keeps the key. Both round and teamRound use the same
 * UserRoundResponse shape.
 */
data class UserActivityResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?,
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String?,
    @SerializedName("user")
    val user: UserPreviewResponse?,
    @SerializedName("round")
    val round: UserRoundResponse?,
    @SerializedName("team_round")
    val teamRound: UserRoundResponse?,
    @SerializedName("checkin")
    val checkIn: CheckIn?,
    @SerializedName("media")
    val media: Media?,
    @SerializedName("liked")
    val isLiked: Boolean,
    @SerializedName("likes")
    val likes: Likes?,
    @SerializedName("comments")
    val comments: Comments?,
    @SerializedName("entities")
    val postTextEntities: PostTextEntities?,
    @SerializedName("url_preview")
    val urlPreview: UrlPreview?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("hcp_update")
    val hcpUpdate: HcpUpdate?,
    @SerializedName("tracked_shot")
    val trackedShot: TrackedShotResponse?,
    @SerializedName("round_group_ranking")
    val roundGroupRanking: RoundGroupRankingResponse?,
    @SerializedName("non_interactive")
    val isNonInteractive: Boolean
) {
    /**
     * Every media field is nullable, so even a present media object may lack a URL or thumbnail.
     */
    data class Media(
        @SerializedName("type")
        val type: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("thumbnail")
        val thumbnail: String?
    )

    /**
     * Unlike Comments, the count here is a nullable Int, so callers must handle both a missing
     * likes object and a missing count.
     */
    data class Likes(
        @SerializedName("count")
        val count: Int?
    )

    /**
     * The comment count is a non-null Int, while the comments object itself may still be absent on
     * the activity.
     */
    data class Comments(
        @SerializedName("count")
        val count: Int
    )

    /**
     * The four totals and the course are non-null. The scorecard stays a raw JsonObject, so its
     * inner structure is left for the reader of this field to interpret. The share_id key is
     * exposed as publicId, as it is in HcpRound.
     */
    data class UserRoundResponse(
        @SerializedName("total_of_played_holes")
        val totalOfPlayedHoles: Int,
        @SerializedName("total_of_players")
        val totalOfPlayers: Int,
        @SerializedName("total_of_strokes")
        val totalOfStrokes: Int,
        @SerializedName("total_of_putts")
        val totalOfPutts: Int,
        @SerializedName("started_at")
        val startedAt: Date?,
        @SerializedName("ended_at")
        val endedAt: Date?,
        @SerializedName("share_id")
        val publicId: String?,
        @SerializedName("course")
        val courseResponse: UserActivityCourseResponse,
        @SerializedName("link")
        val link: String?,
        @SerializedName("input_mode")
        val inputMode: String?,
        @SerializedName("playing_handicap")
        val playingHandicap: Int?,
        @SerializedName("label_score")
        val labelScore: String?,
        @SerializedName("scoring_mode")
        val scoringMode: String?,
        @SerializedName("matchplay")
        val matchPlay: MatchPlayPostResponse?,
        @SerializedName("multiplayer_game_mode")
        val multiplayerGameMode: String?,
        @SerializedName("scorecard")
        val scorecard: JsonObject?,
        @SerializedName("leaderboard_ranking_data")
        val leaderboardRanking: LeaderboardRankingResponse?
    )

    /**
     * This course reference appears in rounds, check-ins, tracked shots and group rankings. It
     * pairs the public id and path name with a nested identity.
     */
    data class UserActivityCourseResponse(
        @SerializedName("public_id")
        val publicId: String,
        @SerializedName("path_name")
        val pathName: String,
        @SerializedName("course_identity")
        val courseIdentityResponse: UserActivityCourseIdentityResponse
    )

    /**
     * The JSON key location becomes locationName. The images list may be null, and each image's
     * url may be null as well.
     */
    data class UserActivityCourseIdentityResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("location")
        val locationName: String,
        @SerializedName("images")
        val images: List<CourseImage>?,
    )

    data class CourseImage(
        @SerializedName("url")
        val url: String?
    )

    /**
     * A check-in carries nothing but the course it refers to.
     */
    data class CheckIn(
        @SerializedName("course")
        val courseResponse: UserActivityCourseResponse
    )

    /**
     * Both handicap values are nullable Floats, so a previous value may be missing even when a new
     * one is given.
     */
    data class HcpUpdate(
        @SerializedName("new_hcp")
        val newHcp: Float?,
        @SerializedName("previous_hcp")
        val previousHcp: Float?,
        @SerializedName("link")
        val link: String?,
        @SerializedName("round")
        val round: HcpRound?,
    ) {
        // Links the handicap change to a round by both its numeric server id and its share id.
        data class HcpRound(
            @SerializedName("round_id")
            val serverRoundId: Long,
            @SerializedName("share_id")
            val publicId: String,
        )
    }

    /**
     * The tracked_at timestamp is an OffsetDateTime, unlike the Date fields elsewhere in this
     * response.
     */
    data class TrackedShotResponse(
        @SerializedName("distance")
        val distance: Float?,
        @SerializedName("club")
        val club: TrackedShotClubResponse?,
        @SerializedName("course")
        val userActivityCourseResponse: UserActivityCourseResponse?,
        @SerializedName("hole_sequence")
        val holeSequence: Int?,
        @SerializedName("hole_par")
        val holePar: Int?,
        @SerializedName("tracked_at")
        val date: OffsetDateTime?
    ) {
        /**
         * Both club fields are nullable, so a shot may name neither a club id nor an abbreviation.
         */
        data class TrackedShotClubResponse(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("abbreviation")
            val abbreviation: String?
        )
    }

    /**
     * The ranked entries list may be null. The slug, leaderboard URL and poster round share id and
     * URL are non-null Strings.
     */
    data class RoundGroupRankingResponse(
        @SerializedName("slug")
        val slug: String,
        @SerializedName("course")
        val courseResponse: UserActivityCourseResponse?,
        @SerializedName("data")
        val data: List<PostRoundRankingResponse>?,
        @SerializedName("leaderboard_url")
        val leaderboardUrl: String,
        @SerializedName("poster_round_share_id")
        val roundPublicId: String,
        @SerializedName("poster_round_share_url")
        val roundShareUrl: String,
    ) {

        /**
         * Each entry pairs a rank number with the previewed user holding it.
         */
        data class PostRoundRankingResponse(
            @SerializedName("rank")
            val rank: Int,
            @SerializedName("user")
            val user: UserPreviewResponse,
        )
    }

    /**
     * The position may be null, and the team is optional, while the round group is always
     * expected.
     */
    data class LeaderboardRankingResponse(
        @SerializedName("position")
        val position: Int?,
        @SerializedName("round_group")
        val roundGroup: PostRoundGroupResponse,
        @SerializedName("team")
        val team: PostRoundGroupTeamResponse?
    ) {
        /**
         * The status is required, but the leaderboard URL can be missing.
         */
        data class PostRoundGroupResponse(
            @SerializedName("status")
            val status: String,
            @SerializedName("leaderboard_url")
            val leaderboardUrl: String?
        )

        /**
         * A team has a name and a non-null list of members.
         */
        data class PostRoundGroupTeamResponse(
            @SerializedName("name")
            val name: String,
            @SerializedName("members")
            val members: List<TeamMemberResponse>
        )

        /**
         * A member is represented only by a name.
         */
        data class TeamMemberResponse(
            @SerializedName("name")
            val name: String
        )
    }
}
