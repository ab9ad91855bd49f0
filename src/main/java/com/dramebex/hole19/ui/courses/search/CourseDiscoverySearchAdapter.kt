/*
 * Supplies the pages of the search ViewPager2: a search by course name and a search by location.
 * The origin screen is handed to both. The page count follows pageTitles, which the activity also
 * uses for tab labels.
 */
package com.dramebex.hole19.ui.courses.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.ui.courses.search.courses.SearchCourseByNameFragment
import com.dramebex.hole19.ui.courses.search.locations.SearchCourseByLocationFragment

class CourseDiscoverySearchAdapter(activity: FragmentActivity, val searchFromScreen: SearchFromScreen) :
    FragmentStateAdapter(activity) {
    companion object {
        /**
         * The order must match createFragment: index 0 is by name, index 1 by location.
         */
        val pageTitles = arrayOf(R.string.golf_courses, R.string.courses_locations)
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 yields the location page.
        return if (position == 0) SearchCourseByNameFragment.newInstance(searchFromScreen)
        else SearchCourseByLocationFragment.newInstance(searchFromScreen)
    }

    override fun getItemCount(): Int {
        return pageTitles.size
    }
}
