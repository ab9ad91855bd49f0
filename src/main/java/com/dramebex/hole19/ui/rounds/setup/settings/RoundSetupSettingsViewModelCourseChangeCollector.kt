/*
 * Watches course selections and clears the view model's isTeeAndHcpConfirmed flag when an emitted
 * course differs from the preselected one.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import com.dramebex.hole19.ui.rounds.setup.SelectedCourse

import kotlinx.coroutines.flow.FlowCollector

class RoundSetupSettingsViewModelCourseChangeCollector(
    private val preselectedCourseVersion: SelectedCourse,
    private val viewModel: RoundSetupSettingsViewModel
) : FlowCollector<SelectedCourse> {
    override suspend fun emit(selectedCourse: SelectedCourse) {
        // Uses equals, so an equal course keeps the flag; this collector never sets it back to
        // true.
        if (selectedCourse != preselectedCourseVersion) {
            viewModel.isTeeAndHcpConfirmed = false
        }
    }
}
