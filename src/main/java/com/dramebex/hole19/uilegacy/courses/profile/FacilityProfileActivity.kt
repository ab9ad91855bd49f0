/*
 * Shows a golf facility's profile screen: header, info, weather, leaderboard, reviews, community
 * photos and ad slots. onCreate first draws any partial profile passed in the launching intent and
 * wires the views. It then starts one coroutine per view model flow, and each emission goes to a
 * setter that fills its own section. Taps are forwarded to the view model, which answers through
 * side effects. handleSideEffect and handlePickCourseSideEffect turn those into navigation,
 * dialogs or toasts. A few activity fields keep state across emissions: the weather and follower
 * flags checked in onStart, the one-shot scroll flag and the ratings helper created by the first
 * full profile.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CoursePreviewContext
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.analytics.CourseReviewSource
import com.dramebex.hole19.analytics.RoundSetupLaunchContext
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.ads.AdSlot
import com.dramebex.hole19.common.ads.coursePageAdSlot
import com.dramebex.hole19.common.ads.compose.ReachCampaignAd
import com.dramebex.hole19.common.extensions.loadResource
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.common.ui.showcase.ShowcaseView
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivityFacilityProfileBinding
import com.dramebex.hole19.domain.courses.models.CourseLeaderboardItem
import com.dramebex.hole19.domain.courses.models.CourseReviews
import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction
import com.dramebex.hole19.ui.courses.picker.CoursePickerBottomSheetFragment
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import com.dramebex.hole19.ui.facilities.mappers.toFacilityProfileUi
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.ui.models.Margins
import com.dramebex.hole19.ui.rounds.setup.RoundSetupActivity
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarView
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewActivity
import com.dramebex.hole19.uilegacy.courses.profile.followers.CourseFollowersActivity
import com.dramebex.hole19.uilegacy.courses.profile.leaderboard.CourseLeaderboardActivity
import com.dramebex.hole19.uilegacy.courses.profile.leaderboard.CourseLeaderboardAdapter
import com.dramebex.hole19.uilegacy.courses.profile.photos.CourseCommunityPhotosActivity
import com.dramebex.hole19.uilegacy.courses.profile.photos.CoursePhotosActivity
import com.dramebex.hole19.uilegacy.courses.profile.photos.CoursePhotosUi
import com.dramebex.hole19.uilegacy.courses.profile.photos.CourseProfilePhotosAdapter
import com.dramebex.hole19.uilegacy.courses.profile.photos.FullscreenCourseCommunityPhotosActivity
import com.dramebex.hole19.uilegacy.courses.profile.reviews.CourseReviewsActivity
import com.dramebex.hole19.uilegacy.courses.profile.reviews.CourseReviewsAdapter
import com.dramebex.hole19.uilegacy.courses.profile.scorecard.CourseScorecardActivity
import com.dramebex.hole19.uilegacy.courses.profile.weather.CourseWeatherAdapter
import com.dramebex.hole19.uilegacy.courses.profile.weather.CourseWeatherViewModel
import com.dramebex.hole19.uilegacy.courses.profile.weather.CurrentWeatherPredictionUi
import com.dramebex.hole19.uilegacy.courses.profile.weather.Temperature
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingActivity
import com.dramebex.hole19.uilegacy.courses.rating.VerifiedReviewDialog
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dimen
import hole19.core.extensions.dpToPxF
import hole19.core.extensions.setSystemBarsTheme
import hole19.core.extensions.startDialIntent
import hole19.core.utils.TextResource
import hole19.design.compose.extensions.setComposableContent
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.toGone
import hole19.ui.extensions.updateMargins
import hole19.ui.widgets.AvatarSize
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_FacilityProfileActivity as the superclass. Its type argument ties the base
 * class's binding to ActivityFacilityProfileBinding, which inflateViewBinding creates.
 */
@AndroidEntryPoint
class FacilityProfileActivity : Hilt_FacilityProfileActivity<ActivityFacilityProfileBinding>() {

