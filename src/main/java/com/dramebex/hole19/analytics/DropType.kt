/*
 * Pairs each drop type with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class DropType(val key: String) {
    NEW_GROUP("new_group"),
    SLOT("slot"),
}
