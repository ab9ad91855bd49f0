package com.evtedex.mobilesdk.internal

import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

internal class DebugApiClient : SdkFeature {

    private val client = HttpClientFactory.createHttpClient()

    /**
     * Network and parsing errors become a failed Result instead of being thrown.
     */
    suspend fun requestToken(uid: String, pin: String): Result<TokenResponse> = runCatching {
        val response =  client.request {
            url("https://api.adserver.example/v1/debugging/token")
            contentType(ContentType.Application.Json)
            setBody("""
                {
                    "uid": $uid,
                    "pin": $pin
                }
                """.trimIndent())
            method = HttpMethod.Post
        }
        // A reply that does not parse as TokenResponse fails the Result here.
        response.body<TokenResponse>()
    }

    /**
     * Success needs a 2xx status.
     */
    suspend fun sendLog(token: String, data: List<DebugLogEntry>): Result<Unit> = runCatching {
        val response = client.request {
            url("https://api.adserver.example/v1/debugging/log")
            contentType(ContentType.Application.Json)
            bearerAuth(token)
            setBody(data)
            method = HttpMethod.Post
        }
        // A 401 raises UnauthorisedException and any other non-2xx status raises
        // LogSubmitException, so the two stay distinguishable inside the failed Result.
        when(response.status.value)
        {
            in 200..299 -> {}
            401 -> throw UnauthorisedException()
            else -> throw LogSubmitException()
        }

    }
}