    companion object {

        /**
         * The four keys below are read both from the intent and, through the companion getters,
         * from a SavedStateHandle, so both sides must use these exact strings.
         */
        const val EXTRA_FACILITY_PROFILE = "extra_facilityProfile_profile"
        const val EXTRA_FACILITY_ID = "extra_facilityProfile_facilityId"
        const val EXTRA_HOME_COURSE_SET = "extra_facilityProfile_homeCourseSet"
        const val EXTRA_SOURCE_SCREEN = "extra_facilityProfile_sourceScreen"

        /**
         * Request code shared by showCourseRatingScreen and onActivityResult, so the rating result
         * can be told apart from other results.
         */
        const val COURSE_RATING_RC = 123

        /**
         * Every builder below goes through this one, so each intent carries EXTRA_SOURCE_SCREEN;
         * getSourceScreen depends on that key being present.
         */
        fun buildIntent(context: Context, source: CourseProfileSource) = Intent(context, FacilityProfileActivity::class.java)
            .putExtras(bundleOf(EXTRA_SOURCE_SCREEN to source))

        fun buildIntentByProfile(
            context: Context,
            facilityProfile: FacilityProfileUi,
            source: CourseProfileSource
        ): Intent = buildIntent(context, source).putExtra(EXTRA_FACILITY_PROFILE, facilityProfile)

        fun buildIntentByFacilityId(
            context: Context,
            facilityId: String,
            source: CourseProfileSource,
        ): Intent = buildIntent(context, source).putExtra(EXTRA_FACILITY_ID, facilityId)

        /**
         * Converts the facility with toFacilityProfileUi and sends it as a profile extra, so
         * onCreate can draw the partial header before any network data arrives.
         */
        fun buildIntentByFacility(
            context: Context,
            facility: FacilityUi,
            source: CourseProfileSource
        ): Intent = buildIntentByProfile(context, facility.toFacilityProfileUi(), source)

        /**
         * Caps the review preview at 5 items in setReviews; the photos adapter is given one less,
         * 4.
         */
        const val MAX_PREVIEW_COUNT = 5

        /**
         * The !! throws when the extra is missing, for example when an intent was built by hand
         * instead of through buildIntent.
         */
        fun getSourceScreen(savedStateHandle: SavedStateHandle): CourseProfileSource =
            savedStateHandle.get<CourseProfileSource>(EXTRA_SOURCE_SCREEN)!!

        /**
         * Returns null when the screen was opened by id only; in that case getFacilityId holds the
         * identifier instead.
         */
        fun getInitialProfile(savedStateHandle: SavedStateHandle): FacilityProfileUi? =
            savedStateHandle.get<FacilityProfileUi>(EXTRA_FACILITY_PROFILE)

        fun getFacilityId(savedStateHandle: SavedStateHandle): String? = savedStateHandle.get(EXTRA_FACILITY_ID)
    }

    private val viewModel: FacilityProfileViewModel by viewModels()

    /**
     * The adapters are lazy so they are built on first use in setupViews, after the activity's
     * fields, including communityPhotosListener, are initialised.
     */
    private val courseReviewAdapter by lazy {
        CourseReviewsAdapter(this, UserProfileFromScreen.COURSE_PROFILE_REVIEWS)
    }

    private val leaderboardPreviewAdapter by lazy {
        CourseLeaderboardAdapter(this, UserProfileFromScreen.COURSE_PROFILE_LEADERBOARDS)
    }

    private val coursePhotosAdapter by lazy {
        CourseProfilePhotosAdapter(this.communityPhotosListener, MAX_PREVIEW_COUNT - 1)
    }

    private val weatherAdapter by lazy { CourseWeatherAdapter() }

    /**
     * Becomes true once the first follower avatar is added; onStart then stops requesting
     * followers again on later starts.
     */
    private var areFollowersSet = false
    /**
     * Set by displayWeather so onStart does not request weather again after it has been shown
     * once.
     */
    private var isWeatherDisplayed = false
    /**
     * Ensures trackScrollingUntilHalf fires at most once per activity instance; the flag is not
     * saved, so a recreated activity can track again.
     */
    private var scrollTracked = false
    /**
     * Created from the first full profile's rating values and then kept. It lets a rating returned
     * from CourseRatingActivity update the header without reloading the profile.
     */
    private var courseRatingsHelper: CourseRatingsHelper? = null
    /**
     * Formats numbers with no decimals, rounding half up: 21.5 becomes "22", 21.4 becomes "21" and
     * 12.5 km/h of wind becomes "13".
     */
    private val numberFormat = DecimalFormat("#").apply { roundingMode = RoundingMode.HALF_UP }

    private val animDuration = 300L

