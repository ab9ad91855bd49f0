/*
 * Forwards each ad slot that failed to load to the search view model's failure handler, unchanged.
 */
package com.dramebex.hole19.ui.courses.search.courses

import com.dramebex.hole19.common.ads.AdSlot

private class AdSlotLoadFailedFunction(
    private val viewModel: SearchCourseByNameViewModel,
) : (AdSlot) -> Unit {
    override fun invoke(slot: AdSlot) = viewModel.onAdSlotLoadFailed(slot)
}
