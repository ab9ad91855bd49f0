/*
 * Backs a facility profile screen: it resolves a facility id from saved state, loads the profile,
 * reviews, photos, weather, follower and leaderboard previews, and publishes each through its own
 * state flow. It also records analytics and emits one-shot side effects for navigation and errors.
 * Most click handlers read the shared lateinit facilityProfile, so it must first be set, either
 * from the initial profile in saved state or by requestCourseProfile. Every coroutine runs in
 * viewModelScope behind errorHandler, which logs failures and can run a fallback such as a
 * placeholder state or an error side effect.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.analytics.AnalyticsEvent.CpCallClick
import com.dramebex.hole19.analytics.AnalyticsEvent.CpMapClick
import com.dramebex.hole19.analytics.AnalyticsEvent.CpPageView
import com.dramebex.hole19.analytics.AnalyticsEvent.CpRateReviewClick
import com.dramebex.hole19.analytics.AnalyticsEvent.CpScroll
import com.dramebex.hole19.analytics.AnalyticsEvent.CpViewAllReviews
import com.dramebex.hole19.analytics.AnalyticsEvent.CpViewCommunityPhotos
import com.dramebex.hole19.analytics.AnalyticsEvent.CpViewFollowers
import com.dramebex.hole19.analytics.AnalyticsEvent.CpViewLeaderboard
import com.dramebex.hole19.analytics.AnalyticsEvent.CpViewScorecard
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.common.ads.CustomAdTargeting
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.data.mappers.facilities.toFacilityProfile
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.courses.models.CourseReviews
import com.dramebex.hole19.domain.courses.usecases.UserPlayedOnCourseUseCase
import com.dramebex.hole19.domain.courses.usecases.rating.GetUserCourseRatingUseCase
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.facilities.models.FacilityProfile
import com.dramebex.hole19.domain.rounds.usecases.play.GetPlayedRoundsUseCase
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiDelegate
import com.dramebex.hole19.ui.facilities.mappers.toUi
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import com.dramebex.hole19.ui.social.common.toListSocialUi
import com.dramebex.hole19.ui.utils.CourseUtils
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileSideEffect.OpenCourseLeaderboard
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileSideEffect.OpenRoundSetup
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileSideEffect.ShowCommunityPhotos
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileSideEffect.ShowCourseRatingScreen
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileSideEffect.ShowError
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileSideEffect.ShowErrorMessage
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileSideEffect.ShowPartialProfile
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileSideEffect.ShowTooltips
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileSideEffect.ShowVerifiedReviewedDialog
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileSideEffect.StartCourseFollowersActivity
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileSideEffect.StartCourseReviewsActivity
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileSideEffect.StartCourseScorecardActivity
import com.dramebex.hole19.uilegacy.courses.profile.WeatherState.WeatherLoaded
import com.dramebex.hole19.uilegacy.courses.profile.WeatherState.WeatherLoading
import com.dramebex.hole19.uilegacy.courses.profile.WeatherState.WeatherPlaceHolder
import com.dramebex.hole19.uilegacy.courses.profile.photos.CoursePhotosUi
import com.dramebex.hole19.uilegacy.courses.profile.photos.toUi
import com.dramebex.hole19.uilegacy.courses.profile.weather.GetWeatherUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.core.utils.TextResource
import hole19.shared.ui.SideEffectViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

/**
 * The constructor reads the facility id, initial profile and source screen from savedStateHandle.
 */
