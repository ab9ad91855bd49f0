package com.evtedex.mobilesdk.internal

import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches a JSON file from the CDN.
 * Constructs the file URL based on app id, device type and current date.
 *
 * **URL Format:**
 * ```
 * {cdn}/cidf/{appId}-{deviceCode}ot{date}.json
 * ```
 *
 * **Device Codes:**
 * - `m` for Mobile
 * - `t` for Tablet
 * - `d` for Desktop
 * - `u` for Unknown
 *
 * **Date Format:** YYYYMMDD (UTC timezone)
 */
internal class ConfigFetcher {
    private val httpClient = HttpClientFactory.createHttpClient()
    private val clockProvider = SystemClockHolder.clock


    suspend fun fetchConfig(appId: String, deviceType: DeviceType): Result<JsonObject> {
        // Any error thrown by the request or body parsing is returned as a failure, not rethrown;
        // cancellation is rethrown.
        return try {
            val deviceCode = when (deviceType) {
                DeviceType.MOBILE -> "m"
                DeviceType.TABLET -> "t"
                DeviceType.DESKTOP -> "d"
                DeviceType.UNKNOWN -> "u"
            }
            val today = clockProvider.todayIn(TimeZone.UTC)
            // An ISO yyyy-MM-dd date with the hyphens removed gives eight digits. UTC makes every
            // device time zone build the same file name.
            val dateStr = today.toString().replace("-", "")

            // For appId "abc" on a tablet this is /cidf/abc-tot, then the date, then .json.
            val configPath = "/cidf/" +
                    appId + "-" +
                    deviceCode +
                    "ot" +
                    dateStr + ".json"

            val url = "https://cdn.appconfig.example$configPath"
            val response = httpClient.get(url)
            when (response.status.value) {
                in 200..299 -> Result.success(response.body<JsonObject>())
                // 403 gets its own error; other non-2xx codes carry the status value.
                403 -> Result.failure(FloorsApiAccessDeniedException.INSTANCE)
                else -> Result.failure(FloorsApiFailure(response.status.value))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
