/*
 * Caches one social feed post as a flat Realm object and converts it to and from a network
 * UserActivityResponse and the domain Post. instanceOf fills the columns section by section, and
 * later sections overwrite course, round and leaderboard columns set by earlier ones. toPost reads
 * the columns back. It picks match-play or tracked-shot data by post type, parses JSON text
 * columns with Gson and chooses a leaderboard ranking by game mode. Enum-like values are stored as
 * raw strings and exposed through @Ignore properties that parse them on every read.
 */
package com.dramebex.hole19.data.database.realm.social.models

import com.dramebex.hole19.common.extensions.toJson
import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.data.network.models.requests.social.UserMentionFormat
import com.dramebex.hole19.data.network.models.response.social.MatchPlayPostResponse
import com.dramebex.hole19.data.network.models.response.social.useractivity.UserActivityResponse
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import com.dramebex.hole19.domain.premium.models.premiumTier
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
import com.dramebex.hole19.ui.rounds.summary.GPSOnlyPostData
import com.dramebex.hole19.ui.social.common.UserUi
import com.dramebex.hole19.ui.social.feed.common.TrackedShotPostData
import com.dramebex.hole19.ui.utils.CourseUtils
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import hole19.core.extensions.orZero
import hole19.core.extensions.shortFormat
import hole19.core.extensions.toUtcDate
import hole19.core.utils.toLocalDateTime
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isGeneralPlay
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.concurrent.CancellationException

open class PostRealm : RealmObject() {

    /**
     * Primary key taken from the activity or post id; instanceOf copies the same value into each
     * mention's and match-play team's postId.
     */
    @PrimaryKey
    var id: String = ""

    var facilityId: String? = null
    var facilityName: String? = null
    var coursePathName: String? = null
    var courseLocation: String? = null
    var courseAvatarUrl: String? = null

    var labelScore: String? = null

    // Derived from the persisted raw key, falling back to simple input when it can't be parsed
    @Ignore
    var inputMode: InputMode = InputMode.SIMPLE_INPUT
        get() = try {
            // Every read re-parses inputModeRaw instead of returning the backing field, because
            // @Ignore keeps the field out of Realm and only the raw key survives a reload.
            InputMode.fromTypeOrDefault(inputModeRaw)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the catch-all, so coroutine cancellation is not
            // turned into the SIMPLE_INPUT fallback.
            throw e
        } catch (e: Throwable) {
            InputMode.SIMPLE_INPUT
        }
        set(value) {
            // The persisted key is written first; the backing field assigned next is never read by
            // the getter.
            inputModeRaw = value.key
            field = value
        }

    /**
     * Private, so the stored key only changes through the inputMode setter.
     */
    private var inputModeRaw: String = InputMode.SIMPLE_INPUT.key

    /**
     * Parsed from multiplayerGameModeRaw on each read; the setter is private, so callers change
     * the game mode by writing multiplayerGameModeRaw, as instanceOf and toPostRealm do.
     */
    @Ignore
    var roundGameMode: RoundGameMode? = null
        get() = RoundGameMode.fromType(multiplayerGameModeRaw)
        private set

    /**
     * Written from the response's multiplayerGameMode in instanceOf and from the game mode's slug
     * in toPostRealm; both are read back through RoundGameMode.fromType.
     */
    var multiplayerGameModeRaw: String? = null
    var roundTotalPlayers: Int = 0
    var roundTotalPlayedHoles: Int = 0
    var scoringMode: String? = null

    var previewTitle: String? = null
    var previewDescription: String? = null
    var previewUrl: String? = null
    var previewContentId: String? = null
    var previewImage: String? = null
    var previewType: String? = null

    /**
     * Nullable with a 0 default; toPostRoundData turns null strokes and putts into 0.
     */
    var roundTotalStrokes: Int? = 0
    var roundTotalPutts: Int? = 0
    var roundPublicId: String? = null
    var roundLink: String? = null
    var roundStartedAt: Date? = null
    /**
     * Holds the round scorecard as the toString() text of the response value, set only when the
     * round carries one.
     */
    var scorecard: String? = null

