/*
 * Holds the single platform constant, ANDROID, with its key "android".
 */
package com.dramebex.hole19.analytics

enum class AppPlatform(val key: String) {
    ANDROID("android"),
}
