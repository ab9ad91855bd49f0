/*
 * Shows a course's community photos full screen in a swipeable pager and loads more photos as the
 * user nears the end of those already loaded. The start intent carries a CoursePhotosUi and a
 * start position. onCreate hands that data to the view model, then collects its coursePhotos flow
 * and appends only photos the adapter does not yet hold. Selecting a page within PAGE_THRESHOLD of
 * the loaded end asks the view model for the next page. The loadingPages flag blocks repeat
 * requests until a PageLoadFinished side effect clears it, while lastSelectedPosition returns the
 * pager to the user's photo after updates and on resume.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ActivityCoursePhotosBinding
import com.dramebex.hole19.databinding.CoursePhotosElementBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FullscreenCourseCommunityPhotosActivity : Hilt_FullscreenCourseCommunityPhotosActivity<ActivityCoursePhotosBinding>() {

    companion object {
        const val DATA = "data"
        const val POSITION = "position"
        /**
         * Distance from the end of the loaded photos that triggers the next page request; with 20
         * photos loaded, selecting position 16 or later asks for more (16 > 20 - 5).
         */
        const val PAGE_THRESHOLD = 5

        fun buildStartIntent(context: Context, coursePhotos: CoursePhotosUi, position: Int): Intent =
            Intent(context, FullscreenCourseCommunityPhotosActivity::class.java)
                .putExtras(bundleOf(
                    DATA to coursePhotos,
                    POSITION to position
                ))
    }

    class PhotosAdapter(context: Context): PagerAdapter() {

        private val inflater: LayoutInflater = LayoutInflater.from(context)
        var photos: MutableList<CoursePhotoUi> = mutableListOf()

        /**
         * Appends rather than replaces, so callers must pass only photos not yet added;
         * notifyDataSetChanged makes the pager recount its pages.
         */
        fun addPhotos(photos: List<CoursePhotoUi>) {
            this.photos.addAll(photos)
            notifyDataSetChanged()
        }

        override fun getCount(): Int = photos.size

        /**
         * The object returned by instantiateItem is the inflated view itself, so comparing
         * identity matches a page to its view.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        /**
         * Each page is inflated fresh and shows the placeholder drawable until the URL image
         * loads; the same view is added to the container and returned as the page key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = inflater.inflate(R.layout.course_photos_element, container, false)
            CoursePhotosElementBinding.bind(photoView).imgDisplay.loadUrl(photos[position].url, R.drawable.picture_generic_placeholder)

            container.addView(photoView)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }
    }

    // region Properties

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityCoursePhotosBinding =
        ActivityCoursePhotosBinding.inflate(inflater, null, false)

    private val viewModel: FullscreenCourseCommunityPhotosViewModel by viewModels()

    val photosAdapter: PhotosAdapter by lazy { PhotosAdapter(this) }

    /**
     * Total reported by the course data and used as the counter's denominator; it can be larger
     * than the number of photos loaded so far.
     */
    private var photosCount = 0

    /**
     * Set by the page listener when a request starts and cleared only by the PageLoadFinished side
     * effect.
     */
    private var loadingPages = false

    /**
     * Page the pager is put back to after adapter updates and on resume.
     */
    private var lastSelectedPosition = 0

    override val contentView: View get() = binding.photosPager

    // endregion

    // region Lifecycle methods

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and above the typed getParcelableExtra is used; older versions use the
        // deprecated form with a safe cast. The !! makes a missing or wrong-typed extra throw
        // here.
        val data = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(DATA, CoursePhotosUi::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(DATA) as? CoursePhotosUi
        }!!
        // Falls back to the first photo when no position extra is present.
        val position = intent.getIntExtra(POSITION, 0)
        photosCount = data.photosCount

        lastSelectedPosition = position

        viewModel.setCourseData(data.facilityId)
        viewModel.setupPhotos(data)

        binding.let { binding ->
            binding.photosPager.apply {
                adapter = photosAdapter

                // The counter is set from the intent's position before any photos arrive, so it is
                // right on first display.
                updatePhotoCounter(position, data.photosCount)
                addOnPageChangeListener(PhotoPageListener())
                offscreenPageLimit = 1
            }
        }

        // State management
        val coursePhotos = viewModel.coursePhotos
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED; collectLatest drops handling
            // of an older emission once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                coursePhotos.collectLatest { onPhotosPage(it) }
            }
        }

        val sideEffects = viewModel.sideEffects
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffects.collectLatest {
                    when (it) {
                        is FullscreenCourseCommunityPhotosSideEffect.PageLoadFinished -> alertPageLoadFinished()
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The saved position is reapplied on every resume.
        binding.photosPager.currentItem = lastSelectedPosition
    }

    // endregion

    private fun updatePhotoCounter(position: Int, total: Int) {
        binding.coursePhotosCounter.text = getPhotosCounterString(position, total)
    }

    /**
     * Positions are zero-based, so position 0 of 12 is shown as 1 of 12.
     */
    private fun getPhotosCounterString(position: Int, total: Int): String =
        getString(R.string.general_nOfTotal, position + 1, total)

    /* State management methods */

    fun onPhotosPage(course: CoursePhotosUi) {
        photosCount = course.photosCount
        // Dropping the adapter's current size assumes each emission lists all photos so far in the
        // same order; with 10 shown and 25 emitted, only the last 15 are added.
        photosAdapter.addPhotos(course.photos.drop(photosAdapter.photos.size))

        if (binding.photosPager.currentItem != lastSelectedPosition) {
            binding.photosPager.currentItem = lastSelectedPosition
        }
    }

    private fun alertPageLoadFinished() {
        loadingPages = false
    }

    // region Inner classes

    inner class PhotoPageListener : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
            // The flag stops repeated swipes near the end from sending several load requests at
            // once.
            if (position > photosAdapter.photos.size - PAGE_THRESHOLD && !loadingPages) {
                loadingPages = true
                viewModel.loadNextPage()
            }

            // Uses the reported total, not the loaded count, so the counter reads e.g. 3 of 40
            // while only 20 are loaded.
            updatePhotoCounter(position, photosCount)

            lastSelectedPosition = position
        }
    }

    // endregion
}
