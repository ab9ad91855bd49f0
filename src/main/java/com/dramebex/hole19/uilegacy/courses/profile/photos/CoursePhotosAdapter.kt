/*
 * ViewPager adapter that shows one image per URL, inflating a page view on demand and removing it
 * when the pager discards it.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.CoursePhotosElementBinding
import hole19.ui.extensions.inflater

class CoursePhotosAdapter(private val photos: List<String>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = CoursePhotosElementBinding.inflate(container.inflater(), container, false)
        binding.imgDisplay.loadUrl(photos[position], R.drawable.picture_generic_placeholder)
        // The added view itself is returned as the page key, which isViewFromObject matches by
        // equality and destroyItem casts back to View.
        container.addView(binding.rootView)

        return binding.rootView
    }

    override fun destroyItem(container: ViewGroup, position: Int, objectToDestroy: Any) {
        container.removeView(objectToDestroy as View)
    }

    override fun getCount() = photos.size

    override fun isViewFromObject(view: View, objectToCompare: Any) = view.equals(objectToCompare)
}
