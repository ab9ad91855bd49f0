package com.dramebex.hole19.domain.challenges.models

import com.dramebex.hole19.data.models.ChallengeGoalProto
import com.dramebex.hole19.data.network.models.requests.challenges.CreateChallengeRequest
import com.dramebex.hole19.data.network.models.requests.challenges.EditChallengeRequest
import com.dramebex.hole19.data.network.models.response.challenges.ChallengeHeaderListResponse
import com.dramebex.hole19.data.network.models.response.challenges.ChallengeHeaderResponse
import com.dramebex.hole19.data.network.models.response.challenges.ChallengeOwnerResponse
import com.dramebex.hole19.data.network.models.response.challenges.ChallengeResponse
import com.dramebex.hole19.ui.challenges.BannerType
import hole19.core.extensions.isPast
import hole19.core.extensions.toOffsetDateTimeUtc
import java.time.format.DateTimeFormatter

/**
 * Progress is built only when the current user has joined, so it is null even if the server sent a
 * rank or score. hasEnded is computed from endedAt when this mapping runs and does not update
 * later. A missing joinForm means neither terms nor comms acceptance is required.
 */
fun ChallengeResponse.toJoinableChallenge(currentUserId: String): JoinableChallenge {
    val progress = currentUser.takeIf { it.hasJoined }?.let {
        ChallengeProgress(it.progress, it.rank, it.score)
    }
    return JoinableChallenge(
        challenge = Challenge(
            publicId = publicId,
            bannerUrl = bannerUrl,
            brandBanner = brandBannerUrl,
            smallBannerUrl = smallBannerUrl,
            title = title,
            showTitle = showTitle,
            description = description,
            goal = goal,
            goalDescription = goalDescription,
            goalSubject = goalSubject,
            metric = metric,
            totalParticipants = totalParticipants,
            startedAt = startedAt.toLocalDateTime(),
            endedAt = endedAt.toLocalDateTime(),
            hasEnded = endedAt.isPast(),
            goalThresholdValue = goalThresholdValue,
            owner = owner?.toDomainModel(currentUserId),
            termsAndConditionsUrl = termsAndConditionsUrl,
            partnerTermsAndConditionsUrl = partnerTermsAndConditionsUrl,
            requiresExplicitOptIn = joinForm?.requiresAcceptTerms ?: false,
            requiresCommsRequestAcceptance = joinForm?.requiresCommsRequestAcceptance ?: false,
            commsRequestHtmlText = joinForm?.commsRequestHtmlText,
            premiumOnly = premiumOnly,
            promotedDescription = promotedDescription,
            shareUrl = shareLink
        ),
        hasJoined = currentUser.hasJoined,
        progress = progress
    )
}

fun ChallengeHeaderResponse.toJoinableChallenge(currentUserId: String): JoinableChallengeHeader {
    val progress = currentUser.takeIf { it.hasJoined }?.let { ChallengeProgress(it.progress, it.rank, it.score) }
    return JoinableChallengeHeader(toDomainModel(currentUserId), currentUser.hasJoined, progress)
}

/**
 * Users from the leaderboard are always mapped with wasRemoved false.
 */
fun ChallengeLeaderboardItemUser.toChallengeJoinedUser(): ChallengeJoinedUserUi = ChallengeJoinedUserUi(
    publicId = publicId,
    name = name,
    avatar = avatar,
    premiumTier = premiumTier,
    handicap = handicap,
    wasRemoved = false,
    country = country,
    isMyself = isMyself
)

/**
 * Unlike the full challenge mapper, start and end are passed through unconverted, and userRank is
 * copied from currentUser whether or not the user has joined.
 */
