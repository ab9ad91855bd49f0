package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import com.dramebex.hole19.data.network.apis.OutboundShareCampaignsAPI
import com.dramebex.hole19.data.network.models.response.rounds.OutboundShareCampaignItem
import javax.inject.Inject

/**
 * The sponsored campaign the backend offers for outbound round shares right now, or null when it
 * offers none; a failed request is thrown to the caller.
 */
class FetchOutboundSharingCampaignUseCase @Inject constructor(
    private val outboundShareCampaignsAPI: OutboundShareCampaignsAPI,
) {
    suspend operator fun invoke(): OutboundShareCampaignItem? =
        outboundShareCampaignsAPI.fetchOutboundShareCampaign().campaign
}
