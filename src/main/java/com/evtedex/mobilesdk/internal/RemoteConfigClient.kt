package com.evtedex.mobilesdk.internal

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches application configs as JSON over HTTP.
 */
internal class RemoteConfigClient {
	private val httpClient: HttpClient = HttpClientFactory.createHttpClient()

	// Load config for just the specified application (accountId used as name)
	suspend fun fetchApplicationConfig(accountId: String): Result<ApplicationConfig> =
		runCatching {
			val url = "https://cdn.config-host.example/app-config/$accountId.json"
			val response = httpClient.get(url)
			response.body<ApplicationConfig>()
		}.onFailure { if (it is CancellationException) throw it }
}
