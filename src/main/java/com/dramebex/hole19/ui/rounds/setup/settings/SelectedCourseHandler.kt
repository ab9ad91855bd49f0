/*
 * Applies each selected course to the settings fragment through setSelectedCourse.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import com.dramebex.hole19.ui.rounds.setup.SelectedCourse

internal suspend fun RoundSetupSettingsFragment.handleSelectedCourse(course: SelectedCourse) {
    setSelectedCourse(course)
}
