/*
 * Pairs each player origin with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class PlayerOrigin(val key: String) {
    EXISTING_GUEST("existing_guest"),
    NEW_GUEST("new_guest"),
    SEARCH("search"),
    BUDDIES("buddies"),
}
