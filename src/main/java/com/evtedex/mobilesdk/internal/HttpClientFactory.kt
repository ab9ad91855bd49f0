/*
 * Builds a Ktor HTTP client with logging, JSON content negotiation, gzip, timeouts and retry on
 * server errors. createHttpClient hands the client builder to configureClient, which installs each
 * plugin and delegates its settings to a matching helper.
 */
package com.evtedex.mobilesdk.internal

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.compression.ContentEncodingConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

internal object HttpClientFactory {
    /**
     * A new client is built on every call; nothing is cached or shared between callers.
     */
    fun createHttpClient(): HttpClient {
        return HttpClient {
            configureClient(this)
        }
    }

    private fun configureClient(config: HttpClientConfig<*>) {
        config.install(Logging) { configureLogging(this) }
        config.install(ContentNegotiation) { configureContentNegotiation(this) }
        config.install(ContentEncoding) { configureContentEncoding(this) }
        config.install(HttpTimeout) { configureTimeout(this) }
        config.install(HttpRequestRetry) { configureRetry(this) }
    }

    private fun configureLogging(config: LoggingConfig) {
        config.level = LogLevel.INFO
    }

    private fun configureContentNegotiation(config: ContentNegotiationConfig) {
        config.json(Json {
            configureJson(this)
        })
    }

    private fun configureContentEncoding(config: ContentEncodingConfig) {
        config.gzip()
    }

    private fun configureTimeout(config: HttpTimeoutConfig) {
        // The whole request is capped at 30 seconds, while connecting and any gap in socket
        // traffic may each take up to 15 seconds.
        config.requestTimeoutMillis = 30_000
        config.connectTimeoutMillis = 15_000
        config.socketTimeoutMillis = 15_000
    }

    private fun configureRetry(config: HttpRequestRetryConfig) {
        // Only 5xx responses are retried, at most 3 times after the first attempt, with the wait
        // growing exponentially between tries.
        config.retryOnServerErrors(maxRetries = 3)
        config.exponentialDelay()
    }

    private fun configureJson(builder: JsonBuilder) {
        // Response fields with no matching property are skipped instead of failing
        // deserialization.
        builder.ignoreUnknownKeys = true
    }
}
