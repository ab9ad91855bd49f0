/*
 * Keeps the state of a course's reviews screen in one StateFlow and sends one-off events as side
 * effects. The pagination manager supplies the reviews: its items flow is collected for the whole
 * life of the view model, and each emission replaces the list. When the manager holds the user's
 * own review, that review is also pushed out as a side effect. setFacilityData stores the facility
 * id that the course lookup and the review check read. The other actions launch coroutines in
 * viewModelScope that log failures, and some of them also reset the list to an error state.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.courses.usecases.UserPlayedOnCourseUseCase
import com.dramebex.hole19.ui.social.common.UserUi
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CourseReviewsViewModel @Inject constructor(
    private val facilitiesRepository: FacilitiesRepository,
    private val userPlayedOnCourseUseCase: UserPlayedOnCourseUseCase,
    private val userAccountRepository: UserAccountRepository,
    private val courseReviewsPaginationManager: CourseReviewsPaginationManager,
) : SideEffectViewModel<CourseProfileReviewsSideEffect>() {

    /**
     * Assigned only by setFacilityData. It is read inside launched blocks, so a read made before
     * it is set ends in the exception handler's log and leaves the state unchanged.
     */
    private lateinit var facilityId: String

    private val _courseReviews = MutableStateFlow(CourseReviewsUi())
    /**
     * A read-only view of the single mutable state. Every change goes through update on the
     * backing flow.
     */
    val courseReviews: StateFlow<CourseReviewsUi> = _courseReviews.asStateFlow()

    init {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable)
            },
        ) {
            // If work for one emission is still suspended when the next emission arrives,
            // collectLatest cancels that work.
            courseReviewsPaginationManager.items.collectLatest { courseReviews ->
                _courseReviews.update { it.copy(reviews = courseReviews) }

                // This is checked again on every emission, so the same user review can be sent as
                // a side effect more than once.
                courseReviewsPaginationManager.userReview?.let {
                    emitSideEffect(
                        CourseProfileReviewsSideEffect.SetUserReview(
                            rating = it.rating,
                            description = it.description,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Replaces the list with an empty one, stores the converted error and ends loading, so the
     * screen shows the error instead of stale reviews.
     */
    private fun handleOnError(error: Throwable) {
        _courseReviews.update {
            it.copy(
                reviews = emptyList(),
                error = error.asH19Exception(),
                isLoading = false,
            )
        }
    }

    fun loadNextPage() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable)
                viewModelScope.launch { handleOnError(throwable) }
            },
        ) {
            courseReviewsPaginationManager.requestNextPage()
        }
    }

    fun onRefresh() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable)
                viewModelScope.launch { handleOnError(throwable) }
            },
        ) {
            // Clears any earlier error and shows loading before the refresh starts.
            _courseReviews.update { it.copy(isLoading = true, error = null) }

            // This launches its own coroutine and returns at once. The refresh does not wait for
            // it, and its failures are only logged, never passed to handleOnError.
            updateCourseNameAndReviewsCount()
            courseReviewsPaginationManager.refresh()

            // Runs only if refresh returns normally. On failure, handleOnError sets isLoading to
            // false instead.
            _courseReviews.update { it.copy(isLoading = false) }
        }
    }

    fun onReviewClick() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> Log.e(throwable) },
        ) {
            // The use case decides whether a review is allowed. True opens the rating screen and
            // false shows the verified-reviews dialog.
            val hasPlayed = userPlayedOnCourseUseCase(facilityId)
            if (hasPlayed) {
                emitSideEffect(CourseProfileReviewsSideEffect.ShowCourseRatingScreen)
            } else {
                emitSideEffect(CourseProfileReviewsSideEffect.ShowVerifiedReviewsDialog)
            }
        }
    }

    fun onReviewDeleted() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> Log.e(throwable) },
        ) {
            // Drops every review whose author publicId matches the current account and keeps all
            // other reviews in their order.
            val userAccount = userAccountRepository.getUserAccount()
            _courseReviews.update {
                it.copy(
                    reviews = it.reviews.filter { review -> review.user.publicId != userAccount.publicId },
                )
            }
        }
    }

    fun onReviewUpdated(courseRatingUi: CourseRatingUi) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> Log.e(throwable) },
        ) {
            val userAccount = userAccountRepository.getUserAccount()

            // Builds the user's entry from the account fields plus the new rating and description.
            val courseReviewUi = CourseReviewUi(
                user = UserUi(
                    id = userAccount.serverId,
                    publicId = userAccount.publicId,
                    name = userAccount.fullName,
                    avatar = userAccount.avatarPath,
                    premiumTier = userAccount.premiumTier,
                ),
                rating = courseRatingUi.rating,
                description = courseRatingUi.description,
            )

            // Swaps the matching review in place. If the user has no review in the list, nothing
            // is added.
            _courseReviews.update {
                it.copy(
                    reviews = it.reviews.map { review ->
                        if (review.user.publicId == courseReviewUi.user.publicId) courseReviewUi else review
                    },
                )
            }
        }
    }

    fun setFacilityData(facilityId: String) {
        // Set before the launch so that any call made after this method returns sees the id.
        this.facilityId = facilityId
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable)
                viewModelScope.launch { handleOnError(throwable) }
            },
        ) {
            updateCourseNameAndReviewsCount()
            // Starts paging for this facility while the name and count lookup may still be
            // running.
            courseReviewsPaginationManager.init(facilityId)
            _courseReviews.update { it.copy(isLoading = false) }
        }
    }

    fun updateCourseNameAndReviewsCount() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable -> Log.e(throwable) },
        ) {
            // Only the name and reviews count are copied from the profile, so the loaded reviews
            // and the loading flag stay as they are.
            val facilityProfile = facilitiesRepository.fetchFacilityProfile(facilityId)
            _courseReviews.update {
                it.copy(
                    courseName = facilityProfile.name,
                    reviewsCount = facilityProfile.reviewsCount,
                )
            }
        }
    }
}
