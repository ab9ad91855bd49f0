/*
 * Uploads log entries as gzip-compressed JSON over HTTP and returns the outcome as a Result
 * instead of throwing.
 */
package com.evtedex.mobilesdk.internal

import io.ktor.client.plugins.compression.compress
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonElement

internal class LogUploader {

    /**
     * One client per uploader, reused by every postLogs call.
     */
    private val client = HttpClientFactory.createHttpClient()

    // Posts the log entries gzip-compressed; any non-2xx status becomes a failure result.
    suspend fun postLogs(body: List<JsonElement>?) = runCatching {
        // Exceptions thrown while sending the request are also caught by runCatching and come back
        // as failures.
        client.post("https://log.ads-telemetry.example/") {
            contentType(ContentType.Application.Json)
            compress("gzip")
            setBody(body)
        }.status.value.let {
            // For example, status 404 throws SubmitLogException(404), which runCatching turns into
            // the failure result.
            if (it !in 200..299) throw SubmitLogException(it)
        }
    }

}
