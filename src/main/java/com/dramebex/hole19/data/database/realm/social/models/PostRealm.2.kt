package com.dramebex.hole19.data.database.realm.social.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dramebex.hole19.data.network.models.response.social.useractivity.UserActivityResponse
import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.domain.rounds.models.LeaderboardRankingStatus
import com.dramebex.hole19.domain.rounds.models.MatchResult
import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import com.dramebex.hole19.domain.rounds.models.toLeaderboardRankingStatus
import com.dramebex.hole19.domain.social.models.Post
import com.dramebex.hole19.domain.social.models.PostCourseModel
import com.dramebex.hole19.domain.social.models.PostMatchplayScorecardData
import com.dramebex.hole19.domain.social.models.PostRoundData
import com.dramebex.hole19.domain.social.models.PostRoundRanking
import com.dramebex.hole19.domain.social.models.PostScorecardData
import com.dramebex.hole19.domain.social.models.PostType
import com.dramebex.hole19.domain.social.models.toPostScorecardData
import com.dramebex.hole19.domain.social.models.toUrlPreview
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import com.dramebex.hole19.ui.social.common.UserUi
import com.dramebex.hole19.ui.social.feed.common.TrackedShotPostData
import com.dramebex.hole19.common.extensions.toRealmList
import hole19.core.extensions.orZero
import hole19.core.extensions.toUtcDate
import hole19.core.utils.toLocalDateTime
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.isGeneralPlay
import hole19.sharedLegacy.domain.models.isMatchPlayNew

/**
 * Returns at most one non-null side: match play data only for MATCHPLAY_ROUND posts, tracked-shot
 * data only for the two tracked-shot types, and both null for any other type.
 */
private fun PostRealm.matchPlayOrTrackedShotPost(
    distanceUnit: DistanceUnit,
): Pair<MatchplayData?, TrackedShotPostData?> {
    var matchPlayData: MatchplayData? = null
    val trackedShotPostData = when (PostType.fromType(type)) {
        PostType.MATCHPLAY_ROUND -> {
            matchPlayData = MatchplayData(
                currentScore = MatchplayScore(matchPlayScore, matchPlayHolesToGo),
                teams = matchPlayTeams.map { team ->
                    MatchplayData.MatchplayTeam(
                        name = team.name,
                        players = team.players.map { player ->
                            MatchplayData.MatchplayPlayer(
                                name = player.firstName,
                                lastName = player.lastName,
                                avatar = player.avatarUrl,
                            )
                        }
                    )
                }
            )
            // The when yields the tracked-shot value, so a match play post gives null here; its
            // data leaves through the var above instead.
            null
        }
        PostType.TRACKED_SHOT -> TrackedShotPostData(
            trackedShotVersion = TrackedShotPostData.TrackedShotVersion.V1,
            distance = Distance(trackedShotDistance.orZero(), distanceUnit),
            clubId = trackedShotClubId ?: -1,
            clubAbbreviation = trackedShotClubAbbreviation.orEmpty(),
        )
        PostType.TRACKED_SHOT_V2 -> TrackedShotPostData(
            trackedShotVersion = TrackedShotPostData.TrackedShotVersion.V2,
            distance = Distance(trackedShotDistance.orZero(), distanceUnit),
            mediaUrl = mediaUrl,
            courseName = courseFullName,
            coursePublicId = coursePublicId,
            holeSequence = trackedShotHoleSequence,
            holePar = trackedShotHolePar,
            date = trackedShotDate,
            clubId = trackedShotClubId ?: -1,
            clubAbbreviation = trackedShotClubAbbreviation.orEmpty(),
        )
        else -> null
    }

    return matchPlayData to trackedShotPostData
}

/**
 * Gives no ranking for solo rounds, an unknown or absent status, or a non-ongoing round with no
 * stored position.
 */
