/*
 * Bridges course-profile data from the facilities repository and courses API into RxJava Singles
 * and Kotlin Results for legacy screens. Suspend repository and API calls are wrapped with
 * rxSingle on the main dispatcher. Photo and leaderboard responses are then mapped into UI models,
 * while followers and cached profiles pass through unchanged. The only shared state is the current
 * user, read from UserRepo while mapping each leaderboard row. No call order is required, as each
 * method stands alone.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import com.dramebex.hole19.data.database.greenDAO.user.UserRepo
import com.dramebex.hole19.data.network.apis.CoursesAPI
import com.dramebex.hole19.data.network.models.response.course.CourseFollowersResponse
import com.dramebex.hole19.data.network.models.response.course.LeaderboardResponse
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.facilities.models.FacilityProfile
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import com.dramebex.hole19.uilegacy.courses.profile.leaderboard.LeaderboardItemUserUiModel
import com.dramebex.hole19.uilegacy.courses.profile.leaderboard.LeaderboardItemViewModel
import com.dramebex.hole19.uilegacy.courses.profile.leaderboard.LeaderboardsUiModel
import com.dramebex.hole19.uilegacy.courses.profile.photos.CoursePhotoUiModel
import com.dramebex.hole19.uilegacy.courses.profile.photos.CoursePhotosUiModel
import com.dramebex.hole19.uilegacy.courses.profile.reviews.CourseReviews
import com.dramebex.hole19.uilegacy.premium.PremiumLevel
import io.reactivex.Single
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

@Deprecated(message = "Use UseCases instead")
class CourseProfileInteractor @Inject constructor(
    private val facilitiesRepository: FacilitiesRepository,
    private val coursesApi: CoursesAPI
) {

    @Deprecated("Use FetchCourseProfileUseCase")
    fun fetchFacilityProfile(facilityId: String): Single<FacilityProfile> {
        // The coroutine starts only when the Single is subscribed, and the boolean flag is passed
        // to the repository as given.
        return rxSingle(Dispatchers.Main) {
            facilitiesRepository.fetchFacilityProfile(facilityId, true)
        }
    }

    /**
     * The repository's nullable result is returned as is, so callers must handle a profile that is
     * not stored.
     */
    suspend fun getFacilityProfileCachedData(facilityServerId: String): FacilityProfile? {
        return facilitiesRepository.getFacilityProfileByServerId(facilityServerId)
    }

    suspend fun getCourseReviews(facilityServerId: String): Result<CourseReviews> {
        return try {
            Result.success(facilitiesRepository.getReviews(facilityServerId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    fun getPhotos(
        facilityId: String,
        beforeCursor: Long? = null,
        count: Int? = null
    ): Single<CoursePhotosUiModel> {
        return rxSingle(Dispatchers.Main) {
            facilitiesRepository.getCommunityPhotos(facilityId, beforeCursor, count)
        }.map {
            // The total comes from the server count, so it can exceed photos.size: with five
            // returned items and two lacking URLs, photos holds three while total keeps the server
            // value.
            CoursePhotosUiModel(
                facilityId = facilityId,
                pagination = it.paging,
                // Photos without a URL are skipped
                photos = it.data.mapNotNull { CoursePhotoUiModel(it.url ?: return@mapNotNull null) }.toMutableList(),
                photosCount = it.totalCount
            )
        }

    }

    fun getFollowers(
        facilityId: String,
        beforeCursor: Long? = null,
        count: Int? = null
    ): Single<CourseFollowersResponse> {
        // The response is passed on unmapped, paging data included, unlike getPhotos.
        return rxSingle(Dispatchers.Main) {
            facilitiesRepository.getFollowers(facilityId, beforeCursor, count)
        }
    }


    fun getLeaderboard(courseId: String): Single<LeaderboardsUiModel> {
        return rxSingle(Dispatchers.Main) {
            coursesApi.getLeaderboards(courseId)
        }.map {
            // Gross and net rankings are converted separately, and each list keeps its order.
            LeaderboardsUiModel(
                gross = it.leaderboards.gross.map { toLeaderboardItem(it) },
                net = it.leaderboards.net.map { toLeaderboardItem(it) }
            )
        }
    }

    fun toLeaderboardItem(item: LeaderboardResponse.LeaderboardItem): LeaderboardItemViewModel {
        // The current user is read once per row, so a leaderboard of n entries makes n lookups.
        val currentUser = UserRepo.getCurrentUser()

        return LeaderboardItemViewModel(
            user = LeaderboardItemUserUiModel(
                id = item.user.id,
                publicId = item.user.publicId,
                fullName = item.user.fullName,
                photoUrl = item.user.avatarUrl,
                level = PremiumSubscriptionPlan.fromType(item.user.premiumSubscription?.plan).run {
                    // A missing subscription passes a null plan to fromType, and the resulting
                    // plan is then mapped to the display level.
                    PremiumLevel.mapFrom(this)
                },
                isMe = currentUser?.let {
                    // The row's user id is compared with the signed-in user's serverId, and isMe
                    // is false when no user is signed in.
                    item.user.id == it.serverId
                } ?: false
            ),
            rank = item.rank,
            score = item.score
        )
    }

}
