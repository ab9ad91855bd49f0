/*
 * Restarts selected-course collection whenever the fragment's view lifecycle reaches
 * minActiveState, and cancels it when the view drops below that state.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dramebex.hole19.ui.rounds.setup.SelectedCourse

import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.bindSelectedCourses(
    source: Flow<SelectedCourse>,
    minActiveState: Lifecycle.State,
    receiver: RoundSetupSettingsFragment
) {
    // The view lifecycle owner must exist when this is called, and the call suspends until that
    // view is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        with(receiver) {
            collectSelectedCourses(source)
        }
    }
}
