package com.dramebex.hole19.data.database.realm.social.models

import com.dramebex.hole19.common.extensions.toJson
import com.dramebex.hole19.data.network.models.requests.social.UserMentionFormat
import com.dramebex.hole19.data.network.models.response.social.MatchPlayPostResponse
import com.dramebex.hole19.data.network.models.response.social.useractivity.UserActivityResponse
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import com.dramebex.hole19.domain.premium.models.premiumTier
import com.dramebex.hole19.domain.social.models.PostType
import com.dramebex.hole19.ui.rounds.summary.GPSOnlyPostData
import com.dramebex.hole19.ui.utils.CourseUtils
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.core.extensions.shortFormat
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.concurrent.CancellationException

open class PostRealm : RealmObject() {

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
            InputMode.fromTypeOrDefault(inputModeRaw)
        } catch (e: CancellationException) {
            // CancellationException is rethrown so coroutine cancellation is not swallowed as a
            // parse failure and turned into the simple-input fallback.
            throw e
        } catch (e: Throwable) {
            InputMode.SIMPLE_INPUT
        }
        set(value) {
            inputModeRaw = value.key
            // The getter never reads this field, so inputModeRaw is the only value that counts.
            // Writing the field just keeps the two in step.
            field = value
        }

    private var inputModeRaw: String = InputMode.SIMPLE_INPUT.key

    /**
     * Read-only from outside. It is always derived from multiplayerGameModeRaw, so change that
     * field instead.
     */
    @Ignore
    var roundGameMode: RoundGameMode? = null
        get() = RoundGameMode.fromType(multiplayerGameModeRaw)
        private set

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

    var roundTotalStrokes: Int? = 0
    var roundTotalPutts: Int? = 0
    var roundPublicId: String? = null
    var roundLink: String? = null
    var roundStartedAt: Date? = null
    var scorecard: String? = null

    /**
     * Stays UNKNOWN only on posts not built through instanceOf, which always copies activity.type.
     */
    var type: String = PostType.UNKNOWN.type
    var coursePublicId: String? = null
    var newHcp: Float? = null
    var previousHcp: Float? = null
    /**
     * -1 unless an hcp update carries a round.
     */
    var serverRoundId: Long = -1

    var leaderboardPosition: Int? = null
    var leaderboardUrl: String? = null
    var leaderboardStatus: String? = null
    var leaderboardTeamName: String? = null
    var leaderboardTeamMembers: String? = null

    var mentionList: RealmList<MentionRealm> = RealmList()

    var matchPlayScore: Int = 0
    var matchPlayHolesToGo: Int = 0
    var matchPlayTeams: RealmList<MatchPlayTeamPostCacheDataRealm> = RealmList()

    var trackedShotDistance: Float? = null
    var trackedShotClubId: Int? = null
    var trackedShotClubAbbreviation: String? = null
    var trackedShotDate: String? = null
    var trackedShotHoleSequence: Int? = null
    var trackedShotHolePar: Int? = null

    var userPublicId: String = ""
    /**
     * Stays -1 and userPublicId stays empty when the activity has no user.
     */
    var userId: Long = -1
    var userName: String? = null

    var roundGroupRankings: String? = null
    var roundGroupSlug: String? = null

    var text: String? = null

    var mediaType: String? = null
    var mediaUrl: String? = null
    var mediaThumbnail: String? = null

    var isLiked = false
    var isNonInteractive = false

    var commentsCount: Int = 0
    var likesCount: Int? = 0
    var createdAt: Date? = null

    var userAvatarUrl: String? = null

    var userPremiumTierRaw: String = PremiumTier.NonPremium.name
    /**
     * Not persisted. It is rebuilt from userPremiumTierRaw on every read, and a name fromName does
     * not recognise reads back as NonPremium.
     */
    @Ignore
    var userPremiumTier: PremiumTier = PremiumTier.NonPremium
        get() = PremiumTier.fromName(userPremiumTierRaw) ?: PremiumTier.NonPremium
        set(value) {
            userPremiumTierRaw = value.name
            field = value
        }

    companion object {

        const val VIDEO_MEDIA_TYPE = "video"

        /**
         * Mentions are appended to the existing list, and each key is built only after all its
         * fields are set. A missing userId or userPublicId is stored as an empty string.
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
         * cachePost.id must already be set, because each team's postId comes from it. Teams are
         * appended, so calling this twice on one post duplicates them.
         */
        fun addMatchPlayDataToPost(cachePost: PostRealm, data: MatchPlayPostResponse) {
            cachePost.matchPlayScore = data.score
            cachePost.matchPlayHolesToGo = data.holesToGo

            data.teams.forEachIndexed { i, team ->
                MatchPlayTeamPostCacheDataRealm().apply teamRealm@{
                    name = team.name
                    postId = cachePost.id
                    // Tags follow response order. For teams [A, B], A gets 0 and B gets 1, and the
                    // players in each team start again at 0.
                    tag = i
                    // This must run before the players below read this team's compoundKey as their
                    // teamId.
                    buildCompoundKey()
                    cachePost.matchPlayTeams.add(this)

                    team.players.forEachIndexed { i, player ->
                        MatchPlayPlayerPostCacheDataRealm().apply {
                            teamId = this@teamRealm.compoundKey
                            tag = i
                            firstName = player.firstName
                            lastName = player.lastName ?: ""
                            avatarUrl = player.avatarUrl
                            buildCompoundKey()
                            this@teamRealm.players.add(this)
                        }
                    }
                }
            }
        }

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
                // A thumbnail is kept only for video media.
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
                realm.userPremiumTier = premiumTier(
                    PremiumSubscriptionPlan.fromType(user.premiumSubscription?.plan)
                )
            }
            //#endregion

            realm.isLiked = activity.isLiked
            // When likes or comments are absent, the counts keep their default of 0.
            activity.likes?.let { realm.likesCount = it.count }
            activity.comments?.let { realm.commentsCount = it.count }

            //#region Round data
            val teamRound = activity.teamRound ?: activity.round
            // A team round takes precedence over a plain round when both are present.
            teamRound?.let { round ->
                val listMode = InputMode.fromTypeOrDefault(round.inputMode)
                realm.roundTotalPlayedHoles = round.totalOfPlayedHoles
                realm.roundTotalPlayers = round.totalOfPlayers
                realm.roundTotalStrokes = round.totalOfStrokes
                realm.roundTotalPutts = round.totalOfPutts
                // The course fields set here can be overwritten later by check-in, tracked-shot or
                // round-ranking data. Whichever of these sources comes last wins.
                realm.facilityId = round.courseResponse.courseIdentityResponse.id
                realm.facilityName = round.courseResponse.courseIdentityResponse.name
                realm.coursePathName = round.courseResponse.pathName
                realm.roundPublicId = round.publicId
                realm.roundLink = round.link
                realm.roundStartedAt = round.startedAt
                realm.inputMode = listMode
                realm.labelScore = round.labelScore
                realm.scoringMode = round.scoringMode
                realm.multiplayerGameModeRaw = round.multiplayerGameMode
                realm.courseLocation = round.courseResponse.courseIdentityResponse.locationName
                realm.courseAvatarUrl = round.courseResponse.courseIdentityResponse.images?.firstOrNull()?.url
                round.matchPlay?.let { addMatchPlayDataToPost(realm, it) }
                // The scorecard is stored as its string form, not as structured data.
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
                    // Overwrites the round's publicId, and a round ranking below can overwrite it
                    // again.
                    realm.roundPublicId = round.publicId
                }
                // Replaces the round link only when the hcp link is not blank, so an empty value
                // never clears it.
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
                // Stored already formatted as a short local date, so the original timestamp is not
                // kept.
                trackedShot.date?.let { date -> realm.trackedShotDate = date.toLocalDate().shortFormat() }
            }
            //#endregion

            //#region Round ranking
            activity.roundGroupRanking?.let { ranking ->
                realm.roundGroupSlug = ranking.slug
                realm.leaderboardUrl = ranking.leaderboardUrl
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
                    // This overwrites any leaderboardUrl set from roundGroupRanking above.
                    realm.leaderboardUrl = ranking.roundGroup.leaderboardUrl
                    realm.leaderboardStatus = ranking.roundGroup.status
                    realm.leaderboardTeamName = ranking.team?.name
                    realm.leaderboardTeamMembers = ranking.team?.members?.toJson()
                }
            }
            //#endregion

            return realm
        }
    }

    val courseFullName: String get() = CourseUtils.buildCourseFullName(facilityName, coursePathName)

    /**
     * A missing location becomes an empty string, while a missing avatar URL stays null.
     */
    fun checkInData() =
        GPSOnlyPostData(courseName = courseFullName, courseLocation = courseLocation ?: "", courseAvatarUrl = courseAvatarUrl)

}
