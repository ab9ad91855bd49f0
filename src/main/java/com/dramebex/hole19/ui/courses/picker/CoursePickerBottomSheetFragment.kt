/*
 * Shows a bottom sheet listing the courses passed in its arguments and reports the tapped course
 * back to the caller. A show overload builds the sheet with newInstance, shows it, and registers a
 * result listener under RESULT_PICKED_COURSE on the same FragmentManager. A row tap goes through
 * the adapter to setPickedCourse, which posts the course as a fragment result and dismisses the
 * sheet. The listener reads the course back, calls the callback and then removes itself, so each
 * listener handles a single pick.
 */
package com.dramebex.hole19.ui.courses.picker

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.dramebex.hole19.databinding.BottomSheetCoursePickerBinding
import com.dramebex.hole19.ui.widgets.lists.decorations.H19ListDividerDecoration

import hole19.ui.widgets.bottomsheet.H19BottomSheetFragment

class CoursePickerBottomSheetFragment : H19BottomSheetFragment<BottomSheetCoursePickerBinding>() {

    /**
     * Created on first use in onViewCreated; setPickedCourse is its row callback, so every tap
     * ends in a fragment result.
     */
    val adapter: CoursePickerAdapter by lazy {
        CoursePickerAdapter(requireContext(), ::setPickedCourse)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        BottomSheetCoursePickerBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding!!
        val arguments = requireArguments()
        // The typed getter exists only from API 33, so older versions use the deprecated untyped
        // one; a missing list becomes empty rather than failing.
        val courses =
            (if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelableArrayList(EXTRA_COURSES, CoursePickUi::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelableArrayList<CoursePickUi>(EXTRA_COURSES)
            }).orEmpty()
        binding.coursesList.apply {
            addItemDecoration(H19ListDividerDecoration(this))

            // The selected id is null when the caller gave none.
            this@CoursePickerBottomSheetFragment.adapter.setCourses(
                courses,
                requireArguments().getString(EXTRA_SELECTED_COURSE_ID)
            )
            adapter = this@CoursePickerBottomSheetFragment.adapter
        }
    }

    fun setPickedCourse(pick: CoursePickUi) {
        // A sheet shown on a FragmentManager has that manager as its parentFragmentManager, so the
        // listener registered in show receives this result.
        parentFragmentManager.setFragmentResult(RESULT_PICKED_COURSE, bundleOf(RESULT_PICKED_COURSE to pick))
        dismiss()
    }

    companion object {

        /**
         * Courses are copied into an ArrayList so the bundle holds a parcelable list that
         * getParcelableArrayList can read back.
         */
        fun newInstance(courses: List<CoursePickUi>, selectedCourseId: String? = null) = CoursePickerBottomSheetFragment().apply {
            arguments = bundleOf(
                EXTRA_COURSES to ArrayList(courses),
                EXTRA_SELECTED_COURSE_ID to selectedCourseId
            )
        }

        /**
         * Uses the fragment's parentFragmentManager, so the sheet is shown beside the calling
         * fragment rather than inside it.
         */
        fun show(fragment: Fragment, courses: List<CoursePickUi>, selectedCourseId: String? = null, onCoursePicked: (CoursePickUi) -> Unit) {
            show(fragment, fragment.parentFragmentManager, courses, selectedCourseId, onCoursePicked)
        }

        fun show(activity: AppCompatActivity, courses: List<CoursePickUi>, selectedCourseId: String? = null, onCoursePicked: (CoursePickUi) -> Unit) {
            show(activity, activity.supportFragmentManager, courses, selectedCourseId, onCoursePicked)
        }

        fun show(lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager, courses: List<CoursePickUi>, selectedCourseId: String? = null, onCoursePicked: (CoursePickUi) -> Unit) {
            newInstance(courses, selectedCourseId).show(fragmentManager)
            // The listener is tied to lifecycleOwner, so it only delivers while that owner is
            // started, and registering again for the same key replaces the previous listener.
            fragmentManager.setFragmentResultListener(RESULT_PICKED_COURSE, lifecycleOwner) { _, bundle ->
                val pickedCourse = if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable(RESULT_PICKED_COURSE, CoursePickUi::class.java) else @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>(RESULT_PICKED_COURSE) as? CoursePickUi
                pickedCourse?.let(onCoursePicked)
                fragmentManager.clearFragmentResultListener(RESULT_PICKED_COURSE)
            }
        }

        const val EXTRA_COURSES = "extra_coursePicker_courses"
        const val EXTRA_SELECTED_COURSE_ID = "extra_coursePicker_selectedCourseId"
        const val RESULT_PICKED_COURSE = "result_pickedCourse"
    }
}