@HiltViewModel
class FacilityProfileViewModel @Inject constructor(
    private val facilitiesRepository: FacilitiesRepository,
    private val getWeatherUseCase: GetWeatherUseCase,
    private val getUserCourseRatingUseCase: GetUserCourseRatingUseCase,
    private val userPlayedOnCourseUseCase: UserPlayedOnCourseUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val getPlayedRoundsUseCase: GetPlayedRoundsUseCase,
    internal val coursePickerUiDelegate: CoursePickerUiDelegate,
    private val userAccountRepository: UserAccountRepository,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<FacilityProfileSideEffect>() {

    companion object {
        /**
         * Gross leaderboard rows kept in the preview.
         */
        const val MAX_LEADERBOARD_ENTRIES_IN_PREVIEW = 5
        /**
         * Used twice: the photo request asks for this plus one (6), and a leaderboard with more
         * gross entries than this turns on the preview's second argument.
         */
        const val MAX_PREVIEW_COUNT = 5
        const val COURSE_FOLLOWERS_PREVIEW_COUNT = 5
    }

    /**
     * Set in init when saved state carries an initial profile, and replaced by
     * requestCourseProfile. Any handler that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    lateinit var facilityProfile: FacilityProfile

    private val _facilityProfileData = MutableStateFlow<FacilityProfileUi?>(null)
    /**
     * The backing value starts as null, and filterNotNull keeps collectors waiting until real data
     * arrives; the flows below follow the same pattern.
     */
    val facilityProfileData = _facilityProfileData.asStateFlow().filterNotNull()

    private val _courseWeatherState = MutableStateFlow<WeatherState?>(null)
    val courseWeatherState = _courseWeatherState.asStateFlow().filterNotNull()

    private val _courseReviews = MutableStateFlow<CourseReviews?>(null)
    val courseReviews = _courseReviews.asStateFlow().filterNotNull()

    private val _coursePhotos = MutableStateFlow<CoursePhotosUi?>(null)
    val coursePhotos = _coursePhotos.asStateFlow().filterNotNull()

    /**
     * Unlike the other flows this one is not filtered, so collectors receive the empty list
     * straight away.
     */
    private val _followerPreviews = MutableStateFlow<List<FollowerPreviewPicture>>(emptyList())
    val followerPreviews = _followerPreviews.asStateFlow()

    private val _leaderboardPreview = MutableStateFlow<LeaderboardPreview?>(null)
    val leaderboardPreview = _leaderboardPreview.asStateFlow().filterNotNull()

    private val facilityId: String
    val adsDelegate: ReachCampaignAdsDelegate
    private val sourceScreen: CourseProfileSource

    init {
        // Falls back from the explicit id to the initial profile's identityId, and then to an
        // empty string; start and requestCourseProfile skip loading when the id is empty.
        facilityId =
            FacilityProfileActivity.getFacilityId(savedStateHandle)
                ?: FacilityProfileActivity.getInitialProfile(savedStateHandle)?.identityId
                        ?: ""


        // Ad work is tied to viewModelScope, so it stops when the ViewModel is cleared, and
        // targeting is keyed by this facility.
        adsDelegate = adsDelegateFactory.create(viewModelScope, CustomAdTargeting(facilityId))

        sourceScreen = FacilityProfileActivity.getSourceScreen(savedStateHandle)

        // With no usable id nothing can load, so the user gets a generic error message instead.
        if (facilityId.isEmpty()) {
            emitSideEffect(
                ShowErrorMessage(
                    TextResource.fromStringId(
                        R.string.courses_error_unexpectedError
                    )
                )
            )
        }

        // Shows the passed-in profile at once and also sets facilityProfile, so click handlers
        // work before any network call returns.
        FacilityProfileActivity.getInitialProfile(savedStateHandle)?.let {
            facilityProfile = it.toFacilityProfile()
            _facilityProfileData.value = it
        }
    }

    /**
     * Makes CpPageView fire at most once for each ViewModel, even though onCourseProfileDataSet
     * runs on every profile update.
     */
    private var trackedCourseProfileView = false

    init {
        // Runs once when the ViewModel is created.
        analyticsTracker.timerToRoundSetupInCpStart()
    }

    /**
     * Logs the failure, then hands it to onError in a new coroutine, as the failed one is already
     * cancelled.
     */
    private fun errorHandler(onError: (suspend (Throwable) -> Unit)? = null) =
        CourseProfileErrorHandler(onError, this)

    fun followCourse(follow: Boolean) {
        viewModelScope.launch(errorHandler { error ->
            emitSideEffect(ShowError(error is NoConnectionException))
        }) {
            // The shown profile takes the new state and count, and displayProfile sets the button up
            // with them.
            val response = facilitiesRepository.followFacility(facilityId, follow)
            // copy on a null value gives null, so a follow that completes before any profile is
            // shown changes no state.
            _facilityProfileData.value =
                _facilityProfileData.value?.copy(isFollowing = follow, followersCount = response.followersCount)
        }
    }

    /**
     * Exposes the picker delegate's own side-effect stream, kept separate from this ViewModel's
     * side effects.
     */
    val pickCourseSideEffects: SharedFlow<CoursePickerSideEffect>
        get() = coursePickerUiDelegate.sideEffects

    /**
     * The preference is set only when the tooltips are actually shown, so users who already have
     * played rounds are checked again on every call.
     */
    fun loadTooltips() {
        viewModelScope.launch(errorHandler { }) {
            if (appGeneralPreferences.hasDisplayedCourseProfileTooltips()) {
                return@launch
            }
            val playedRounds = getPlayedRoundsUseCase()
            if (playedRounds.isEmpty()) {
                appGeneralPreferences.setDisplayedCourseProfileTooltips(true)
                emitSideEffect(ShowTooltips)
            }
        }
    }

    /**
     * Analytics only; the screen handles the call itself.
     */
    fun onCallClick() {
        analyticsTracker.track(
            CpCallClick(
                facilityProfile.identityId,
                facilityProfile.name
            )
        )
    }

    fun onCommunityPhotosClick() {
        // Without an identity id the photos screen cannot open, so the connection-style error is
        // shown and nothing is tracked.
        if (facilityProfile.identityId.isEmpty()) {
            emitSideEffect(ShowError(true))
            return
        }

        // Reports 0 when the photo preview has not loaded yet.
        val photosCount = _coursePhotos.value?.photosCount ?: 0

        analyticsTracker.track(
            CpViewCommunityPhotos(
                facilityProfile.identityId,
                facilityProfile.name,
                photosCount
            )
        )

        emitSideEffect(ShowCommunityPhotos(facilityProfile.identityId, facilityProfile.name))
    }

    /**
     * pick suspends, so it runs in a coroutine; any failure is only logged.
     */
    fun onCoursePreviewClicked() {
        viewModelScope.launch(errorHandler { }) {
            coursePickerUiDelegate.pick(
                facilityProfile.identityId,
                facilityProfile.courses,
                CoursePickerAction.CoursePreview
            )
        }
    }

    /**
     * Only a complete profile counts as a page view, so a partial profile from cache does not use
     * up the single tracking slot.
     */
    fun onCourseProfileDataSet(profile: FacilityProfileUi) {
        if (profile.isComplete && !trackedCourseProfileView) {
            trackedCourseProfileView = true

            analyticsTracker.track(
                CpPageView(
                    facilityProfile.identityId,
                    facilityProfile.name,
                    sourceScreen,
                    profile.isFollowing
                )
            )
        }
    }

    /**
     * Follower count comes from the domain profile, not from the UI state.
     */
    fun onFollowersClick() {
        analyticsTracker.track(
            CpViewFollowers(
                facilityProfile.identityId,
                facilityProfile.name,
                facilityProfile.followersCount
            )
        )

        emitSideEffect(StartCourseFollowersActivity(facilityProfile.identityId, facilityProfile.name))
    }

    /**
     * Same picker flow as the course preview, with the leaderboard action.
     */
    fun onLeaderboardClick() {
        viewModelScope.launch(errorHandler { }) {
            coursePickerUiDelegate.pick(
                facilityProfile.identityId,
                facilityProfile.courses,
                CoursePickerAction.Leaderboard
            )
        }
    }

    fun onMapClick() {
        analyticsTracker.track(
            CpMapClick(
                facilityProfile.identityId,
                facilityProfile.name
            )
        )
    }

    /**
     * Only users who have played the course may rate it; others get the verified-review dialog.
     * showCourseRating launches its own coroutine, so the click is tracked before the rating
     * finishes loading.
     */
    fun onRateDialogClick() {
        viewModelScope.launch(errorHandler { }) {
            val hasPlayed = userPlayedOnCourseUseCase(facilityId)
            if (hasPlayed) {
                showCourseRating()
                trackCpRateReviewClick()
            } else {
                emitSideEffect(ShowVerifiedReviewedDialog)
            }
        }
    }

    /**
     * Same picker flow, with the scorecard action.
     */
    fun onScorecardClick() {
        viewModelScope.launch(errorHandler { }) {
            coursePickerUiDelegate.pick(
                facilityProfile.identityId,
                facilityProfile.courses,
                CoursePickerAction.Scorecard
            )
        }
    }

    /**
     * The same reviews count goes to both the analytics event and the reviews screen.
     */
    fun onViewAllReviewsClick() {
        analyticsTracker.track(
            CpViewAllReviews(
                facilityProfile.identityId,
                facilityProfile.name,
                facilityProfile.reviewsCount
            )
        )
        emitSideEffect(
            StartCourseReviewsActivity(facilityProfile.identityId, facilityProfile.name, facilityProfile.reviewsCount)
        )
    }

    /**
     * The combined facility and course name is built once, so analytics and navigation get the
     * same name for the chosen course's publicId.
     */
    fun openCourseLeaderboard(course: CoursePickUi) {
        val courseFullName = CourseUtils.buildCourseFullName(
                facilityProfile.name,
                course.name
            )
            analyticsTracker.track(
                CpViewLeaderboard(
                    course.publicId,
                    courseFullName
                )
            )
            emitSideEffect(
                OpenCourseLeaderboard(
                    course.publicId,
                    courseFullName
                )
            )
    }

    /**
     * Mirrors openCourseLeaderboard, but for the scorecard screen.
     */
    fun openCourseScorecard(course: CoursePickUi) {
        val courseFullName = CourseUtils.buildCourseFullName(
            facilityProfile.name,
            course.name
        )

        analyticsTracker.track(
            CpViewScorecard(
                course.publicId,
                courseFullName
            )
        )

        emitSideEffect(StartCourseScorecardActivity(course.publicId, courseFullName))
    }

    /**
     * Passes the current user's public id so the repository can mark who this user follows.
     */
    fun requestCourseFollowers() {
        viewModelScope.launch(errorHandler { }) {
            val userId = userAccountRepository.getUserPublicId()
            // sortedByDescending on a Boolean puts followed users first, and the stable sort keeps
            // server order within each group. For example, with 8 followers of whom 2 are
            // followed, those 2 come first, then the first 3 of the rest.
            val followers = facilitiesRepository
                .getFollowers(facilityId, null, null, userId)
                .followers
                .asSequence()
                .sortedByDescending { it.isFollowing }
                .take(COURSE_FOLLOWERS_PREVIEW_COUNT)
                .toList()
                .toListSocialUi()
                .map { socialUser -> FollowerPreviewPicture(socialUser.avatar, socialUser.name) }

            _followerPreviews.value = followers
        }
    }

    /**
     * On failure an empty preview is published, so the UI can leave its loading state.
     */
    private fun requestCourseLeaderboardPreview(courseId: String) {
        viewModelScope.launch(errorHandler { _ ->
            _leaderboardPreview.value = LeaderboardPreview(listOf())
        }) {
            val leaderboards = facilitiesRepository.getCourseLeaderboards(courseId)

            // The second argument is true when there is more than one course or more than 5 gross
            // entries. One course with 7 entries gives 5 rows and true; one course with 5 entries
            // gives false.
            _leaderboardPreview.value = LeaderboardPreview(
                leaderboards.gross.take(MAX_LEADERBOARD_ENTRIES_IN_PREVIEW),
                facilityProfile.courses.size > 1 || leaderboards.gross.size > MAX_PREVIEW_COUNT
            )
        }
    }

    /**
     * Requests MAX_PREVIEW_COUNT + 1 = 6 photos and stores the mapped result, which
     * onCommunityPhotosClick reads for its count.
     */
    fun requestCoursePhotos() {
        viewModelScope.launch(errorHandler { }) {
            _coursePhotos.value = facilitiesRepository.getCommunityPhotos(facilityId, first = MAX_PREVIEW_COUNT + 1).toUi()
        }
    }

    /**
     * Loads in two stages: a cached lookup gives a quick partial profile, then a network fetch
     * replaces it and starts the leaderboard preview for the first course. A failed fetch also
     * turns the weather into its placeholder.
     */
    fun requestCourseProfile() {
        viewModelScope.launch(errorHandler { error ->
            emitSideEffect(ShowError(error is NoConnectionException))
            _courseWeatherState.value = WeatherPlaceHolder
        }) {
            // A failed cached lookup is ignored, but cancellation is still propagated.
            val cachedProfile = try {
                // A successful cached result becomes facilityProfile before the network fetch.
                Result.success(facilitiesRepository.getFacilityProfileByServerId(facilityId))
            } catch (e: CancellationException) {
                // On the JVM, coroutine cancellation uses this exception type, so rethrowing lets
                // the scope cancel instead of treating cancellation as a cache miss.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            cachedProfile.onSuccess { legacyFacilityProfile ->
                facilityProfile = legacyFacilityProfile
                emitSideEffect(ShowPartialProfile(legacyFacilityProfile.toUi()))
            }

            if (facilityId.length > 0) {
                // Any failure here skips the state update and the leaderboard request, and goes to
                // the error handler.
                facilityProfile = facilitiesRepository.fetchFacilityProfile(facilityId, true)
                _facilityProfileData.value = facilityProfile.toUi()

                facilityProfile
                    .courses
                    .firstOrNull()
                    ?.let { requestCourseLeaderboardPreview(it.publicId) }
            }
        }
    }

    /**
     * Failures are only logged, so courseReviews keeps waiting for a first value.
     */
    fun requestCourseReviews() {
        viewModelScope.launch(errorHandler { }) {
            _courseReviews.value = facilitiesRepository.getReviews(facilityId)
        }
    }

    /**
     * Fetches the profile again just for its coordinates; loading is published first so the UI can
     * show progress, and any failure ends in the placeholder.
     */
    fun requestWeather() {
        viewModelScope.launch(errorHandler { _ ->
            _courseWeatherState.value = WeatherPlaceHolder
        }) {
            _courseWeatherState.value = WeatherLoading
            with(facilitiesRepository.fetchFacilityProfile(facilityId)) {
                val model = getWeatherUseCase(location.latitude, location.longitude)
                _courseWeatherState.value = WeatherLoaded(model)
            }
        }
    }

    /**
     * Runs in its own coroutine, separate from onRateDialogClick's, and sends the user's existing
     * rating and description to the rating screen.
     */
    private fun showCourseRating() {
        viewModelScope.launch(errorHandler { }) {
            val courseRatingUi = getUserCourseRatingUseCase(facilityId)

            emitSideEffect(ShowCourseRatingScreen(
                facilityProfile.identityId,
                facilityProfile.name,
                courseRatingUi.rating,
                courseRatingUi.description
            ))
        }
    }

    /**
     * Starts only the profile, reviews and photo loads; weather, followers and tooltips must be
     * requested separately.
     */
    fun start() {
        if (facilityId.isNotEmpty()) {
            requestCourseProfile()
            requestCourseReviews()
            requestCoursePhotos()
        }
    }

    /**
     * Both branches emit the same OpenRoundSetup for this facility.
     */
    fun startRound(singlePlayerMode: Boolean = false) {
        if (singlePlayerMode) {
            emitSideEffect(OpenRoundSetup((facilityId)))
        } else {
            emitSideEffect(OpenRoundSetup((facilityId)))
        }
    }

    /**
     * Uses facilityId, while most other events use facilityProfile.identityId.
     */
    private fun trackCpRateReviewClick() {
        analyticsTracker.track(CpRateReviewClick(facilityId, facilityProfile.name))
    }

    /**
     * The scroll event carries no facility data.
     */
    fun trackScrollingUntilHalf() {
        analyticsTracker.track(CpScroll)
    }
}
