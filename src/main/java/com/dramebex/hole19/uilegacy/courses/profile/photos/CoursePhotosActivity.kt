/*
 * Full-screen photo pager that shows a list of URLs passed in an Intent, with a counter for the
 * current photo. buildIntent packs the list as a string array extra, and onCreate reads it back.
 * onCreate then hands the list to CoursePhotosAdapter and keeps the counter in step with the
 * selected page.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ActivityCoursePhotosBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoursePhotosActivity : Hilt_CoursePhotosActivity<ActivityCoursePhotosBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityCoursePhotosBinding {
        return ActivityCoursePhotosBinding.inflate(inflater)
    }

    override val contentView: View get() = binding.photosPager

    lateinit var photos: List<String>

    /**
     * Positions are zero-based, so page 2 of 5 passes 3 and 5 to the format string.
     */
    private fun getPhotosCounterString(position: Int, count: Int): String = getString(R.string.general_nOfTotal, position + 1, count)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the extra is absent, so the activity must be started with the intent from
        // buildIntent.
        photos = intent.getStringArrayExtra(EXTRA_COURSE_PHOTOS_LIST)!!.toList()
        binding.photosPager.adapter = CoursePhotosAdapter(photos)

        // The adapter is set first so its count is known; an empty list gives a count of 0.
        binding.coursePhotosCounter.text = getPhotosCounterString(0, binding.photosPager.adapter?.count ?: 0)

        binding.photosPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.coursePhotosCounter.text = getPhotosCounterString(position, binding.photosPager.adapter?.count ?: 0)
            }
        })
        binding.photosPager.setCurrentItem(0)
    }

    companion object {

        fun buildIntent(context: Context, photos: List<String>): Intent = Intent(context, CoursePhotosActivity::class.java)
            .putExtras(
                bundleOf(
                    EXTRA_COURSE_PHOTOS_LIST to photos.toTypedArray()
                )
            )

        const val EXTRA_COURSE_PHOTOS_LIST = "COURSE_PHOTOS_LIST"
    }
}