    /**
     * Raw post type string; PostType.fromType on it decides which optional blocks toPost turns
     * into match-play or tracked-shot data.
     */
    var type: String = PostType.UNKNOWN.type
    var coursePublicId: String? = null
    var newHcp: Float? = null
    var previousHcp: Float? = null
    /**
     * Stays -1 unless a handicap update carries a round; passed through unchanged as
     * PostRoundData.serverId.
     */
    var serverRoundId: Long = -1

    var leaderboardPosition: Int? = null
    var leaderboardUrl: String? = null
    /**
     * Raw round group status key, parsed with RoundGroupStatus.fromKey when building a
     * general-play ranking.
     */
    var leaderboardStatus: String? = null
    var leaderboardTeamName: String? = null
    /**
     * Team members as toJson text, deserialized back with Gson in toGeneralPlayLeaderboardRanking.
     */
    var leaderboardTeamMembers: String? = null

    var mentionList: RealmList<MentionRealm> = RealmList()

    /**
     * Match-play score and holes to go default to 0 and are only filled for posts with match-play
     * data.
     */
    var matchPlayScore: Int = 0
    var matchPlayHolesToGo: Int = 0
    var matchPlayTeams: RealmList<MatchPlayTeamPostCacheDataRealm> = RealmList()

    var trackedShotDistance: Float? = null
    var trackedShotClubId: Int? = null
    var trackedShotClubAbbreviation: String? = null
    /**
     * Kept as an already formatted short date string, not a Date, and passed straight into
     * tracked-shot data.
     */
    var trackedShotDate: String? = null
    var trackedShotHoleSequence: Int? = null
    var trackedShotHolePar: Int? = null

    var userPublicId: String = ""
    /**
     * -1 when the activity has no user.
     */
    var userId: Long = -1
    var userName: String? = null

    /**
     * Round group rankings as JSON text, parsed back by toUserRoundRankings.
     */
    var roundGroupRankings: String? = null
    var roundGroupSlug: String? = null

    var text: String? = null

    var mediaType: String? = null
    var mediaUrl: String? = null
    var mediaThumbnail: String? = null

    var isLiked = false
    var isNonInteractive = false

    var commentsCount: Int = 0
    /**
     * Left at 0 when the activity has no likes object; toPost maps a null count to 0.
     */
    var likesCount: Int? = 0
    var createdAt: Date? = null

    var userAvatarUrl: String? = null

    var userPremiumTierRaw: String = PremiumTier.NonPremium.name
    @Ignore
    var userPremiumTier: PremiumTier = PremiumTier.NonPremium
        get() = PremiumTier.fromName(userPremiumTierRaw) ?: PremiumTier.NonPremium
        set(value) {
            userPremiumTierRaw = value.name
            field = value
        }