fun ChallengeHeaderResponse.toDomainModel(currentUserId: String): ChallengeHeader = ChallengeHeader(
    publicId = publicId,
    title = title,
    commsRequestHtmlText = joinForm?.commsRequestHtmlText,
    showTitle = showTitle,
    goal = goal,
    bannerUrl = bannerUrl,
    startedAt = startedAt,
    endedAt = endedAt,
    userRank = currentUser.rank,
    owner = owner?.toDomainModel(currentUserId),
    premiumOnly = premiumOnly,
    requiresExplicitOptIn = joinForm?.requiresAcceptTerms ?: false,
    smallBannerUrl = smallBannerUrl,
    requiresCommsRequestAcceptance = joinForm?.requiresCommsRequestAcceptance ?: false,
    termsAndConditionsUrl = termsAndConditionsUrl,
    partnerTermsAndConditionsUrl = partnerTermsAndConditionsUrl
)

/**
 * isMyself is true only when the owner's publicId equals currentUserId, for example owner "u1"
 * viewed by user "u1".
 */
fun ChallengeOwnerResponse.toDomainModel(currentUserId: String): ChallengeOwner =
    ChallengeOwner(firstName, publicId, publicId == currentUserId)

/**
 * Only the date part of start and end is kept, and the time of day is dropped before the UTC
 * conversion. goalSubject fills the goal's slug slot, and a missing subject or description becomes
 * an empty string.
 */
fun Challenge.toEditChallengeParams(): CreateOrEditChallengeParams = CreateOrEditChallengeParams(
    title = title,
    startDate = startedAt.toLocalDate().toOffsetDateTimeUtc(),
    endDate = endedAt.toLocalDate().toOffsetDateTimeUtc(),
    goal = ChallengeGoal(goalSubject ?: "", goal, goalDescription ?: ""),
    description = description,
    totalParticipants = totalParticipants,
    publicId = publicId
)

/**
 * The second element is the pagination nextUrl, passed through as received so the caller can
 * request the next page.
 */
fun ChallengeHeaderListResponse.toDomainModel(currentUserId: String): Pair<List<ChallengeHeader>, String?> =
    items.map { it.toDomainModel(currentUserId) } to pagination.nextUrl

fun ChallengeGoalProto.toDomainModel(): ChallengeGoal = ChallengeGoal(slug, title, description)

fun JoinableChallengeHeader.toFeaturedBanner(startingInDays: Int?, endingInDays: Int?): BannerType.FeaturedBanner {
    return BannerType.FeaturedBanner(
        title = challenge.title,
        showTitle = challenge.showTitle,
        bannerUrl = challenge.bannerUrl,
        hasJoined = hasJoined,
        owner = challenge.owner,
        challengeId = challenge.publicId,
        goal = challenge.goal,
        startingInDays = startingInDays,
        endingInDays = endingInDays
    )
}

/**
 * token!! throws a NullPointerException when token is null, so the params must carry a token
 * before this is called. Other missing values are sent as empty strings, and dates use
 * ISO_DATE_TIME, which includes the offset.
 */
fun CreateOrEditChallengeParams.toCreateChallengeRequest(): CreateChallengeRequest =
    CreateChallengeRequest(
        token = token!!,
        title = title ?: "",
        startDate = startDate?.format(DateTimeFormatter.ISO_DATE_TIME) ?: "",
        endDate = endDate?.format(DateTimeFormatter.ISO_DATE_TIME)?: "",
        goalSlug = goal?.slug ?: "",
        description = description ?: "",
        imageSlug = imageSlug
    )

/**
 * Unlike the create request, a missing goal leaves goalSlug null rather than empty, and no token
 * or imageSlug is sent.
 */
fun CreateOrEditChallengeParams.toEditChallengeApiRequest(): EditChallengeRequest {
    return EditChallengeRequest(
        title = title ?: "",
        startDate = startDate?.format(DateTimeFormatter.ISO_DATE_TIME) ?: "",
        endDate = endDate?.format(DateTimeFormatter.ISO_DATE_TIME) ?: "",
        goalSlug = goal?.slug,
        description = description ?: ""
    )
}
