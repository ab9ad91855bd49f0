/*
 * One constant whose key, hole_by_hole_review, is its lowercased name.
 */
package com.dramebex.hole19.analytics

enum class ScreenshotAtScreen(val key: String) {
    HOLE_BY_HOLE_REVIEW("hole_by_hole_review"),
}
