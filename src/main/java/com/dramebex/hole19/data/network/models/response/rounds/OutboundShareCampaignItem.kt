/*
 * Response item pairing a campaign id with its logo URL.
 */
package com.dramebex.hole19.data.network.models.response.rounds

data class OutboundShareCampaignItem(val id: Long, val logo: Logo) {
  data class Logo(val url: String)
}
