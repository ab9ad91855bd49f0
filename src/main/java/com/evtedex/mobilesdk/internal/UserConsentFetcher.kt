package com.evtedex.mobilesdk.internal

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

/**
 * Service that retrieves the user consent from the consent endpoint.
 */
internal class UserConsentFetcher {

    private val client: HttpClient = HttpClientFactory.createHttpClient()

    /**
     * Fetch the user consent from the backend.
     * @param isChild Sent as the cx query parameter ("true" or "false")
     * @param bundleId Sent as the uid query parameter
     * @param externalUserId Optional value sent as the page query parameter
     * @return Result<UserConsent>
     */
    suspend fun fetchUserConsent(
        isChild: Boolean,
        bundleId: String,
        externalUserId: String?
    ): Result<UserConsent> {
        // Any Throwable from building, sending or decoding the request becomes Result.failure;
        // nothing is thrown to the caller.
        return try {
            val request = HttpRequestBuilder().apply {
                url("https://consent.vendor.example/")
                // The base URL is set first so these query parameters are added to it instead of
                // being reset by it.
                url { addConsentParameters(isChild, bundleId, externalUserId) }
                method = HttpMethod.Get
            }
            val response = client.request(request)
            val consent = response.body<UserConsent>()
            Result.success(consent)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    private fun URLBuilder.addConsentParameters(
        isChild: Boolean,
        bundleId: String,
        externalUserId: String?
    ) {
        parameters.append("cx", isChild.toString())
        parameters.append("uid", bundleId)
        // A null externalUserId leaves out the page parameter entirely instead of sending an empty
        // value.
        externalUserId?.let {
            parameters.append("page", it)
        }
    }
}