private fun PostRealm.toGeneralPlayLeaderboardRanking(userName: String, userAvatarUrl: String?): LeaderboardRanking? {
    if (roundTotalPlayers <= 1) return null

    val status = leaderboardStatus?.let { RoundGroupStatus.fromKey(it) }.toLeaderboardRankingStatus() ?: return null
    val isOngoing = status == LeaderboardRankingStatus.ONGOING

    // An ongoing round without a position yet is shown at 0; any other status without a position
    // yields no ranking.
    val position: Int = when {
        leaderboardPosition != null -> leaderboardPosition ?: 0
        isOngoing -> 0
        else -> return null
    }

    return when {
        // Team-based modes are checked before general play, so a team-based mode always gets a
        // team ranking.
        roundGameMode?.isTeamBased() == true -> {
            val teamMembers = leaderboardTeamMembers
                ?.let {
                    // The TypeToken keeps the element type that a plain List class would lose, so
                    // Gson builds TeamMemberResponse items.
                    Gson().fromJson<List<UserActivityResponse.LeaderboardRankingResponse.TeamMemberResponse>>(
                        it,
                        object : TypeToken<List<UserActivityResponse.LeaderboardRankingResponse.TeamMemberResponse>>() {}.type
                    )
                }
                .orEmpty()
            // A null team name is shown as "-", and null member JSON gives an empty member list.
            LeaderboardRanking.Team(
                position = position,
                status = status,
                teamName = leaderboardTeamName ?: "-",
                members = teamMembers.map { it.name },
            )
        }
        roundGameMode.isGeneralPlay() -> {
            LeaderboardRanking.GeneralPlay(
                position = position,
                status = status,
                userName = userName,
                userAvatarUrl = userAvatarUrl,
            )
        }
        else -> null
    }
}

private fun toMatchplayLeaderboardRanking(matchplayScorecardData: PostScorecardData?): LeaderboardRanking? {
    // Only match play scorecards with at least two teams produce a ranking.
    if (matchplayScorecardData !is PostMatchplayScorecardData) return null

    val teamOne = matchplayScorecardData.matchplayScores.teams.getOrNull(0) ?: return null
    val teamTwo = matchplayScorecardData.matchplayScores.teams.getOrNull(1) ?: return null
    val finalScore = matchplayScorecardData.matchplayScores.finalScore

    // The result is from team one's side: no winner is a draw, team one's id is a win, and any
    // other id is a loss.
    val result = when (finalScore.winnerId) {
        null -> MatchResult.DRAW
        teamOne.id -> MatchResult.WIN
        else -> MatchResult.LOSS
    }

    // Built only from a final score, so it is always marked complete.
    return LeaderboardRanking.Matchplay(
        teamOne = LeaderboardRanking.Matchplay.Team(
            name = teamOne.name,
            players = teamOne.members.map { member ->
                LeaderboardRanking.Matchplay.Team.Player(
                    name = member.name,
                    avatarUrl = member.avatarUrl,
                )
            }
        ),
        teamTwo = LeaderboardRanking.Matchplay.Team(
            name = teamTwo.name,
            players = teamTwo.members.map { member ->
                LeaderboardRanking.Matchplay.Team.Player(
                    name = member.name,
                    avatarUrl = member.avatarUrl,
                )
            }
        ),
        status = finalScore.score,
        isComplete = true,
        result = result,
    )
}

fun PostRealm.toPost(distanceUnit: DistanceUnit) = run {
    val postType = PostType.fromType(type)
    val (matchplayData, trackedShotData) = matchPlayOrTrackedShotPost(distanceUnit)
    val author = UserUi(
        id = userId,
        publicId = userPublicId,
        name = userName.orEmpty(),
        avatar = userAvatarUrl,
        premiumTier = userPremiumTier,
    )
    // Built once and reused for both the ranking and the post's scorecard field.
    val scorecardData = toPostScorecardData()
    val leaderboardRanking = when {
        // New match play rankings come from the scorecard; every other mode uses the author's name
        // and avatar.
        roundGameMode.isMatchPlayNew() -> toMatchplayLeaderboardRanking(scorecardData)
        else -> toGeneralPlayLeaderboardRanking(author.name, author.avatar)
    }
    Post(
        id = id,
        createdAt = createdAt?.toLocalDateTime(),
        text = text.orEmpty(),
        isNonInteractive = isNonInteractive,
        likesCount = likesCount ?: 0,
        commentsCount = commentsCount,
        isLiked = isLiked,
        type = postType,
        user = author,
        postRoundData = toPostRoundData(),
        postCourseModel = toPostCourseModel(preference = mediaUrl),
        urlPreview = toUrlPreview(),
        mediaUrl = mediaUrl,
        mediaType = mediaType.orEmpty(),
        mediaThumbnail = mediaThumbnail,
        mentionList = mentionList.toMentionList(),
        checkInData = checkInData(),
        matchplayData = matchplayData,
        trackedShot = trackedShotData,
        postScorecardData = scorecardData,
        distanceUnit = distanceUnit,
        leaderboardUrl = leaderboardUrl,
        userRoundRankings = toUserRoundRankings(),
        leaderboardRanking = leaderboardRanking,
    )
}

fun PostRealm.toPostCourseModel(preference: String?) = PostCourseModel(
    courseFullName = courseFullName,
    coursePathName = coursePathName.orEmpty(),
    courseAvatarUrl = preference ?: courseAvatarUrl,
    courseLocation = courseLocation.orEmpty(),
    facilityId = facilityId.orEmpty(),
    facilityName = facilityName.orEmpty(),
)

