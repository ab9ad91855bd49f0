package com.dramebex.hole19.common.ads

/**
 * The user's ad preference, stored and sent to the server under its key ("ad_preferences").
 */
enum class AdsType(val key: String) {
    TARGETED("targeted"),
    GENERIC("generic"),
    UNKNOWN("unknown");

    companion object {
        /** Throws for a key that is none of these; the callers fall back to UNKNOWN. */
        fun fromType(key: String): AdsType = entries.first { it.key == key }
    }
}
