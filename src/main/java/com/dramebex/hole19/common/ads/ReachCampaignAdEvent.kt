package com.dramebex.hole19.common.ads

/**
 * Events emitted by ad views, each tied to the [AdSlot] it came from.
 */
sealed interface ReachCampaignAdEvent {
    /** Slot the event belongs to. */
    val slot: AdSlot

    data class Impression(override val slot: AdSlot) : ReachCampaignAdEvent
    data class Click(override val slot: AdSlot) : ReachCampaignAdEvent
    /**
     * Reported to analytics as a no-fill, together with the slot and its error.
     */
    data class FailedToLoad(override val slot: AdSlot, val error: AdError) : ReachCampaignAdEvent

    /** User tapped the "remove ads" affordance. */
    data class RemoveAdsTapped(override val slot: AdSlot) : ReachCampaignAdEvent
}
