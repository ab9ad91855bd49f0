package com.dramebex.hole19.domain.performance.models

/**
 * Extra data the club statistics request asks the backend to expand (its "expand[]" values).
 */
enum class ClubStatsExpansion(private val apiKey: String) {
    Strokes("strokes");

    fun getApiKey(): String = apiKey
}