    // Shows the community photos and reviews cards shortly after the screen resumes
    private val visibilityHandler = Handler(Looper.getMainLooper()) {
        // Returning true marks the message as handled. The message is posted in onResume and
        // cancelled in onPause, so the cards only appear if the screen stays resumed for 250 ms.
        binding.communityPhotosLayout.communityPhotosCard.visibility = View.VISIBLE
        binding.reviewsLayout.reviewsCard.visibility = View.VISIBLE
        true
    }

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityFacilityProfileBinding.inflate(inflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 added the type-safe getParcelableExtra overload; older versions use the
        // deprecated one and a safe cast, which yields null when the extra is missing or of
        // another type.
        val initialProfile = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_FACILITY_PROFILE, FacilityProfileUi::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_FACILITY_PROFILE) as? FacilityProfileUi
        }
        // Draws the header from intent data before setupViews, so name, photo, location and rating
        // can show while the full profile is still loading.
        initialProfile?.let { profile ->
            showPartialProfile(profile)
        }

        setSystemBarsTheme(false)
        setupViews()
        setupAdSlots()

        // Each flow gets its own coroutine because collect suspends; one loop could not serve
        // several flows. With the CREATED state, collection continues while the activity is
        // stopped and ends only when it is destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coursePickerUiDelegate.sideEffects.collect { handlePickCourseSideEffect(it) }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collect { handleSideEffect(it) }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.facilityProfileData.collect { displayProfile(it) }
            }
        }

        // WeatherLoading does nothing, so the weather container, placeholder and progress stay as
        // setupViews left them, hidden, until another state arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseWeatherState.collect { weatherState ->
                    when (weatherState) {
                        is WeatherState.WeatherLoaded -> displayWeather(weatherState.courseWeather)
                        WeatherState.WeatherPlaceHolder -> setWeatherPlaceholder(isPlaceholderVisible = true)
                        WeatherState.WeatherLoading -> Unit
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseReviews.collect { setReviews(it) }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coursePhotos.collect { setPhotos(it) }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Adds one avatar per follower in the emitted list; addFollowerPreviewPicture
                // itself stops adding once the container holds more than five children.
                viewModel.followerPreviews.collect {
                    it.forEach { addFollowerPreviewPicture(it.name, it.avatarUrl) }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.leaderboardPreview.collect {
                    setLeaderboardPreview(it.entries, it.showViewAllButton)
                }
            }
        }

        // Only a launcher that sets this flag gets the confirmation toast; the intent builders
        // above never set it.
        if (intent.getBooleanExtra(EXTRA_HOME_COURSE_SET, false)) {
            buildToast(
                getString(R.string.on_boarding_home_course_set),
                margins = Margins(20.dpToPxF.toInt()),
            ).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // start runs on every start, while weather and followers are requested only until they
        // have been displayed, guarded by the two flags.
        viewModel.start()
        if (isWeatherDisplayed.not()) {
            viewModel.requestWeather()
        }
        if (areFollowersSet.not()) {
            viewModel.requestCourseFollowers()
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending delayed message so the cards are not made visible while the activity
        // is paused.
        visibilityHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        visibilityHandler.sendEmptyMessageDelayed(0, 250)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // A missing rating extra defaults to 0. Nothing happens if no helper exists yet, which
            // is the case when no full profile was displayed before the result came back.
            requestCode == COURSE_RATING_RC && resultCode == Activity.RESULT_OK -> {
                data?.getIntExtra("extra_courseRating_rating", 0)?.let { newRating ->
                    courseRatingsHelper?.let {
                        // The helper's avgRating and ratingsCount are read after onRatingChange
                        // and written back into the header, so the new rating shows without a
                        // refresh.
                        it.onRatingChange(newRating)
                        setCourseRatingInfo(it.avgRating, it.ratingsCount)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // Sends the toolbar up arrow through the back dispatcher, so registered back callbacks
            // run just as for the system back action.
            onBackPressedDispatcher.onBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    private fun setupViews() {
        // A local copy of binding, so the listeners below capture this value rather than reading
        // the property each time they run.
        val binding = binding
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Starts fully transparent; the scroll listener fades the toolbar in as the header scrolls
        // away.
        setToolbarState(0f)

        onSystemBarsInsets { insets ->
            binding.headerLayout.courseImage.updateLayoutParams<ViewGroup.LayoutParams> {
                // The header image grows by the top inset so it reaches under the status bar. For
                // example, a 250 px dimension with a 60 px inset gives a 310 px image. The toolbar
                // and follow button are pushed down by the same inset.
                height = dimen(R.dimen.facility_profile_image_height) + insets.top
            }
            binding.toolbar.updateMargins(top = insets.top)
            binding.followButton.updatePadding(top = insets.top)
            binding.scrollView.updatePadding(bottom = insets.bottom)
        }

        binding.scrollView.apply {
            viewTreeObserver.addOnScrollChangedListener {
                val scrollHeight = scrollY
                // distanceRemaining is the part of the header still on screen. With a 400 px
                // header and scrollY 100 it is 300, so alpha is 0.25 and the toolbar gets 0.5.
                // From 200 px of scroll the toolbar reaches 1.0, and the value climbs to 2.0 once
                // the header is fully scrolled away.
                val distanceRemaining = binding.headerLayout.courseProfileHeaderContainer.height - min(
                    scrollHeight,
                    binding.headerLayout.courseProfileHeaderContainer.height
                )
                val alpha = 1f - (distanceRemaining.toFloat() / binding.headerLayout.courseProfileHeaderContainer.height)
                setToolbarState(alpha * 2)
                // Tracking fires once the content has scrolled farther than the scroll view's own
                // visible height.
                if (scrollHeight > this.height && !scrollTracked) {
                    viewModel.trackScrollingUntilHalf()
                    scrollTracked = true
                }
            }
        }

        binding.weatherLayout.apply {
            // All three weather views start hidden until a weather state arrives.
            weatherContainer.toGone()
            weatherPlaceholder.toGone()
            weatherProgress.toGone()

            moreWeatherArrow.setOnClickListener { expandMoreWeather() }
            collapseWeatherArrow.setOnClickListener { collapseMoreWeather() }
            extraWeatherView.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@FacilityProfileActivity, RecyclerView.HORIZONTAL, false)
                adapter = weatherAdapter
                // Layout of the forecast list is suppressed while the section is collapsed;
                // expandMoreWeather lifts the suppression and collapseMoreWeather restores it.
                suppressLayout(true)
            }
        }

        binding.headerLayout.apply {
            coursePreviewButton.isVisible = true
            startRoundButton.setOnClickListener { viewModel.startRound(false) }
            followersContainer.setOnClickListener { viewModel.onFollowersClick() }
            coursePreviewButton.setOnClickListener { viewModel.onCoursePreviewClicked() }

            // The tooltips need the start round button's position. If it is already laid out they
            // load now; otherwise a one-shot layout listener removes itself and loads them on the
            // first layout.
            if (startRoundButton.isLaidOut && !startRoundButton.isLayoutRequested) {
                viewModel.loadTooltips()
            } else {
                startRoundButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        viewModel.loadTooltips()
                    }
                })
            }
        }

        binding.infoLayout.apply {
            scorecardButton.setOnClickListener { viewModel.onScorecardClick() }

            continueReadingContainer.setOnClickListener {
                // Removes the line limit that setDescription applies to long texts and hides the
                // control, so the full description shows once and cannot be collapsed again.
                courseDescription.maxLines = Integer.MAX_VALUE
                continueReadingContainer.isVisible = false
            }
        }

        binding.leaderboardPreviewLayout.apply {
            viewAllLeaderboard.setOnClickListener { viewModel.onLeaderboardClick() }
            leaderboardPreviewPlayerContainer.apply {
                layoutManager = LinearLayoutManager(this@FacilityProfileActivity)
                isNestedScrollingEnabled = false
                adapter = leaderboardPreviewAdapter
            }
        }


        binding.reviewsLayout.apply {
            // The whole reviews card and the view-all link both open the full reviews list through
            // the view model.
            viewAllReviews.setOnClickListener { this@FacilityProfileActivity.viewAllReviews() }
            reviewsCard.setOnClickListener { this@FacilityProfileActivity.viewAllReviews() }
            writeReview.setOnClickListener { onRateRequest() }
            courseReviewsRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@FacilityProfileActivity)
                isNestedScrollingEnabled = false
                adapter = courseReviewAdapter
            }
        }

        binding.communityPhotosLayout.photosView.apply {
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            adapter = coursePhotosAdapter
        }
    }

    private fun setupAdSlots() {
        // Both slots share one ad config flow; only the slot index and the margins differ.
        binding.adSlot1ComposeView.bindAdSlot(coursePageAdSlot(0), topMargin = 20, bottomMargin = 10)

        binding.adSlot2ComposeView.bindAdSlot(coursePageAdSlot(1), topMargin = 12, bottomMargin = 0)
    }

    private fun ComposeView.bindAdSlot(
        slot: AdSlot,
        topMargin: Int,
        bottomMargin: Int,
    ) {
        setComposableContent {
            // collectAsStateWithLifecycle recomposes on each config change. When servesAds is
            // false nothing is composed, so the slot takes no space apart from the ComposeView
            // itself.
            val config by viewModel.adsDelegate.adConfig.collectAsStateWithLifecycle()
            if (config.servesAds) {
                ReachCampaignAd(
                    slot,
                    config,
                    viewModel.adsDelegate::handleEvent,
                    Modifier.padding(top = topMargin.dp, bottom = bottomMargin.dp)
                )
            }
        }
    }

    /////////////
    // ACTIONS //
    /////////////

    internal fun handleSideEffect(sideEffect: FacilityProfileSideEffect) =
        when (sideEffect) {
            // Written as an expression body, so the when must cover every
            // FacilityProfileSideEffect subtype; adding a subtype without a branch here will not
            // compile.
            FacilityProfileSideEffect.ShowTooltips -> showTooltips()

            is FacilityProfileSideEffect.ShowPartialProfile -> showPartialProfile(sideEffect.courseProfile)

            is FacilityProfileSideEffect.ShowError -> ToastUtils.showErrorToast(sideEffect.isNoConnection)

            is FacilityProfileSideEffect.ShowErrorMessage -> showErrorMessage(sideEffect.resource)

            is FacilityProfileSideEffect.OpenCoursePreview ->
                openCoursePreview(sideEffect.coursePublicId)

            is FacilityProfileSideEffect.OpenRoundSetup ->
                openRoundSetup(sideEffect.facilityId)

            is FacilityProfileSideEffect.OpenCourseLeaderboard ->
                openCourseLeaderboard(sideEffect.coursePublicId, sideEffect.courseFullName)

            is FacilityProfileSideEffect.StartCourseScorecardActivity ->
                startActivity(CourseScorecardActivity.buildIntent(this, sideEffect.coursePublicId, sideEffect.courseName))

            is FacilityProfileSideEffect.ShowCommunityPhotos ->
                showCommunityPhotos(sideEffect.facilityId, sideEffect.facilityName)

            is FacilityProfileSideEffect.ShowVerifiedReviewedDialog ->
                showVerifiedReviewedDialog()

            is FacilityProfileSideEffect.StartCourseReviewsActivity ->
                startActivity(
                    CourseReviewsActivity.buildStartIntent(
                        this,
                        sideEffect.facilityId,
                        sideEffect.facilityName,
                        sideEffect.reviewsCount
                    )
                )

            is FacilityProfileSideEffect.ShowCourseRatingScreen ->
                showCourseRatingScreen(
                    sideEffect.facilityId,
                    sideEffect.facilityName,
                    sideEffect.rating,
                    sideEffect.review
                )

            is FacilityProfileSideEffect.StartCourseFollowersActivity ->
                startActivity(CourseFollowersActivity.buildStartIntent(this, sideEffect.facilityId, sideEffect.facilityName))
        }

    internal fun handlePickCourseSideEffect(sideEffect: CoursePickerSideEffect) {
        // One handler serves both cases: a course picked directly and a course chosen in the
        // bottom sheet. Preview opens here, leaderboard and scorecard go back through the view
        // model, and any other action is ignored.
        val onCoursePicked: (CoursePickUi, CoursePickerAction) -> Unit = { course, action ->
            when (action) {
                CoursePickerAction.CoursePreview -> openCoursePreview(course.publicId)
                CoursePickerAction.Leaderboard -> viewModel.openCourseLeaderboard(course)
                CoursePickerAction.Scorecard -> viewModel.openCourseScorecard(course)
                else -> Unit
            }
        }
        when (sideEffect) {
            is CoursePickerSideEffect.CoursePicked -> onCoursePicked(sideEffect.course, sideEffect.action)

            is CoursePickerSideEffect.OpenCoursePicker ->
                openCoursePicker(sideEffect.courses, sideEffect.selectedCourseId) {
                    // The sheet's callback only gives the course, so the action carried by the
                    // side effect is attached here.
                    onCoursePicked(it, sideEffect.action)
                }

            is CoursePickerSideEffect.ShowError -> showToast(sideEffect.message.asString(resources))
        }
    }

    private fun openCoursePicker(
        courses: List<CoursePickUi>,
        selectedCourseId: String?,
        onCoursePicked: (CoursePickUi) -> Unit
    ) {
        // The sheet receives the selected id so it can mark the current course; a null id passes
        // through to the fragment as it is.
        CoursePickerBottomSheetFragment.show(this, courses, selectedCourseId, onCoursePicked)
    }

    private fun viewAllReviews() = viewModel.onViewAllReviewsClick()

    /////////////////
    // COURSE NAME //
    /////////////////

    private fun setCourseName(name: String) {
        // The name is written twice: into the header and into the collapsing toolbar title that
        // setToolbarState fades in.
        binding.headerLayout.courseProfileName.text = name
        binding.titleCourseName.text = name
    }

    /////////////////////////
    // LOCATION & ADDRESS //
    ////////////////////////

    private fun setCourseLocation(locationName: String) {
        binding.headerLayout.courseLocation.text = locationName
    }

    /**
     * Used when the profile has no address. The geo URI centres on the coordinates and labels the
     * pin with the encoded name. For example, 38.7, -9.1 and "Old Course" become
     * geo:38.7,-9.1?q=38.7,-9.1(Old%20Course).
     */
    private fun setAddress(latitude: Double, longitude: Double, courseName: String) {
        binding.infoLayout.directionsButton.setOnClickListener {
            Log.i("User clicked to see directions to course profile")
            viewModel.onMapClick()
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(courseName)})")
            )
            launchIntentActivity(intent)
        }
    }

    /**
     * A geo:0,0 URI with a q query asks the map app to search for the encoded address text instead
     * of going to a fixed point.
     */
    private fun setAddress(address: String) {
        binding.infoLayout.directionsButton.setOnClickListener {
            Log.i("User clicked to see directions to course profile")
            viewModel.onMapClick()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(address)}"))
            launchIntentActivity(intent)
        }
    }

    ////////////////////
    // MAIN PICTURE //
    ////////////////////

    private fun setMainCoursePhoto(mainPictureUrl: String?) {
        // The placeholder drawable is used when the URL is null, which is the case for a profile
        // with no images.
        binding.headerLayout.courseImage.loadUrl(mainPictureUrl, R.drawable.course_photo_placeholder)
    }

    /////////////////////
    // FOLLOWERS STATUS //
    /////////////////////

    private fun setCourseFollowersCount(followersCount: Int) {
        with(binding.headerLayout.followersCount) {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            text = resources.getQuantityString(R.plurals.numberFollowers, followersCount, followersCount)
            isVisible = true
        }
    }

    ///////////////////////////////
    // COURSE RATING AND RATINGS //
    ///////////////////////////////

    private fun setCourseRating(courseRating: Float?) {
        binding.headerLayout.courseRate.setRating(courseRating)
    }

    private fun setCourseRatingInfo(courseRating: Float, ratingsCount: Int) {
        setCourseRating(courseRating)
        // Zero ratings gets its own string instead of the plural form. For example, 3 gives the
        // "ratings" plural with quantity 3.
        binding.headerLayout.ratingsCount.text =
            if (ratingsCount == 0) {
                getString(R.string.courseProfile_numberRatingsNone)
            } else {
                resources.getQuantityString(R.plurals.ratings, ratingsCount, ratingsCount)
            }

        // Only the first call creates the helper. Later profile emissions update the header text
        // but leave the helper, and any rating applied to it, unchanged.
        if (courseRatingsHelper == null) {
            courseRatingsHelper = CourseRatingsHelper(avgRating = courseRating, ratingsCount = ratingsCount)
        }
    }

    //////////////////////////////////////////////////////////
    // RATE COURSE                                         //
    ////////////////////////////////////////////////////////

    private fun onRateRequest() {
        viewModel.onRateDialogClick()
    }

    private fun showCourseRatingScreen(facilityId: String, facilityName: String, rating: Int, reviewText: String) {
        // Stores the user's current rating on the helper before the rating screen opens, so
        // onRatingChange can compare it with the returned rating.
        courseRatingsHelper?.userRating = rating
        startActivityForResult(
            CourseRatingActivity.buildStartIntent(
                this,
                facilityId,
                facilityName,
                rating,
                reviewText,
                CourseReviewSource.COURSE_PROFILE
            ),
            COURSE_RATING_RC
        )
    }

    ///////////
    // PHONE //
    ///////////

    private fun showCallButton(phoneNumber: String) {
        // The number is also stored in the button's tag. startDialIntent gets a fallback that
        // shows the generic error toast.
        binding.infoLayout.callButton.apply {
            isVisible = true
            binding.infoLayout.phoneNumber.text = phoneNumber
            tag = phoneNumber
            setOnClickListener {
                Log.i("User clicked to call course profile.")
                viewModel.onCallClick()
                startDialIntent(phoneNumber) { ToastUtils.showShortToast(R.string.general_genericError) }
            }
        }
    }

    private fun hideCallButton() {
        binding.infoLayout.callButton.isVisible = false
    }

    /////////////////////////
    // FOLLOWER PREVIEWS //
    ////////////////////////

    internal fun addFollowerPreviewPicture(followerId: String, followerPicture: String?) {
        val container = binding.headerLayout.followersPreviewContainer
        // childCount <= 5 lets the container reach six children. The insert index childCount - 1
        // places each avatar before the container's last child. An empty container gives -1, which
        // addView treats as appending.
        if (container.childCount <= 5) {
            H19UserAvatarView(this)
                .apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                        .apply { leftMargin = dimen(R.dimen.min_padding); rightMargin = leftMargin }
                    setup(followerPicture, followerId)
                    setSize(AvatarSize.TINY)
                }
                .also { container.addView(it, container.childCount -1) }
            areFollowersSet = true
        }
    }

    ///////////
    // REVIEWS //
    ///////////

    internal fun setReviews(courseReviews: CourseReviews) {
        val binding = binding
        val reviews = courseReviews.reviews
        // Shows at most MAX_PREVIEW_COUNT reviews. With 7 loaded, 5 are shown and view-all
        // appears; with 5 or fewer, view-all stays hidden.
        val courseReviewsSublist = reviews.subList(0, minOf(reviews.size, MAX_PREVIEW_COUNT))

        courseReviewAdapter.setReviews(courseReviewsSublist)
        binding.reviewsLayout.viewAllReviews.isVisible = reviews.size - courseReviewsSublist.size > 0

        if (reviews.isNotEmpty()) {
            with(binding.reviewsLayout) {
                // The counter uses reviewsCount from the response, not the size of the loaded
                // list, so it can exceed the number of reviews previewed.
                reviewsCounter.text = resources.getQuantityString(R.plurals.reviews, courseReviews.reviewsCount, courseReviews.reviewsCount)
                reviewsPlaceholderContainer.isVisible = false
                reviewsContentContainer.isVisible = true
                writeReview.text = getString(R.string.courseProfile_reviews_writeReview)
                (writeReview.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
        } else {
            with(binding.reviewsLayout) {
                reviewsPlaceholderContainer.isVisible = true
                reviewsContentContainer.isVisible = false
                // With no reviews the button invites the first review. The left-align rule is
                // cleared by passing 0, so the layout's other rules place the button.
                writeReview.text = getString(R.string.courseProfile_reviews_firstReviewAction)
                (writeReview.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
            }
        }
    }

    /////////////////////
    // COMMUNITY AREAS //
    /////////////////////

    private fun openCoursePreview(coursePublicId: String) {
        startActivity(CoursePreviewActivity.buildIntent(this, coursePublicId, coursePreviewContext = CoursePreviewContext.COURSE_PROFILE))
    }

    private fun openRoundSetup(facilityId: String) {
        startActivity(RoundSetupActivity.buildIntent(this, facilityId, RoundSetupLaunchContext.COURSE_PROFILE))
    }

    private fun openCourseLeaderboard(courseId: String, courseName: String) {
        startActivity(CourseLeaderboardActivity.buildStartIntent(this, courseId, courseName))
    }

    private fun showCommunityPhotos(facilityId: String, facilityName: String) {
        startActivity(CourseCommunityPhotosActivity.buildStartIntent(this, facilityId, facilityName))
    }

    ////////////////////
    // LEADERBOARDS //
    ////////////////////

    private fun setEmptyLeaderboard() {
        // The empty placeholder only shows if the adapter never received items; an empty emission
        // after a filled one keeps the old rows. The view-all container is hidden in both cases.
        if (leaderboardPreviewAdapter.items.size == 0) {
            binding.leaderboardPreviewLayout.emptyLeaderboardPlaceholder.isVisible = true
        }
        binding.leaderboardPreviewLayout.leaderboardViewAllContainer.isVisible = false
    }

    internal fun setLeaderboardPreview(
        leaderboardItems: List<CourseLeaderboardItem>,
        shouldShowViewAllOption: Boolean
    ) {
        // View-all follows the flag from the view model, not the number of items.
        if (leaderboardItems.isNotEmpty()) {
            leaderboardPreviewAdapter.setLeaderboardItems(leaderboardItems)
            binding.leaderboardPreviewLayout.emptyLeaderboardPlaceholder.isVisible = false
            binding.leaderboardPreviewLayout.leaderboardViewAllContainer.isVisible = shouldShowViewAllOption
        } else {
            setEmptyLeaderboard()
        }
    }

    ////////////////////
    // COMMUNITY PHotos //
    //////////////////

    private val communityPhotosListener = object : CourseProfilePhotosAdapter.CommunityPhotosListener {

        // Every photo tap is reported to the view model as a community photos click, including
        // taps that open a single photo.
        override fun openCommunityPhotos() {
            viewModel.onCommunityPhotosClick()
        }

        override fun openPhoto(index: Int) {
            viewModel.onCommunityPhotosClick()
            (binding.communityPhotosLayout.photosView.tag as CoursePhotosUi?)?.let { tag ->
                this@FacilityProfileActivity.run {
                    startActivity(FullscreenCourseCommunityPhotosActivity.buildStartIntent(this, tag, index))
                }
            }
        }
    }

    internal fun setPhotos(photos: CoursePhotosUi) {
        with(binding.communityPhotosLayout) {
            if (photos.photos.isNotEmpty()) {
                photosView.isVisible = true
                communityPhotosPlaceholder.isVisible = false
                coursePhotosAdapter.setPhotos(photos.photos, photos.photosCount)
                // The whole CoursePhotosUi is kept on the view, so openPhoto can pass it with the
                // tapped index to the fullscreen screen. An empty emission leaves the previous tag
                // in place.
                photosView.tag = photos
            } else {
                photosView.isVisible = false
                communityPhotosPlaceholder.isVisible = true
            }
        }
    }

    /////////////////////////////
    // COURSE IMAGES GALLERIES //
    /////////////////////////////

    private fun setCourseImages(imageUrls: List<String>) {
        if (imageUrls.isNotEmpty()) {
            // The header image becomes clickable only when there is at least one image; otherwise
            // it keeps whatever listener it had.
            binding.headerLayout.courseImage.setOnClickListener {
                startActivity(CoursePhotosActivity.buildIntent(this, imageUrls))
            }
        }
    }

    ///////////////
    // WEATHER //
    //////////////

    internal fun displayWeather(weather: CourseWeatherViewModel) {
        // Set first, so later starts skip requestWeather even when the data below ends up showing
        // the placeholder.
        isWeatherDisplayed = true
        binding.weatherLayout.weatherContainer.isVisible = true
        val predictions = weather.predictions
        if (predictions.isNotEmpty()) {
            // The placeholder is hidden only when there are forecast predictions.
            // displayCurrentWeather can show it again when the current weather is missing or fails
            // to format.
            setWeatherPlaceholder(isPlaceholderVisible = false)
            weatherAdapter.setItems(predictions)
        }
        displayCurrentWeather(weather.currentWeather)
    }

    private fun displayCurrentWeather(currentWeather: CurrentWeatherPredictionUi?) {
        if (currentWeather != null) {
            // Any exception while formatting or binding falls back to the placeholder, which also
            // hides the weather container.
            try {
                val maxTemperatureText = "${normalizeTemperatureValue(currentWeather.temperatureMax)}º"
                val minTemperatureText = "${normalizeTemperatureValue(currentWeather.temperatureMin)}º"
                // Only the current temperature gets the unit suffix. For example, a max of 21.6
                // gives "22º" and a current 18.4 gives "18º" plus the unit's representation.
                val currentTemperatureText =
                    "${normalizeTemperatureValue(currentWeather.currentTemperature)}º${currentWeather.currentTemperature.unit.representation}"

                val formattedWind = numberFormat.format(currentWeather.windVelocity.value)
                val windSpeedUnit = currentWeather.windVelocity.unit
                val windBearing = currentWeather.windBearing.compassPoint
                // Builds something like "13 <unit> N": the rounded speed, the unit's string form
                // and the compass point's enum name.
                val currentWindSpeedText = "$formattedWind $windSpeedUnit ${windBearing.name}"

                with(binding.weatherLayout) {
                    currentDayTemperatures.isVisible = true
                    maxTemperature.text = maxTemperatureText
                    minTemperature.text = minTemperatureText
                    averageTemperature.text = currentTemperatureText

                    currentWeatherIcon.loadResource(currentWeather.weather.imageResId)

                    currentWindSpeed.isVisible = true
                    currentWindSpeed.text = currentWindSpeedText
                }
            } catch (ex: Exception) {
                setWeatherPlaceholder(isPlaceholderVisible = true)
            }
        } else {
            setWeatherPlaceholder(isPlaceholderVisible = true)
        }
    }

    private fun normalizeTemperatureValue(temperature: Temperature): String {
        return numberFormat.format(temperature.value)
    }

    internal fun setWeatherPlaceholder(isPlaceholderVisible: Boolean) {
        binding.weatherLayout.weatherPlaceholder.isVisible = isPlaceholderVisible
        // The placeholder and the container are always opposite, so showing one hides the other.
        binding.weatherLayout.weatherContainer.isVisible = !isPlaceholderVisible
    }

    private fun expandMoreWeather() {
        // Fades the current-day block from 1 to 0 over animDuration. The view is hidden at once,
        // so the fade runs alongside the change to gone.
        val fadeOut: Animation = AlphaAnimation(1.0f, 0.0f)
        fadeOut.duration = animDuration

        with(binding.weatherLayout) {
            currentWeatherContainer.startAnimation(fadeOut)
            currentWeatherContainer.isVisible = false
            collapseWeatherArrow.isVisible = true
            moreWeatherArrow.isVisible = false
            extraWeatherView.suppressLayout(false)
        }
    }

    private fun collapseMoreWeather() {
        // Goes from 0 to 1, fading the current-day block back in while it is shown and the
        // forecast list is suppressed again.
        val fadeOut: Animation = AlphaAnimation(0.0f, 1.0f)
        fadeOut.duration = animDuration

        with(binding.weatherLayout) {
            currentWeatherContainer.startAnimation(fadeOut)
            currentWeatherContainer.isVisible = true
            collapseWeatherArrow.isVisible = false
            moreWeatherArrow.isVisible = true
            extraWeatherView.suppressLayout(true)
        }
    }

    /////////////////////////
    // CollapsingToolbar //
    ////////////////////////

    private fun setToolbarState(alpha: Float) {
        // All three move together, so the toolbar background, title and shadow fade in as one
        // unit.
        binding.toolbarBackground.alpha = alpha
        binding.titleCourseName.alpha = alpha
        binding.toolbarShadow.alpha = alpha
    }

    private fun showTooltips() {
        // The start round tooltip shows after 500 ms. When it is dismissed, its listener builds
        // the course preview tooltip, so the two always appear in that order and never together.
        ShowcaseView.Builder(this).apply {
            setTarget(binding.headerLayout.startRoundButton)
            isCircleShape(false, true)
            setContentText(getString(R.string.round_startRoundTooltip))
            showcaseView.setContentTextSize(16f)
            setDelay(500)
            showcaseView.setDismissOnTouch(true)
            showcaseView.setShapePadding(10)
            showcaseView.hideDismissButton()
            showcaseView.shouldAnimate = true
            registerListener(object : ShowcaseView.ShowcaseListener {
                override fun onShowcaseDisplayed() {}

                override fun onShowcaseDismissed() {

                    ShowcaseView.Builder(this@FacilityProfileActivity).apply {
                        setTarget(binding.headerLayout.coursePreviewButton)
                        isCircleShape(false, true)
                        setContentText(getString(R.string.coursePreview_tooltip))
                        showcaseView.setContentTextSize(16f)
                        setDelay(100)
                        showcaseView.setDismissOnTouch(true)
                        showcaseView.setShapePadding(10)
                        showcaseView.shouldAnimate = true
                        showcaseView.hideDismissButton()
                    }
                        .build()
                        .show()
                }
            })
        }
            .build().show()
    }

    private fun showVerifiedReviewedDialog() {
        VerifiedReviewDialog().launch(supportFragmentManager)
    }

    private fun showErrorMessage(error: TextResource) {
        // The message is a TextResource, so the view model can send either a string resource or
        // raw text; the dialog has only an OK button.
        H19AlertDialog.Builder()
            .title(R.string.general_error)
            .message(error)
            .neutralButton(R.string.general_ok)
            .show(supportFragmentManager)
    }

    private fun launchIntentActivity(intent: Intent) {
        // If no installed app can handle the intent, for example a geo URI with no map app, a
        // snackbar shows instead of a crash.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            SnackbarUtils.shortShow(
                binding.coordinatorLayout,
                getString(R.string.general_genericError)
            )
        }
    }

    ///////////////////
    // PARTIAL PROFILE //
    ////////////////////////////

    private fun showPartialProfile(profile: FacilityProfileUi) {
        // Sets only what the passed profile reliably carries. Followers, description, address,
        // phone and the ratings helper wait for displayProfile.
        setCourseName(profile.name)
        setMainCoursePhoto(profile.images.firstOrNull())
        setCourseLocation(profile.locationName)
        setCourseRating(profile.avgRating)
    }

    ///////////////////
    // FULL PROFILE //
    ///////////////////

    internal fun displayProfile(profile: FacilityProfileUi) {
        setCourseName(profile.name)
        setCourseLocation(profile.locationName)
        setMainCoursePhoto(profile.images.firstOrNull())
        setCourseFollowersCount(profile.followersCount)
        // The first full profile also creates courseRatingsHelper here; later emissions keep it.
        setCourseRatingInfo(profile.avgRating, profile.ratingsCount)
        setDescription(profile.description)
        binding.followButton.setup(profile, viewModel::followCourse)

        // Prefers the written address and falls back to coordinates when it is blank.
        if (profile.address.isBlank()) {
            setAddress(profile.latitude, profile.longitude, profile.name)
        } else {
            setAddress(profile.address)
        }

        if (profile.images.isNotEmpty()) setCourseImages(profile.images)

        if (profile.phoneNumber.isNotBlank()) showCallButton(profile.phoneNumber) else hideCallButton()

        // Called last, after every view has been bound from this profile.
        viewModel.onCourseProfileDataSet(profile)
    }

    //////////////////
    // INFO & REVIEWS //
    /////////////////////

    private fun setDescription(description: String?) {
        binding.infoLayout.apply {
            // The visibility is read back straight away as the condition, so null and empty
            // descriptions skip the text setup.
            descriptionContainer.isVisible = !description.isNullOrEmpty()

            if (descriptionContainer.isVisible) {
                with(this) {
                    courseDescription.text = description
                    courseDescription.setTextColor(getColor(R.color.ui_grey_1))
                    // The line count is known only after layout, so the check waits for the next
                    // pre-draw. Texts over five lines are fixed at five lines and get the
                    // continue-reading control.
                    courseDescription.doOnPreDraw {
                        when {
                            courseDescription.lineCount > 5 -> {
                                continueReadingContainer.isVisible = true

                                courseDescription.setLines(5)
                            }
                        }
                    }
                }
            }
        }
    }
}
