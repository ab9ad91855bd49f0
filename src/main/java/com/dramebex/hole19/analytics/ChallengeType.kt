/*
 * Pairs each challenge type with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class ChallengeType(val key: String) {
    OWNED("owned"),
    USER("user"),
}
