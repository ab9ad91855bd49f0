/*
 * Wraps one campaign, which is null when the JSON has none or a null value.
 */
package com.dramebex.hole19.data.network.models.response.rounds

data class OutboundShareCampaignResponse(val campaign: OutboundShareCampaignItem?)