    companion object {

        /**
         * Only posts with this media type keep a thumbnail; toPostRealm compares against the same
         * literal.
         */
        const val VIDEO_MEDIA_TYPE = "video"

        /**
         * Appends to the post's existing mention list without clearing it. A null userId or
         * userPublicId is stored as "". buildFeedPostCompoundKey runs only after every field,
         * including postId, is set.
         */
        private fun addMentionsToPost(realm: PostRealm, list: List<UserMentionFormat>, postId: String) {
            val mentions = realm.mentionList
            for (mention in list) {
                val mentionRealm = MentionRealm()
                mentionRealm.postId = postId
                mentionRealm.from = mention.from
                mentionRealm.to = mention.to
                mentionRealm.userId = mention.userId ?: ""
                mentionRealm.userPublicId = mention.userPublicId ?: ""
                mentionRealm.buildFeedPostCompoundKey()
                mentions.add(mentionRealm)
            }
        }

        /**
         * Appends teams and players to cachePost.matchPlayTeams, so cachePost.id must already be
         * set, since each team copies it into postId. Tags are list indices: the first team gets
         * tag 0, the second tag 1, and players are numbered the same way inside their team.
         */
        fun addMatchPlayDataToPost(cachePost: PostRealm, data: MatchPlayPostResponse) {
            cachePost.matchPlayScore = data.score
            cachePost.matchPlayHolesToGo = data.holesToGo

            data.teams.forEachIndexed { i, team ->
                MatchPlayTeamPostCacheDataRealm().apply teamRealm@{
                    name = team.name
                    postId = cachePost.id
                    tag = i
                    // Must run before the player loop, because each player copies this compoundKey
                    // as its teamId.
                    buildCompoundKey()
                    cachePost.matchPlayTeams.add(this)

                    team.players.forEachIndexed { i, player ->
                        MatchPlayPlayerPostCacheDataRealm().apply {
                            // The labelled receiver points at the enclosing team, not at the
                            // player being built.
                            teamId = this@teamRealm.compoundKey
                            tag = i
                            firstName = player.firstName
                            // A missing last name is stored as "".
                            lastName = player.lastName ?: ""
                            avatarUrl = player.avatarUrl
                            buildCompoundKey()
                            this@teamRealm.players.add(this)
                        }
                    }
                }
            }
        }

        /**
         * Sections run in a fixed order: round, check-in, handicap, tracked shot, round ranking,
         * leaderboard position. When several are present, the last one that writes a column wins.
         * For example, a post with a round and a round-group ranking whose course is set ends up
         * with the ranking's facility id, name and path.
         */
        fun instanceOf(activity: UserActivityResponse): PostRealm {
            val realm = PostRealm()
            realm.id = activity.id
            realm.createdAt = activity.createdAt

            //#region Post data
            realm.text = activity.text

            realm.isNonInteractive = activity.isNonInteractive

            activity.media?.let { media ->
                realm.mediaType = media.type
                realm.mediaUrl = media.url
                // Thumbnails are kept only for video media; other media types leave mediaThumbnail
                // null.
                if (media.type == VIDEO_MEDIA_TYPE) {
                    realm.mediaThumbnail = media.thumbnail
                }
            }
            //#endregion

            //#region User data
            activity.user?.let { user ->
                realm.userPublicId = user.publicId
                realm.userId = user.id
                realm.userName = user.fullName
                realm.userAvatarUrl = user.avatarUrl
                // The tier comes from the subscription plan, and the setter also stores its name
                // in userPremiumTierRaw.
                realm.userPremiumTier = premiumTier(
                    PremiumSubscriptionPlan.fromType(user.premiumSubscription?.plan)
                )
            }
            //#endregion

            realm.isLiked = activity.isLiked
            // Counts keep their defaults when the activity omits likes or comments.
            activity.likes?.let { realm.likesCount = it.count }
            activity.comments?.let { realm.commentsCount = it.count }

            //#region Round data
            val teamRound = activity.teamRound ?: activity.round
            teamRound?.let { round ->
                val listMode = InputMode.fromTypeOrDefault(round.inputMode)
                realm.roundTotalPlayedHoles = round.totalOfPlayedHoles
                realm.roundTotalPlayers = round.totalOfPlayers
                realm.roundTotalStrokes = round.totalOfStrokes
                realm.roundTotalPutts = round.totalOfPutts
                realm.facilityId = round.courseResponse.courseIdentityResponse.id
                realm.facilityName = round.courseResponse.courseIdentityResponse.name
                realm.coursePathName = round.courseResponse.pathName
                realm.roundPublicId = round.publicId
                realm.roundLink = round.link
                realm.roundStartedAt = round.startedAt
                // Goes through the inputMode setter, so the raw key column is what actually gets
                // stored.
                realm.inputMode = listMode
                realm.labelScore = round.labelScore
                realm.scoringMode = round.scoringMode
                realm.multiplayerGameModeRaw = round.multiplayerGameMode
                realm.courseLocation = round.courseResponse.courseIdentityResponse.locationName
                // Only the first course image is used as the avatar; no images leaves it null.
                realm.courseAvatarUrl = round.courseResponse.courseIdentityResponse.images?.firstOrNull()?.url
                // Runs after realm.id was set at the top, which the team postId depends on.
                round.matchPlay?.let { addMatchPlayDataToPost(realm, it) }
                round.scorecard?.let { realm.scorecard = it.toString() }
            }
            //#endregion

            //#region Check-in data
            activity.checkIn?.let { checkIn ->
                realm.facilityId = checkIn.courseResponse.courseIdentityResponse.id
                realm.facilityName = checkIn.courseResponse.courseIdentityResponse.name
                realm.coursePathName = checkIn.courseResponse.pathName
                realm.courseLocation = checkIn.courseResponse.courseIdentityResponse.locationName
                realm.courseAvatarUrl = checkIn.courseResponse.courseIdentityResponse.images?.firstOrNull()?.url
            }
            //#endregion

            activity.postTextEntities?.let { entities ->
                entities.userMentions?.let { mentions ->
                    addMentionsToPost(realm, mentions, activity.id)
                }
            }

            activity.urlPreview?.let {
                realm.previewTitle = it.title
                realm.previewDescription = it.description
                realm.previewUrl = it.url
                realm.previewContentId = it.contentId
                realm.previewImage = it.image
                realm.previewType = it.type
            }

            realm.type = activity.type

            //#region Hcp data
            activity.hcpUpdate?.let { hcpUpdate ->
                realm.newHcp = hcpUpdate.newHcp
                realm.previousHcp = hcpUpdate.previousHcp
                hcpUpdate.round?.let { round ->
                    realm.serverRoundId = round.serverRoundId
                    realm.roundPublicId = round.publicId
                }
                // A blank or missing handicap link keeps the roundLink copied from the round.
                hcpUpdate.link?.let { if (it.isNotBlank()) realm.roundLink = hcpUpdate.link }
            }
            //#endregion

            //#region Tracked shot data
            activity.trackedShot?.let { trackedShot ->
                realm.trackedShotDistance = trackedShot.distance
                trackedShot.club?.let { club ->
                    realm.trackedShotClubId = club.id
                    realm.trackedShotClubAbbreviation = club.abbreviation
                }
                trackedShot.userActivityCourseResponse?.let { details ->
                    realm.facilityName = details.courseIdentityResponse.name
                    realm.coursePathName = details.pathName
                }
                realm.trackedShotHoleSequence = trackedShot.holeSequence
                realm.trackedShotHolePar = trackedShot.holePar
                // The shot date is reduced to a local date and stored as short-formatted text.
                trackedShot.date?.let { date -> realm.trackedShotDate = date.toLocalDate().shortFormat() }
            }
            //#endregion

            //#region Round ranking
            activity.roundGroupRanking?.let { ranking ->
                realm.roundGroupSlug = ranking.slug
                // May be overwritten by the leaderboard-position section below when the round also
                // has a leaderboard ranking.
                realm.leaderboardUrl = ranking.leaderboardUrl
                // Stored as toJson text, which toUserRoundRankings parses back with Gson into
                // ranking responses.
                realm.roundGroupRankings = ranking.data!!.toJson()
                realm.roundPublicId = ranking.roundPublicId
                ranking.courseResponse?.let { course ->
                    realm.facilityId = course.courseIdentityResponse.id
                    realm.facilityName = course.courseIdentityResponse.name
                    realm.coursePathName = course.pathName
                }
            }
            //#endregion

            //#region Leaderboard position
            teamRound?.let { round ->
                round.leaderboardRanking?.let { ranking ->
                    realm.leaderboardPosition = ranking.position
                    // Overwrites any leaderboardUrl taken from a round-group ranking above.
                    realm.leaderboardUrl = ranking.roundGroup.leaderboardUrl
                    realm.leaderboardStatus = ranking.roundGroup.status
                    realm.leaderboardTeamName = ranking.team?.name
                    // A missing team leaves both team columns null.
                    realm.leaderboardTeamMembers = ranking.team?.members?.toJson()
                }
            }
            //#endregion

            return realm
        }
    }

