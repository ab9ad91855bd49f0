package com.dramebex.hole19.ui.social.feed.home

/** Bridges an ad slot's load-failure callback to the ViewModel, which removes that slot. */
internal class AdSlotLoadFailedHandler(
    private val viewModel: HomeFeedViewModel,
) : (Int) -> Unit {
    /**
     * The index passes through unchecked; the ViewModel decides what an unknown slot means.
     */
    override fun invoke(slotIndex: Int) = viewModel.removeReachCampaignSlot(slotIndex)
}