/**
 * Leaderboard, scorecard, check-in and match play fields are not written here, so they keep the
 * PostRealm defaults.
 */
fun Post.toPostRealm() = PostRealm().also {
    it.id = id
    it.createdAt = createdAt?.toUtcDate()
    it.text = text
    it.mediaType = mediaType
    it.mediaUrl = mediaUrl
    // The thumbnail is kept only for video posts and is left at its default otherwise.
    if (mediaType == "video") {
        it.mediaThumbnail = mediaThumbnail
    }
    it.isLiked = isLiked
    it.type = type.type
    it.likesCount = likesCount
    it.commentsCount = commentsCount
    it.userPublicId = user.publicId
    it.userId = user.id
    it.userName = user.name
    it.userAvatarUrl = user.avatar
    it.userPremiumTier = user.premiumTier

    it.roundStartedAt = postRoundData.startedAt?.toUtcDate()
    it.roundPublicId = postRoundData.roundPublicId
    it.roundLink = postRoundData.link
    it.roundTotalPlayedHoles = postRoundData.totalPlayedHoles
    it.roundTotalPlayers = postRoundData.totalPlayers
    it.roundTotalStrokes = postRoundData.totalStrokes
    it.roundTotalPutts = postRoundData.totalPutts
    // A null input mode is stored as SIMPLE_INPUT.
    it.inputMode = postRoundData.inputMode ?: InputMode.SIMPLE_INPUT
    it.labelScore = postRoundData.labelScore
    it.scoringMode = postRoundData.scoringMode
    it.multiplayerGameModeRaw = postRoundData.roundGameMode?.slug
    it.newHcp = postRoundData.newHcp
    it.previousHcp = postRoundData.previousHcp
    it.serverRoundId = postRoundData.serverId

    it.facilityId = postCourseModel.facilityId
    it.facilityName = postCourseModel.facilityName
    it.coursePathName = postCourseModel.coursePathName
    it.courseLocation = postCourseModel.courseLocation
    it.courseAvatarUrl = postCourseModel.courseAvatarUrl

    it.mentionList = mentionList.toMentionRealmList().toRealmList()

    it.previewTitle = urlPreview.title
    it.previewDescription = urlPreview.description
    it.previewUrl = urlPreview.url
    it.previewContentId = urlPreview.contentId
    it.previewImage = urlPreview.image
    it.previewType = urlPreview.type

    // These fields are written only when the post has a tracked shot.
    trackedShot?.let { trackedShotPost ->
        it.trackedShotDistance = trackedShotPost.distance.distanceInMeters.toFloat()
        it.trackedShotClubId = trackedShotPost.clubId
        it.trackedShotClubAbbreviation = trackedShotPost.clubAbbreviation
        it.trackedShotHoleSequence = trackedShotPost.holeSequence
        it.trackedShotHolePar = trackedShotPost.holePar
        it.trackedShotDate = trackedShotPost.date
    }
}

/**
 * Null strings become "" and null strokes or putts become 0.
 */
fun PostRealm.toPostRoundData() = PostRoundData(
    startedAt = roundStartedAt?.toLocalDateTime(),
    roundPublicId = roundPublicId ?: "",
    link = roundLink ?: "",
    totalPlayedHoles = roundTotalPlayedHoles,
    totalPlayers = roundTotalPlayers,
    totalStrokes = roundTotalStrokes ?: 0,
    totalPutts = roundTotalPutts ?: 0,
    inputMode = inputMode,
    labelScore = labelScore ?: "",
    scoringMode = scoringMode.orEmpty(),
    roundGameMode = roundGameMode,
    newHcp = newHcp,
    previousHcp = previousHcp,
    serverId = serverRoundId,
    groupSlug = roundGroupSlug,
)

/**
 * Null JSON gives null, not an empty list, so callers can tell "no rankings stored" apart from an
 * empty ranking list.
 */
fun PostRealm.toUserRoundRankings(): List<PostRoundRanking>? {
    return roundGroupRankings
        ?.let { Gson().fromJson<List<UserActivityResponse.RoundGroupRankingResponse.PostRoundRankingResponse>>(
            it,
            object : TypeToken<List<UserActivityResponse.RoundGroupRankingResponse.PostRoundRankingResponse>>() {}.type
        )
        .map { response ->
            PostRoundRanking(
                rank = response.rank,
                avatarUrl = response.user.avatarUrl,
                fullName = response.user.fullName,
                publicId = response.user.publicId,
            )
        }
        }
}
