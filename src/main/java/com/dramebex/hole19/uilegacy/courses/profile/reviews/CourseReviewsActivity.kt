/*
 * Shows one course's reviews in a paged, pull-to-refresh list, with the review count as the
 * toolbar title and the course name as its subtitle. onCreate reads the facility id, name and
 * review count from the launching intent into SetupData, fills the toolbar from it, then hands the
 * id to the view model. Two coroutines then collect the view model's state and side effects: state
 * drives the list, loading indicator, toolbar and error snackbars, while side effects open the
 * verified-review dialog or the rating screen, or store the user's own rating in SetupData. The
 * rating screen is started for a result, and that result goes back to the view model as an update
 * or a deletion.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CourseReviewSource
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.ui.widget.PullingRecyclerView
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.common.util.StringsHelper
import com.dramebex.hole19.databinding.ActivityReviewsBinding
import com.dramebex.hole19.domain.exceptions.isNoConnectionException
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingActivity
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUi
import com.dramebex.hole19.uilegacy.courses.rating.VerifiedReviewDialog
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dimen
import hole19.ui.extensions.updateMargins
import hole19.ui.widgets.lists.decoration.ListDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CourseReviewsActivity : Hilt_CourseReviewsActivity<ActivityReviewsBinding>() {

    /**
     * Obtained through the viewModels delegate, so the same instance is returned across
     * configuration changes of this activity.
     */
    val viewModel: CourseReviewsViewModel by viewModels()
    /**
     * Assigned by buildSetupData in onCreate; any read before that throws, so setupViews must run
     * after it.
     */
    lateinit var setupData: SetupData

    /**
     * Built on first use, which is setAdapter in setupViews, so the activity is already created
     * when it is passed as context.
     */
    val reviewsAdapter: CourseReviewsAdapter by lazy {
        CourseReviewsAdapter(
            context = this,
            userProfileFromScreen = UserProfileFromScreen.COURSE_PROFILE_REVIEWS
        )
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityReviewsBinding =
        ActivityReviewsBinding.inflate(inflater, null, false)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the activity was started without this extra; buildStartIntent always
        // puts it.
        val facilityId = intent.getStringExtra(FACILITY_ID)!!
        // Must come before setupViews, which reads setupData to fill the toolbar.
        buildSetupData(facilityId)
        setupViews()

        viewModel.setFacilityData(facilityId)
        with(viewModel) {

            lifecycleScope.launch {
                // CREATED keeps collection running from here until the activity is destroyed, so
                // updates still reach the views while it is stopped.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // collectLatest cancels an unfinished block when a newer state arrives. A
                    // state with an error still updates the list and toolbar after the snackbar.
                    courseReviews.collectLatest { courseReviews ->
                        courseReviews.error?.let { throwable ->
                            when {
                                // Offline failures get a dedicated message; any other throwable
                                // falls back to the generic error text.
                                throwable.isNoConnectionException() ->
                                    SnackbarUtils.shortShow(binding.root, R.string.general_connectionOfflineMessage)
                                else -> SnackbarUtils.shortShow(binding.root, StringsHelper.genericErrorString())
                            }
                        }
                        binding.courseReviewsRv.loading(courseReviews.isLoading)
                        setCourseName(courseReviews.courseName)
                        setReviewsCount(courseReviews.reviewsCount)
                        setReviews(courseReviews.reviews)
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    sideEffects.collectLatest { sideEffect ->
                        when (sideEffect) {
                            is CourseProfileReviewsSideEffect.ShowVerifiedReviewsDialog -> {
                                showVerifiedReviewsDialog()
                            }
                            is CourseProfileReviewsSideEffect.ShowCourseRatingScreen -> {
                                showCourseRatingScreen()
                            }
                            is CourseProfileReviewsSideEffect.SetUserReview -> {
                                // Kept in SetupData so that showCourseRatingScreen can prefill the
                                // rating screen with the user's existing rating and text.
                                setupUserCourseRatingData(
                                    courseRating = sideEffect.rating,
                                    courseReview = sideEffect.description
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the rating screen, so the button slides
        // in again each time.
        binding.writeReview.run {
            // Slides the button in from below its own position
            val slideAnimation: Animation = TranslateAnimation(
                Animation.ABSOLUTE,
                0.0f,
                Animation.ABSOLUTE,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                2f,
                Animation.RELATIVE_TO_SELF,
                0f
            ).apply {
                // 500 ms of motion after a 350 ms delay, decelerating towards the end.
                duration = FAB_ANIMATION_TIME_MS
                startOffset = FAB_ANIMATION_OFFSET_TIME_MS
                interpolator = LinearOutSlowInInterpolator()
            }
            startAnimation(slideAnimation)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.course_reviews, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            // Same entry point as the floating button, so the menu action and the button behave
            // identically.
            R.id.action_write_review -> {
                viewModel.onReviewClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or data-less results are ignored, leaving the view model's state unchanged.
        if (requestCode == COURSE_RATING_RC && resultCode == Activity.RESULT_OK && data != null) {
            // A missing rating extra reads as 0.
            val courseRating: Int = data.getIntExtra("extra_courseRating_rating", 0)
            // The !! throws if the rating screen returns OK without a review extra. Empty text is
            // treated as a deleted review rather than an update.
            val reviewText = data.getStringExtra("extra_courseRating_review")!!
            if (reviewText.isNotEmpty()) {
                viewModel.onReviewUpdated(
                    CourseRatingUi(
                        rating = courseRating,
                        description = reviewText
                    )
                )
            } else {
                viewModel.onReviewDeleted()
            }
        }
    }

    fun setReviewsCount(count: Int) {
        // The count picks the plural form and is also the format argument, e.g. 1 selects the
        // singular string showing "1".
        binding.toolbarLayout.title = resources.getQuantityString(R.plurals.reviews, count, count)
    }

    fun setCourseName(name: String) {
        binding.toolbarLayout.subtitle = name
    }

    fun setReviews(reviews: List<CourseReviewUi>) {
        reviewsAdapter.setReviews(reviews)
    }

    private fun setupViews() {
        // The button's bottom margin is the fixed spacing plus the system bar inset, keeping it
        // clear of the navigation bar.
        onSystemBarsInsets {
            binding.writeReview.updateMargins(
                bottom = dimen(R.dimen.spacing_20) + it.bottom
            )
        }
        setToolbarLayout(binding.toolbarLayout)
        setCourseName(setupData.facilityName)
        setReviewsCount(setupData.reviewsCount)
        binding.courseReviewsRv.run {
            setAdapter(reviewsAdapter)
            // Refresh and end-of-list callbacks only notify the view model; new data comes back
            // through courseReviews.
            setRefreshListener { viewModel.onRefresh() }
            setEndOfListListener { viewModel.loadNextPage() }
            addItemDecoration(ListDecoration(this@CourseReviewsActivity))
            // Scrolling up reveals the floating button and scrolling down hides it, so it does not
            // cover the list while reading.
            scrollMovementListener = object : PullingRecyclerView.ScrollMovementListener {
                override fun onScrollUp() {
                    binding.writeReview.show()
                }

                override fun onScrollDown() {
                    binding.writeReview.hide()
                }
            }
        }

        binding.writeReview.setOnClickListener {
            viewModel.onReviewClick()
        }
    }

    fun buildSetupData(id: String) {
        // The !! throws if the name extra is missing; a missing count falls back to 0.
        val name = intent.getStringExtra(FACILITY_NAME)!!
        val reviewsCount = intent.getIntExtra(REVIEWS_COUNT, 0)
        setupData = SetupData(id, name, reviewsCount)
    }

    fun setupUserCourseRatingData(courseRating: Int, courseReview: String) {
        setupData.courseRating = courseRating
        setupData.courseReview = courseReview
    }

    fun showCourseRatingScreen() {
        val starRatingIntent = CourseRatingActivity.buildStartIntent(
            context = this,
            facilityId = setupData.facilityId,
            facilityName = setupData.facilityName,
            courseRating = setupData.courseRating,
            courseReview = setupData.courseReview,
            fromScreen = CourseReviewSource.COURSE_PROFILE
        )
        // The reply arrives in onActivityResult, matched by COURSE_RATING_RC.
        startActivityForResult(starRatingIntent, COURSE_RATING_RC)
    }

    fun showVerifiedReviewsDialog() {
        VerifiedReviewDialog().launch(supportFragmentManager)
    }

    /**
     * courseRating and courseReview stay at 0 and empty until a SetUserReview side effect
     * overwrites them.
     */
    data class SetupData(
        val facilityId: String,
        val facilityName: String,
        val reviewsCount: Int,
        var courseRating: Int = 0,
        var courseReview: String = ""
    )

    companion object {
        /**
         * Extra keys shared by buildStartIntent and the reads in onCreate and buildSetupData; both
         * sides must use the same key.
         */
        const val FACILITY_ID = "facilityId"
        const val FACILITY_NAME = "facilityName"
        const val REVIEWS_COUNT = "reviewsCount"

        const val FAB_ANIMATION_TIME_MS = 500L
        const val FAB_ANIMATION_OFFSET_TIME_MS = 350L

        /**
         * Request code checked in onActivityResult to recognise the rating screen's reply.
         */
        const val COURSE_RATING_RC = 123

        /**
         * JvmStatic lets Java callers use it as a plain static method. It puts all three extras
         * that onCreate and buildSetupData read.
         */
        @JvmStatic
        fun buildStartIntent(
            context: Context,
            facilityId: String,
            facilityName: String,
            reviewsCount: Int
        ): Intent = Intent(context, CourseReviewsActivity::class.java)
            .putExtras(bundleOf(FACILITY_ID to facilityId, FACILITY_NAME to facilityName, REVIEWS_COUNT to reviewsCount))
    }
}
