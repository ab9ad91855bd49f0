/*
 * Pairs the two global search sources with lowercase key strings.
 */
package com.dramebex.hole19.analytics

enum class GlobalSearchSource(val key: String) {
    COURSES("courses"),
    LOCATIONS("locations"),
}
