/*
 * Calls the debugging endpoint through one HTTP client per instance. requestToken trades a uid and
 * pin for a TokenResponse, and sendLog posts log entries with that token as a bearer credential.
 * Both calls return a Result instead of throwing.
 */
package com.evtedex.mobilesdk.internal

import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

internal class DebugApiClient : SdkFeature {

    private val client = HttpClientFactory.createHttpClient()

    /**
     * The outcome depends only on parsing the body as TokenResponse. Any thrown network or parsing
     * error becomes a failed Result.
     */
    suspend fun requestToken(uid: String, pin: String): Result<TokenResponse> = runCatching {
        val response =  client.request {
            url("https://api.adserver.example/v1/debugging/token")
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("uid", jsonValue(uid))
                put("pin", jsonValue(pin))
            }.toString())
            method = HttpMethod.Post
        }
        response.body<TokenResponse>()
    }

    /**
     * A plain number goes as a JSON number, as before; any other value as a JSON string.
     */
    private fun jsonValue(value: String): JsonPrimitive =
        value.toLongOrNull()?.takeIf { it.toString() == value }?.let { JsonPrimitive(it) } ?: JsonPrimitive(value)

    suspend fun sendLog(token: String, data: List<DebugLogEntry>): Result<Unit> = runCatching {
        val response = client.request {
            url("https://api.adserver.example/v1/debugging/log")
            contentType(ContentType.Application.Json)
            bearerAuth(token)
            setBody(data)
            method = HttpMethod.Post
        }
        // Only a 2xx status succeeds. A 401 throws UnauthorisedException and any other status
        // throws LogSubmitException. runCatching turns both into a failed Result, so callers can
        // tell an auth rejection apart from other rejections.
        when(response.status.value)
        {
            in 200..299 -> {}
            401 -> throw UnauthorisedException()
            else -> throw LogSubmitException()
        }

    }
}