    /**
     * Computed on every access from facility name and path, not stored.
     */
    val courseFullName: String get() = CourseUtils.buildCourseFullName(facilityName, coursePathName)

    /**
     * A null course location becomes "".
     */
    fun checkInData() =
        GPSOnlyPostData(courseName = courseFullName, courseLocation = courseLocation ?: "", courseAvatarUrl = courseAvatarUrl)

}

/**
 * Returns at most one non-null value. Match-play posts fill only the first element, tracked-shot
 * posts (V1 or V2) only the second, and every other type returns (null, null).
 */
private fun PostRealm.matchPlayOrTrackedShotPost(
    distanceUnit: DistanceUnit,
): Pair<MatchplayData?, TrackedShotPostData?> {
    var matchPlayData: MatchplayData? = null
    val trackedShotPostData = when (PostType.fromType(type)) {
        PostType.MATCHPLAY_ROUND -> {
            // Assigned as a side effect of the when, whose value for this branch is null for the
            // tracked-shot slot. Teams and players keep their stored list order.
            matchPlayData = MatchplayData(
                score = MatchplayScore(matchPlayScore, matchPlayHolesToGo),
                teams = matchPlayTeams.map { team ->
                    MatchplayData.MatchplayTeam(
                        name = team.name,
                        players = team.players.map { player ->
                            MatchplayData.MatchplayPlayer(
                                firstName = player.firstName,
                                lastName = player.lastName,
                                avatarUrl = player.avatarUrl,
                            )
                        }
                    )
                }
            )
            null
        }
        // V1 carries only distance and club. A null distance becomes 0 and a null club id becomes
        // -1.
        PostType.TRACKED_SHOT -> TrackedShotPostData(
            trackedShotVersion = TrackedShotPostData.TrackedShotVersion.V1,
            distance = Distance(trackedShotDistance.orZero(), distanceUnit),
            clubId = trackedShotClubId ?: -1,
            clubAbbreviation = trackedShotClubAbbreviation.orEmpty(),
        )
        // V2 adds media, course, hole and date details to the same distance and club fallbacks.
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
 * Returns null for solo rounds (one player or fewer), for an unparseable or unmappable status, and
 * for non-ongoing rankings without a position. For example, 4 players, an ongoing status and no
 * stored position give position 0.
 */
private fun PostRealm.toGeneralPlayLeaderboardRanking(userName: String, userAvatarUrl: String?): LeaderboardRanking? {
    if (roundTotalPlayers <= 1) return null

    // The ?: applies after toLeaderboardRankingStatus, so null from either parsing step ends the
    // function.
    val status = leaderboardStatus?.let { RoundGroupStatus.fromKey(it) }.toLeaderboardRankingStatus() ?: return null
    val isOngoing = status == LeaderboardRankingStatus.ONGOING

    // A stored position wins; an ongoing group with none uses 0; any other case has nothing to
    // show.
    val position: Int = when {
        leaderboardPosition != null -> leaderboardPosition ?: 0
        isOngoing -> 0
        else -> return null
    }

    return when {
        // Team-based modes are checked first, then general play; any other game mode yields no
        // ranking.
        roundGameMode?.isTeamBased() == true -> {
            val teamMembers = leaderboardTeamMembers
                ?.let {
                    // Gson needs the TypeToken to keep the list's element type; only member names
                    // are kept afterwards.
                    Gson().fromJson<List<UserActivityResponse.LeaderboardRankingResponse.TeamMemberResponse>>(
                        it,
                        object : TypeToken<List<UserActivityResponse.LeaderboardRankingResponse.TeamMemberResponse>>() {}.type
                    )
                }
                .orEmpty()
            LeaderboardRanking.Team(
                position = position,
                rankingStatus = status,
                teamName = leaderboardTeamName ?: "-",
                teamMembers = teamMembers.map { it.name },
            )
        }
        roundGameMode.isGeneralPlay -> {
            LeaderboardRanking.GeneralPlay(
                position = position,
                rankingStatus = status,
                userName = userName,
                userAvatarUrl = userAvatarUrl,
            )
        }
        else -> null
    }
}

/**
 * Needs match-play scorecard data with at least two teams, otherwise it returns null. The result
 * is seen from team one: a null winnerId is a DRAW, a winnerId equal to team one's id is a WIN,
 * and anything else is a LOSS. The ranking is always marked final.
 */
private fun toMatchplayLeaderboardRanking(matchplayScorecardData: PostScorecardData?): LeaderboardRanking? {
    if (matchplayScorecardData !is PostMatchplayScorecardData) return null

    val teamOne = matchplayScorecardData.matchplayScores.teams.getOrNull(0) ?: return null
    val teamTwo = matchplayScorecardData.matchplayScores.teams.getOrNull(1) ?: return null
    val finalScore = matchplayScorecardData.matchplayScores.finalScore

    val result = when (finalScore.winnerId) {
        null -> MatchResult.DRAW
        teamOne.id -> MatchResult.WIN
        else -> MatchResult.LOSS
    }

    return LeaderboardRanking.Matchplay(
        teamA = LeaderboardRanking.Matchplay.Team(
            name = teamOne.name,
            players = teamOne.members.map { member ->
                LeaderboardRanking.Matchplay.Team.Player(
                    fullName = member.name,
                    avatarUrl = member.avatarUrl,
                )
            }
        ),
        teamB = LeaderboardRanking.Matchplay.Team(
            name = teamTwo.name,
            players = teamTwo.members.map { member ->
                LeaderboardRanking.Matchplay.Team.Player(
                    fullName = member.name,
                    avatarUrl = member.avatarUrl,
                )
            }
        ),
        score = finalScore.score,
        isFinal = true,
        matchResult = result,
    )
}

/**
 * Parses the type once and builds the author first, because its name and avatar feed the
 * general-play ranking. scorecardData is computed once and used both for the match-play ranking
 * and for postScorecardData.
 */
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
    val scorecardData = toPostScorecardData()
    val leaderboardRanking = when {
        // Match-play rankings come from the scorecard; every other game mode, including null, goes
        // to the general-play path.
        roundGameMode.isMatchPlayNew -> toMatchplayLeaderboardRanking(scorecardData)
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
        matchPlay = matchplayData,
        trackedShot = trackedShotData,
        postScorecardData = scorecardData,
        distanceUnit = distanceUnit,
        leaderboardUrl = leaderboardUrl,
        roundRankings = toUserRoundRankings(),
        leaderboardRanking = leaderboardRanking,
    )
}

/**
 * A non-null preference replaces the stored course avatar; null text columns become "".
 */
fun PostRealm.toPostCourseModel(preference: String?) = PostCourseModel(
    courseFullName = courseFullName,
    coursePathName = coursePathName.orEmpty(),
    courseAvatarUrl = preference ?: courseAvatarUrl,
    courseLocation = courseLocation.orEmpty(),
    facilityId = facilityId.orEmpty(),
    facilityName = facilityName.orEmpty(),
)

/**
 * Reverse mapping from a domain Post. Match-play teams, scorecard, leaderboard and round-ranking
 * columns, coursePublicId and isNonInteractive keep their defaults, so a round trip through toPost
 * does not restore them.
 */
fun Post.toPostRealm() = PostRealm().also {
    it.id = id
    it.createdAt = createdAt?.toUtcDate()
    it.text = text
    it.mediaType = mediaType
    it.mediaUrl = mediaUrl
    // Same literal as VIDEO_MEDIA_TYPE; thumbnails of other media types are dropped.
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
    // A null input mode is stored as SIMPLE_INPUT through the setter.
    it.inputMode = postRoundData.inputMode ?: InputMode.SIMPLE_INPUT
    it.labelScore = postRoundData.labelScore
    it.scoringMode = postRoundData.scoringMode
    // Stores the slug, which roundGameMode later parses with RoundGameMode.fromType.
    it.multiplayerGameModeRaw = postRoundData.roundGameMode?.slug
    it.newHcp = postRoundData.newHcp
    it.previousHcp = postRoundData.previousHcp
    it.serverRoundId = postRoundData.serverId

    it.facilityId = postCourseModel.facilityId
    it.facilityName = postCourseModel.facilityName
    it.coursePathName = postCourseModel.coursePathName
    it.courseLocation = postCourseModel.courseLocation
    it.courseAvatarUrl = postCourseModel.courseAvatarUrl

    // Replaces the whole mention list rather than appending to it.
    it.mentionList = mentionList.toMentionRealmList().toRealmList()

    it.previewTitle = urlPreview.title
    it.previewDescription = urlPreview.description
    it.previewUrl = urlPreview.url
    it.previewContentId = urlPreview.contentId
    it.previewImage = urlPreview.image
    it.previewType = urlPreview.type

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
 * Null text columns become "" and null totals become 0. Input mode and game mode come from the
 * derived getters, so the raw columns decide them.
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
    roundGroupSlug = roundGroupSlug,
)

/**
 * Returns null when no rankings JSON is stored; otherwise each parsed response keeps its rank and
 * its user's avatar, full name and public id.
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
                userAvatarUrl = response.user.avatarUrl,
                userName = response.user.fullName,
                userPublicId = response.user.publicId,
            )
        }
        }
}
