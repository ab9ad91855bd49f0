/*
 * One constant whose key, wear_companion, is its name in lower case.
 */
package com.dramebex.hole19.analytics

enum class WearableAppPlatform(val key: String) {
    WEAR_COMPANION("wear_companion"),
}
