/*
 * Pairs the auto and tap opening methods with lowercase key strings.
 */
package com.dramebex.hole19.analytics

enum class OpenPlayerSettingsMethod(val key: String) {
    AUTO("auto"),
    TAP("tap"),
}
