/*
 * Wraps the Hole19 links API. It creates an invite link for a round group and returns its URL, and
 * it turns a link code into a domain Hole19Link.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.mappers.toDomainModel
import com.dramebex.hole19.data.network.apis.Hole19LinksApi
import com.dramebex.hole19.data.network.models.requests.h19links.CreateLinkAction
import com.dramebex.hole19.data.network.models.requests.h19links.CreateLinkRequest
import com.dramebex.hole19.domain.hole19link.models.Hole19Link
import javax.inject.Inject

class Hole19LinkRepository @Inject constructor(
	private val hole19LinksApi: Hole19LinksApi,
) {

	suspend fun createRoundGroupLink(roundGroupId: String): String {
		// The round group id is sent as the link's linkable id. Only the returned URL is kept.
		val createLinkRequest = CreateLinkRequest(
			linkableId = roundGroupId,
			action = CreateLinkAction.RoundGroupInvite
		)
		return hole19LinksApi.createLink(createLinkRequest).url
	}

	suspend fun decodeLink(code: String): Hole19Link = hole19LinksApi.getLink(code).toDomainModel()

}
