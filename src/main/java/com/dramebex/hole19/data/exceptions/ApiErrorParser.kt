/*
 * Turns an API error body into an ApiErrorResponse. It tries the round sync shape first and falls
 * back to the generic shape, using one lazily built Gson per parser.
 */
package com.dramebex.hole19.data.exceptions

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.CancellationException

class ApiErrorParser {
    private val gson: Gson by lazy {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(
            ApiErrorResponse.RoundSyncError::class.java,
            RoundSyncErrorDeserializer(),
        )
        gsonBuilder.create()
    }

    fun parse(errorBody: String): ApiErrorResponse {
        val result = try {
            Result.success(gson.fromJson(errorBody, ApiErrorResponse.RoundSyncError::class.java))
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed as a parse failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Falls back to the generic error shape when the body is not a round sync error.
        return result.getOrElse {
            // This second parse is not caught, so its errors reach the caller.
            gson.fromJson(errorBody, ApiErrorResponse.GenericError::class.java)
        }
    }
}
