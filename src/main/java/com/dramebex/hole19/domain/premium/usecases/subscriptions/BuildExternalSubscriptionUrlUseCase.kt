/*
 * Builds the web address for managing a premium subscription, paired with an optional
 * authorization header. The address comes from the current endpoint's website URL, and the header
 * comes from the stored session token.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions

import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.preferences.SessionManager
import javax.inject.Inject

class BuildExternalSubscriptionUrlUseCase @Inject constructor(
    private val sessionManager: SessionManager,
    private val endpointManager: EndpointManager,
) {

    /**
     * The header is null when there is no session token or the token has no authorization value.
     * In that case the caller gets only the bare URL.
     */
    operator fun invoke(): ExternalSubscriptionUrl =
        ExternalSubscriptionUrl(
            url = "${endpointManager.endpoint.websiteUrl}/premium/subscription",
            header = sessionManager.sessionToken
                ?.authorizationToken()?.let { baseUrl -> Pair("Authorization", baseUrl) },
        )
}
