/*
 * Shows a course facility's community photos in a three-column paged grid and opens a fullscreen
 * viewer when one is tapped. The launch intent carries the facility id and name; onCreate reads
 * them, passes the id to the view model, builds the views, and then collects two view-model flows
 * for as long as the activity is at least CREATED. Photo emissions replace both the adapter's list
 * and the photosUi snapshot. Side effects end paging, show snackbars or empty the grid. photosUi
 * is what the fullscreen screen receives, so it is kept in step with the adapter's contents.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.common.util.StringsHelper
import com.dramebex.hole19.databinding.ActivityCommunityPhotosBinding
import com.dramebex.hole19.databinding.GenericEmptyListContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CourseCommunityPhotosActivity : Hilt_CourseCommunityPhotosActivity<ActivityCommunityPhotosBinding>() {
    /**
     * The adapter is lazy because photoClickListener is declared further down and is initialized
     * later in declaration order. Built on first use in setupViews, the adapter gets a listener
     * that is already set.
     */
    val photosAdapter: CourseCommunityPhotosAdapter by lazy {
        CourseCommunityPhotosAdapter(this, photoClickListener)
    }
    /**
     * Assigned in onCreate and replaced on every emission or clear. The click listener reads it to
     * hand the current photos to the fullscreen screen.
     */
    lateinit var photosUi: CoursePhotosUi

    val viewModel: CourseCommunityPhotosViewModel by viewModels()

    companion object {
        const val EXTRA_COURSE_COMMUNITY_FACILITY_ID = "extra_courseCommunity_facilityId"
        const val EXTRA_COURSE_COMMUNITY_FACILITY_NAME = "extra_courseCommunity_facilityName"

        @JvmStatic
        fun buildStartIntent(context: Context, facilityId: String, facilityName: String): Intent {
            return Intent(context, CourseCommunityPhotosActivity::class.java).putExtras(bundleOf(
                EXTRA_COURSE_COMMUNITY_FACILITY_ID to facilityId,
                EXTRA_COURSE_COMMUNITY_FACILITY_NAME to facilityName))
        }
    }

    fun buildSetupData(): SetupData {
        // Both extras are required, and a missing one throws a NullPointerException, so start this
        // screen through buildStartIntent. onPhotos and clear call this again to reread the id.
        val facilityId = intent.getStringExtra(EXTRA_COURSE_COMMUNITY_FACILITY_ID)!!
        val facilityName = intent.getStringExtra(EXTRA_COURSE_COMMUNITY_FACILITY_NAME)!!
        return SetupData(facilityId = facilityId, facilityName = facilityName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val setupData = buildSetupData()

        // The id is given to the view model before either flow is collected.
        viewModel.setCourseData(setupData.facilityId)
        setupViews(setupData)
        photosUi = CoursePhotosUi(setupData.facilityId, ArrayList(), 0)

        val coursePhotos = viewModel.coursePhotos
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and is
            // cancelled only on destroy. collectLatest cancels the handling of an older value when
            // a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                coursePhotos.collectLatest { onPhotos(it) }
            }
        }
        val sideEffects = viewModel.sideEffects
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffects.collectLatest {
                    when (it) {
                        is CourseCommunityPhotosSideEffect.PageLoadFinished -> onPageLoadFinished()
                        is CourseCommunityPhotosSideEffect.AlertOfflineConnection -> alertOfflineConnection()
                        is CourseCommunityPhotosSideEffect.AlertUnknownProblem -> alertUnknownProblem()
                        is CourseCommunityPhotosSideEffect.Clear -> clear()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun onPageLoadFinished() {
        // This runs once a page has finished loading: it sets the view's mAlertEndOfListListener
        // flag and takes the grid out of its loading state.
        binding.photosView.mAlertEndOfListListener = true
        binding.photosView.exitLoadingState()
    }

    fun onPhotos(coursePhotos: CoursePhotosUi) {
        // Each emission carries every photo loaded so far (the manager accumulates pages), so it
        // replaces the stored list and the grid instead of being appended to them.
        photosUi = CoursePhotosUi(buildSetupData().facilityId, ArrayList(coursePhotos.photos), coursePhotos.photosCount)
        // A separate copy is used here, so the adapter and photosUi never share one mutable list.
        photosAdapter.photos = ArrayList(coursePhotos.photos)
        photosAdapter.notifyDataSetChanged()
    }

    fun setupViews(setupData: SetupData) {
        setToolbarLayout(binding.toolbarLayout)
        binding.toolbarLayout.setSubtitle(setupData.facilityName)
        with(binding.photosView) {
            // The grid has three columns.
            layoutManager = GridLayoutManager(this@CourseCommunityPhotosActivity, 3)
            // Pull-to-refresh and reaching the end of the list both call the view model, which
            // answers through the two collected flows.
            setRefreshListener { viewModel.onRefresh() }
            setEndOfListListener { viewModel.loadNextPage() }
            inflateErrorView(GenericEmptyListContainerBinding.inflate(layoutInflater))
            setAdapter(photosAdapter)
        }
    }

    private val photoClickListener = object : CourseCommunityPhotosAdapter.PhotoClickListener {
        override fun onPhotoClick(index: Int) {
            // The tapped adapter position is passed along with the whole photosUi snapshot, so the
            // index refers into that list.
            startActivity(FullscreenCourseCommunityPhotosActivity.buildStartIntent(
                this@CourseCommunityPhotosActivity, photosUi, index))
        }
    }

    fun alertOfflineConnection() {
        SnackbarUtils.shortShow(binding.root, R.string.general_connectionOfflineMessage)
    }

    fun alertUnknownProblem() {
        SnackbarUtils.shortShow(binding.root, StringsHelper.genericErrorString())
    }

    private fun clear() {
        photosAdapter.photos = ArrayList()
        photosAdapter.notifyDataSetChanged()
        // The count is reset to 0 as well, so the snapshot matches the emptied grid until the next
        // emission.
        photosUi = CoursePhotosUi(buildSetupData().facilityId, ArrayList(), 0)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityCommunityPhotosBinding {
        return ActivityCommunityPhotosBinding.inflate(inflater)
    }

    data class SetupData(val facilityId: String, val facilityName: String)
}
