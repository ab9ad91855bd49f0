/*
 * Lets the user pick a course for a performance statistics filter. The caller's StatisticsFilter
 * arrives as an intent extra and is handed to the view model before any of its flows are
 * collected. Each course-list emission rebuilds the list adapter, with this activity as its
 * selection listener. A selection goes back to the view model, and its FilterApplied side effect
 * returns the new filter to the caller and closes the screen.
 */
package com.dramebex.hole19.ui.home.performance.filters.courses

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.databinding.ActivityCoursesFilterBinding
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CoursesFilterActivity : Hilt_CoursesFilterActivity<ActivityCoursesFilterBinding>(),
    CoursesFilterAdapter.OnCourseSelectedListener {

    val viewModel: CoursesFilterViewModel by viewModels()

    companion object {
        const val CURRENT_FILTER = "currentFilter"
        const val COURSES_NEW_FILTER = "courses_new_filter"

        // Callers should start the screen through this builder, because onCreate requires the
        // CURRENT_FILTER extra to be present.
        fun buildIntent(context: Context, currentFilter: StatisticsFilter) =
            Intent(context, CoursesFilterActivity::class.java)
                .putExtras(bundleOf(CURRENT_FILTER to currentFilter))
    }

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityCoursesFilterBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(binding.toolbarLayout)
        // On API 33 and above the typed lookup is used; older versions use the deprecated untyped
        // lookup, and the safe cast yields null for a value of another type.
        val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(CURRENT_FILTER, StatisticsFilter::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(CURRENT_FILTER) as? StatisticsFilter
        }
        // Throws if the extra is missing or of the wrong type.
        viewModel.filter = filter!!

        onSystemBarsInsets {
            binding.courseFilterList.updatePadding(bottom = it.bottom)
        }

        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, so it goes on while stopped
            // and ends on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coursesFilterData.collectLatest { filterData ->
                    binding.courseFilterList.adapter = CoursesFilterAdapter(filterData, this@CoursesFilterActivity)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is CoursesFilterSideEffect.FilterApplied -> {
                            exit(sideEffect.filter)
                        }
                    }
                }
            }
        }
    }

    /**
     * The caller reads the new filter from the result under COURSES_NEW_FILTER with RESULT_OK.
     */
    fun exit(filter: StatisticsFilter) {
        val intent = Intent()
        intent.putExtra(COURSES_NEW_FILTER, filter)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCourseSelected(coursePublicId: String, courseName: String) {
        viewModel.setFilterCourse(coursePublicId, courseName)
    }
}
