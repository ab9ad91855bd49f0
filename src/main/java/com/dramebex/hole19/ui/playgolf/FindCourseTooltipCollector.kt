/*
 * Ignores the emitted value: every emission shows the find-course tooltip side effect, then stores
 * the tooltip preference as false.
 */
package com.dramebex.hole19.ui.playgolf

import kotlinx.coroutines.flow.FlowCollector

class FindCourseTooltipCollector(
    private val viewModel: PlayGolfViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.emitSideEffect(PlayGolfSideEffect.ShowLetsFindCourseTooltip)
        viewModel.userGeneralPreferences.setFindCourseTooltipVisibility(false)
    }
}
