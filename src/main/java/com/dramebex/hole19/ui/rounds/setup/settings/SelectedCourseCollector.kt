/*
 * Collects selected courses for the fragment; a newer course cancels any unfinished handling of
 * the one before it.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import com.dramebex.hole19.ui.rounds.setup.SelectedCourse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoundSetupSettingsFragment.collectSelectedCourses(source: Flow<SelectedCourse>) {
    source.collectLatest { course -> handleSelectedCourse(course) }
}
