/*
 * Converts a link response into a domain link, and throws IllegalArgumentException when the action
 * value has no LinkableAction match. The referrer is mapped only when present.
 */
package com.dramebex.hole19.data.mappers

import com.dramebex.hole19.data.network.models.response.h19links.Hole19LinkResponse
import com.dramebex.hole19.domain.hole19link.models.Hole19Link
import com.dramebex.hole19.domain.hole19link.models.LinkableAction

internal fun Hole19LinkResponse.toDomainModel() = Hole19Link(
    linkableId = linkableId,
    action = requireNotNull(LinkableAction.fromValue(action)) { "Unknown linkable action: $action" },
    referrer = referrer?.let { Hole19Link.Referrer(it.publicId, it.fullName) }
)
