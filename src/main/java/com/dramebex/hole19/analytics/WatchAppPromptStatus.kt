/*
 * Two constants carrying the keys install and update after their names.
 */
package com.dramebex.hole19.analytics

enum class WatchAppPromptStatus(val key: String) {
    INSTALL("install"),
    UPDATE("update"),
}
